package functions;

/**
 * An operation on a single input value that may throw.
 *
 * @param <T> the type of the input to the operation
 */
public interface Consumer<T> {

    /**
     * Checked exceptions thrown here pass straight to the caller without wrapping.
     */
    void accept(T t) throws Exception;
}
