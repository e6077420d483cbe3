/*
 * Empty final class with nothing declared inside it to reference.
 */
package com.jalvator.ads.adapter.unity;

public final class R$bool {
}
