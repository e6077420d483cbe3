package adsession

import adconfig.AdRequest2
import admodel.AdInfo

/**
 * The banner manager's one session: the request for its placement and the info of the banner
 * that was last loaded for it, if any.
 */
class AdSession(placementId: String) {
    val request: Any = AdRequest2(placementId)
    /**
     * Null until a banner has loaded for this placement.
     */
    var info: AdInfo? = null
}
