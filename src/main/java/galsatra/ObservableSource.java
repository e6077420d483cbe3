/*
 * Minimal interface for anything an ObserverCallback can subscribe to.
 */
package galsatra;

public interface ObservableSource<T> {

    /**
     * 订阅
     */
    void subscribe(ObserverCallback<? super T> observer);
}
