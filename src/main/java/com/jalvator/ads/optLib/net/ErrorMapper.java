package com.jalvator.ads.optLib.net;

import androidx.annotation.NonNull;

import errors.ErrorInfo;

import he.c_2;

import java.util.Objects;

import ne.d_2;

/**
 * Every throwable is turned into an ErrorInfo and handed on through a supplier-backed source
 * instead of being rethrown.
 */
public final class ErrorMapper implements c_2 {
    @Override
    public final Object apply(@NonNull Object throwable) throws Exception {
        ErrorInfo error = ErrorInfo.of((Throwable) throwable);
        // ErrorInfo.of must not return null, and a null result fails here with its own message.
        Objects.requireNonNull(error, "exception is null");
        je.a_2.d_2 errorSupplier = new je.a_2.d_2<>(error);
        return re.a_2.b(new d_2<>(errorSupplier));
    }
}
