/*
 * Enumerates ad network sources plus an Other fallback, each constant carrying a text identical to
 * its name.
 */
package com.ads.base.model

enum class Platform(
    var text: String
) {
    Inmobi("Inmobi"),
    Facebook("Facebook"),
    Applovin("Applovin"),
    Max("Max"),
    Mintegral("Mintegral"),
    Pangle("Pangle"),
    Admob("Admob"),
    Bigo("Bigo"),
    Helium("Helium"),
    Topon("Topon"),
    Unity("Unity"),
    IronSource("IronSource"),
    Chartboost("Chartboost"),
    Other("Other");
}
