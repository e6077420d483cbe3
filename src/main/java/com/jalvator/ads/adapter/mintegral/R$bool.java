/*
 * Declares an empty final class that holds no constants to reference.
 */
package com.jalvator.ads.adapter.mintegral;

public final class R$bool {
}
