/*
 * Holds two int resource-ID constants, 0x7F010025 and 0x7F010026, one index apart.
 */
package com.jalvator.ads.adapter.mintegral;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 0x7F010025;
    public static final int mbridge_reward_activity_stay = 0x7F010026;
}
