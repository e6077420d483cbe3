package com.ads.base.model

/**
 * Ad kinds of the ad managers; text is the label their log lines start with.
 */
enum class AdType(
    val text: String
) {
    BANNER("Banner"),
    INTER("Interstitial"),
    /**
     * MIX logs as "Native". REWARD has no counterpart in ShowType.
     */
    MIX("Native"),
    OPEN("App Open"),
    REWARD("Rewarded");
}
