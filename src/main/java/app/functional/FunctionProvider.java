package app.functional;

/**
 * Implementations expose the kotlin.Function object that calls are delegated to.
 */
public interface FunctionProvider {
    kotlin.Function<?> getFunctionDelegate();
}
