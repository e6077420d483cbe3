package com.jalvator.ads.optLib.net;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import galsatra.d_2;
import galsatra.e_2;
import galsatra.g_2;

import fe.a_2;

import he.b_2;

import ne.h_2;
import ne.i_2;
import ne.k_2;
import ne.n_2;

import app.prefs.c_2;

import java.util.Objects;

/**
 * Holds one composite of subscriptions per instance, and an observed lifecycle disposes all of
 * them together when it is destroyed.
 */
public class ResponseTransformer<T> implements LifecycleObserver {
    public final a_2 disposables = new a_2();

    @NonNull
    public final e_2<T> transform(@NonNull d_2<T> observable) {
        // Every subscription is collected so it can be disposed together on destroy
        b_2 onSubscribe = new b_2() {
            @Override
            public final void accept(Object o) throws Exception {
                fe.b_2 disposable = (fe.b_2) o;
                ResponseTransformer.this.disposables.a(disposable);
            }
        };
        Objects.requireNonNull(observable);
        // The disposable registered here comes from the subscription callback, so it is added to
        // the composite before any item is mapped.
        ne.b_2 subscribed = new ne.b_2<>(observable, onSubscribe);
        ErrorMapper errorMapper = new ErrorMapper();
        // Errors become values here, so downstream only sees results passed through ErrorMapper
        // rather than terminating errors.
        i_2 resumed = new i_2<>(subscribed, errorMapper);
        SuccessMapper successMapper = new SuccessMapper();
        int bufferSize = de.b_2.a;
        // Both limits are checked before they are used, and Integer.MAX_VALUE means the mapped
        // inner sources are not capped in number.
        c_2.e(Integer.MAX_VALUE, "maxConcurrency");
        c_2.e(bufferSize, "bufferSize");
        d_2 mapped;
        // A source that already holds its value is mapped directly
        if ((Object) resumed instanceof ke.b_2) {
            Object value = ((ke.b_2) (Object) resumed).call();
            // A null value from the holder means there is nothing to map, so the shared instance
            // in ne.c_2.c is used in its place.
            mapped = value == null ? ne.c_2.c : new k_2<>(value, successMapper);
        } else {
            mapped = new ne.e_2<>(resumed, successMapper, bufferSize);
        }
        g_2 subscribeScheduler = se.a_2.a;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // The work runs on one scheduler and the results are delivered on another, so the order of
        // these two wrappers matters.
        n_2 subscribedOn = new n_2<>(mapped, subscribeScheduler);
        ee.b_2 observeScheduler = ee.a_2.a;
        Objects.requireNonNull(observeScheduler, "scheduler == null");
        c_2.e(bufferSize, "bufferSize");
        return new h_2<>(subscribedOn, observeScheduler, bufferSize);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The check on d skips a second dispose when the lifecycle reports destroy more than once.
        if (!disposables.d) {
            disposables.dispose();
        }
    }
}
