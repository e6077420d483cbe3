/*
 * Pairs an ad show type with its eCPM and placement ID.
 */
package com.obvivex.model

import com.ads.base.model.ShowType

data class SplashSort(
    val type: ShowType,
    val ecpm: Double,
    val placementId: String,
)
