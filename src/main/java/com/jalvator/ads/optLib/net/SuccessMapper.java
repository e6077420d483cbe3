package com.jalvator.ads.optLib.net;

import androidx.annotation.NonNull;

import he.c_2;

import java.util.Objects;

import ne.g_2;

import re.a_2;

/**
 * Each successful item is wrapped into a new source, so errors and successes reach the caller the
 * same way.
 */
public final class SuccessMapper implements c_2 {
    @Override
    public final Object apply(@NonNull Object item) throws Exception {
        // A null item fails here with a clear message instead of failing later inside the wrapper.
        Objects.requireNonNull(item, "item is null");
        return a_2.b(new g_2<>(item));
    }
}
