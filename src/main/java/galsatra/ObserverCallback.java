package galsatra;

import disposables.DisposableHandle;

/**
 * The Observer interface that is consumed by an implementation of
 * {@link ObservableSource#subscribe}.
 *
 * @param <T> the value type
 */
public interface ObserverCallback<T> {

    /**
     * Provides the {@code Observer} with a {@code DisposableHandle} that allows disposing the
     * sequence.
     *
     * @param fin the handle of the subscription
     */
    void onSubscribe(DisposableHandle fin);

    /**
     * Provides the {@code Observer} with a new item to observe.
     *
     * @param t the emitted item
     */
    void onNext(T t);

    /**
     * Notifies the {@code Observer} that the source has experienced an error condition.
     *
     * @param t the exception encountered by the source
     */
    void onError(Throwable t);

    /**
     * Notifies the {@code Observer} that the source has finished sending notifications.
     */
    void onComplete();

}
