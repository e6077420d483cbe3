package app.ads2

import ads.core.PlatformResolver
import ads.init.InitCallback
import android.app.Activity
import com.ads.base.model.ShowType

/**
 * Runs the common preload once the ad library has started (see AdManager.preloadCommonAd).
 */
class ShowAdCallback(
    private val activity: Activity,
    private val showType: ShowType?,
    private val helper: BaseAdHelper
) : InitCallback {
    /**
     * Preloads only after the ad library has started, since this runs from onDone.
     */
    override fun onDone() {
        PlatformResolver.preloadAds(activity, showType)
    }
}
