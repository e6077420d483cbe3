/*
 * Holds no font resource ids; the class body is empty.
 */
package com.weather;

public final class R$font {
}
