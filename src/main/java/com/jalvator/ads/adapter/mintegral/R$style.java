/*
 * Holds four int constants with type byte 0x14, entries 0x04F3 to 0x04F6, in name order.
 */
package com.jalvator.ads.adapter.mintegral;

public final class R$style {
    public static final int mbridge_common_activity_style = 0x7F1404F3;
    public static final int mbridge_reward_theme = 0x7F1404F4;
    public static final int mbridge_transparent_common_activity_style = 0x7F1404F5;
    public static final int mbridge_transparent_theme = 0x7F1404F6;
}
