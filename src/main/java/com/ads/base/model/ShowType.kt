package com.ads.base.model

/**
 * How an ad is shown; report is the ad format name sent with ad events.
 */
enum class ShowType(
    val report: String
) {
    Banner("Banner"),
    Inter("Interstitial"),
    /**
     * Mix reports as "Native", matching the label of AdType.MIX.
     */
    Mix("Native"),
    Open("App Open");
}
