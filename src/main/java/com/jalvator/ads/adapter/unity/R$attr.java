/*
 * Declares an empty final class; it holds no members at all.
 */
package com.jalvator.ads.adapter.unity;

public final class R$attr {
}
