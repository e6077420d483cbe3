package com.jalvator.ads.optLib.net;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import request.RequestError;

/**
 * Every throwable is turned into a RequestError and handed on as the error of a new source
 * instead of being rethrown.
 */
public final class ErrorMapper implements Function {
    @Override
    public final Object apply(@NonNull Object throwable) throws Exception {
        RequestError error = RequestError.of((Throwable) throwable);
        return Observable.error(error);
    }
}
