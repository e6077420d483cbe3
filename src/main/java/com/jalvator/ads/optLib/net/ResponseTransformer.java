package com.jalvator.ads.optLib.net;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds one composite of subscriptions per instance, and an observed lifecycle disposes all of
 * them together when it is destroyed.
 */
public class ResponseTransformer<T> implements ObservableTransformer<T, T>, LifecycleObserver {
    public final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    @Override
    public final ObservableSource<T> apply(@NonNull Observable<T> observable) {
        // Every subscription is collected so it can be disposed together on destroy
        Consumer<Disposable> onSubscribe = new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) throws Exception {
                ResponseTransformer.this.disposables.add(disposable);
            }
        };
        // The disposable is added to the composite when the subscription starts, before any item
        // is mapped. Errors are turned by ErrorMapper into its own error, and each item is
        // handed on by SuccessMapper. The work runs on the io scheduler and the results are
        // delivered on the main thread, so the order of these two calls matters.
        return observable.doOnSubscribe(onSubscribe)
                .onErrorResumeNext(new ErrorMapper())
                .flatMap(new SuccessMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The check skips a second dispose when the lifecycle reports destroy more than once.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
