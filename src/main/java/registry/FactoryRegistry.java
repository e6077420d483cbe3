package registry;

/**
 * Where a component's factory is registered.
 */
public final class FactoryRegistry {

    /**
     * Holds no state; the private constructor keeps it from being instantiated elsewhere.
     */
    private FactoryRegistry() {
    }

    /** Makes a component. */
    public interface Factory {
    }
}
