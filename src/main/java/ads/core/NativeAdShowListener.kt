package ads.core

import android.view.ViewGroup
import callback.BannerLoadListener
import com.ads.base.model.AdType
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.google.gson.internal.b_2
import listener.BannerAdListener
import logging.MinLog
import model.AdError
import model.AdInfo

/**
 * Bridges show events for one loadNativeAd request to the listener registered under requestKey.
 */
class NativeAdShowListener(
    val requestKey: String,
    val container: ViewGroup,
    val layoutType: NativeViewType,
    val placeId: String,
    val callback: BannerAdListener
) : BannerLoadListener {

    override fun onShow(optAdInfo: AdInfo?) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.MIX.text} 广告展示，广告平台：${optAdInfo?.detail}"
            .takeIf { b_2.c && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        // Looked up by requestKey, so the event reaches only the listener of this request; a
        // missing revenue is reported as 0.0.
        NativeAdManager.callbacks[requestKey]?.onAdShow(platform, ShowType.Mix, optAdInfo?.revenue ?: 0.0)
    }

    override fun onClick(optAdInfo: AdInfo?) {
        "${AdType.MIX.text} 广告点击，广告平台：${optAdInfo?.detail}"
            .takeIf { b_2.c && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        NativeAdManager.callbacks[requestKey]?.onAdClick(platform, ShowType.Mix)
    }

    override fun onImpression(optAdInfo: AdInfo?) {}

    /**
     * Intentionally empty, as is onImpression; shows are reported from onShow instead.
     */
    override fun onAdPreparing(optAdInfo: AdInfo) {

    }

    /**
     * Show failures are only logged; the caller's listener is not told.
     */
    override fun onShowFailed(optAdInfo: AdInfo?, error: AdError) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.MIX.text} 广告展示失败，广告平台：${platform.getText()}  ${error.message}"
            .takeIf { b_2.c && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
    }

    /**
     * When a delayed ad becomes ready, the container is cleared and the load is redone with the
     * same arguments, which registers a new requestKey.
     */
    override fun onDelayReady() {
        "${AdType.MIX.text} onAdDelayReady"
            .takeIf { b_2.c && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        if (NativeAdManager.isReady()) {
            // Clears the old children without a layout pass before the new ad is inflated into the
            // container.
            container.removeAllViewsInLayout()
            NativeAdManager.loadNativeAd(container, layoutType, placeId, callback)
        }
    }

    override fun onClose(optAdInfo: AdInfo?) {
        "${AdType.MIX.text} 广告关闭，广告平台：${optAdInfo?.detail}"
            .takeIf { b_2.c && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
    }
}
