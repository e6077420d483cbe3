/*
 * Forwards a native ad's show and click events to the BannerAdListener stored in
 * NativeAdManager.callbacks under requestKey, and reloads into the same container when a delayed
 * ad becomes ready. The listener is looked up by key on each event, so once the entry is removed
 * those events reach no one. Failures, closes, impressions and preparing are only logged or
 * ignored.
 */
package ads.core

import android.view.ViewGroup
import handler.AdEventHandler
import com.ads.base.model.AdType
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.google.gson.internal.BuildConfig
import adcallback.BannerAdListener
import logging.MinLog
import admodel.AdError2
import admodel.AdInfo

class NativeAdShowListener(
    val requestKey: String,
    val container: ViewGroup,
    val layoutType: NativeViewType,
    val placeId: String,
    val callback: BannerAdListener
) : AdEventHandler {

    override fun onShow(optAdInfo: AdInfo?) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.MIX.text} 广告展示，广告平台：${optAdInfo?.text()}"
            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        // A missing price is reported as 0.0.
        NativeAdManager.callbacks[requestKey]?.onAdShown(platform, ShowType.Mix, optAdInfo?.price ?: 0.0)
    }

    override fun onClick(optAdInfo: AdInfo?) {
        "${AdType.MIX.text} 广告点击，广告平台：${optAdInfo?.text()}"
            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        NativeAdManager.callbacks[requestKey]?.onAdClicked(platform, ShowType.Mix)
    }

    override fun onImpression(optAdInfo: AdInfo?) {}

    override fun onAdPreparing(optAdInfo: AdInfo?) {

    }

    /**
     * Only logged; the caller's listener is not told of the failure.
     */
    override fun onShowFailed(optAdInfo: AdInfo?, error: AdError2) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.MIX.text} 广告展示失败，广告平台：${platform.text}  ${error.message}"
            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
    }

    override fun onDelayReady() {
        "${AdType.MIX.text} onAdDelayReady"
            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        // Reloads only when the shared holder reports an ad; otherwise the event is only logged.
        if (NativeAdManager.isReady()) {
            container.removeAllViewsInLayout()
            // The cleared ad's listener entry goes with it; the reload registers its own.
            NativeAdManager.callbacks.remove(requestKey)
            // Runs the synchronized load again with the original arguments, which registers a new
            // request id and a new listener for this container.
            NativeAdManager.loadNativeAd(container, layoutType, placeId, callback)
        }
    }

    override fun onClose(optAdInfo: AdInfo?) {
        "${AdType.MIX.text} 广告关闭，广告平台：${optAdInfo?.text()}"
            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
    }
}
