package com.jalvator.ads.adapter.mintegral;

/**
 * Declares an empty final class that holds no constants to reference.
 */
public final class R$styleable {
}
