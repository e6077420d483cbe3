package provider;

/**
 * Hands out an instance on request.
 */
public interface InstanceProvider {

    /**
     * Returns Object, so the type a caller gets is not checked here.
     */
    Object get();
}
