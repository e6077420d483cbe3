package disposables;

/**
 * Something scheduled or subscribed that can be cancelled.
 */
public interface DisposableHandle {

    void dispose();
}
