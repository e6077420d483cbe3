/*
 * Wraps each incoming item, unchanged, in a one-item Observable so a flatMap can return it.
 */
package com.jalvator.ads.optLib.net;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SuccessMapper implements Function {
    @Override
    public final Object apply(@NonNull Object item) throws Exception {
        return Observable.just(item);
    }
}
