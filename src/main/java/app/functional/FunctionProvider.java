package app.functional;

/**
 * Implementations expose the we.a_2 object that calls are delegated to.
 */
public interface FunctionProvider {
    we.a_2<?> getFunctionDelegate();
}
