/*
 * Holds six int resource-ID constants, 0x7F0403BC through 0x7F0403C1, whose values rise one step
 * per name in alphabetical order.
 */
package com.jalvator.ads.adapter.mintegral;

public final class R$attr {
    public static final int mbridge_click = 0x7F0403BC;
    public static final int mbridge_data = 0x7F0403BD;
    public static final int mbridge_effect = 0x7F0403BE;
    public static final int mbridge_effect_strategy = 0x7F0403BF;
    public static final int mbridge_report = 0x7F0403C0;
    public static final int mbridge_strategy = 0x7F0403C1;
}
