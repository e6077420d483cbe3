package functions;

/**
 * Maps one input value to a result and may throw.
 *
 * @param <T> the type of the input to the function
 * @param <R> the type of the result of the function
 */
public interface Function<T, R> {

    /**
     * Checked exceptions thrown here pass straight to the caller without wrapping.
     */
    R apply(T t) throws Exception;
}
