/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.jalvator.ads.adapter.unity;

public final class R$styleable {
}
