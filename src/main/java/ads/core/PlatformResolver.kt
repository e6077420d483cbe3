package ads.core

import android.app.Activity
import android.content.Context
import app.ads.loader3.AdConfigLoader
import app.ads.loader3.AdConfigManager
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Turns the ad library's numeric platform ids into [Platform], and gives the ad managers the
 * placement they load by default (the first placement of the loaded ad config).
 */
object PlatformResolver {

    /** The placement a manager loads when it is asked without one. */
    class PlacementConfig(val placementId: String)

    class AdConfig(val placementConfig: PlacementConfig?)

    /** The default placements (the loaded config's first placement), or null while none is loaded. */
    val adConfig: AdConfig?
        get() = AdConfigLoader.getInstance().adConfig?.controllerMap?.keys?.firstOrNull()?.let { AdConfig(PlacementConfig(it)) }

    /** Ids the ad library gives its networks; any other id is [Platform.Other]. */
    @JvmStatic
    fun resolve(platformId: Int?): Platform {
        // A null id and an unknown id both resolve to Other.
        return when (platformId) {
            4 -> Platform.Admob
            7 -> Platform.Max
            10 -> Platform.Unity
            14 -> Platform.Mintegral
            20 -> Platform.IronSource
            else -> Platform.Other
        }
    }

    /**
     * The context is not used; the answer comes from the config manager alone.
     */
    fun isInitialized(context: Context): Boolean {
        return AdConfigManager.getInstance().isInited()
    }

    /**
     * Starts loading the ads the screens will ask for next: the open ad, the interstitial and,
     * for the mixed show type, the shared native ad.
     */
    fun preloadAds(activity: Activity, showType: ShowType?) {
        // The open ad and the interstitial are requested on every call, whatever the show type.
        OpenAdLoader.loadOpenAd("IAD_PUB_10000686")
        InterAdManager.loadInter("IAD_PUB_10001091")
        if (showType == ShowType.Mix) {
            // With no config loaded, the native SDK is given an empty placement id.
            NativeAdManager.initSdk(adConfig?.placementConfig?.placementId ?: "")
        }
    }
}
