/*
 * Empty final class; nothing inside it can be read or called.
 */
package com.jalvator.ads.adapter.unity;

public final class R$id {
}
