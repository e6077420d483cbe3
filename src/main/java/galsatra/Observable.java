/*
 * Base for observable sources: subscribe checks that the observer is non-null, then hands it to
 * subscribeActual, which subclasses implement to emit to it.
 */
package galsatra;

import java.util.Objects;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class Observable<T> implements ObservableSource<T>{

    @Override
    public final void subscribe(ObserverCallback<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            // NullPointerExceptions pass through unchanged; for other throwables, throwIfFatal
            // rethrows fatal ones as they are before the wrapping below.
            throw e;
        } catch (Throwable e) {
            // other failures go to the global error hook and are rethrown wrapped in an NPE
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other "
                    + "exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(ObserverCallback<? super T> observer);
}
