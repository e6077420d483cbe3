/*
 * Relays app-open ad events for one placement to the OpenAdCallback stored in
 * OpenAdLoader.showListeners, looking it up by placementId on each event. A close or a failed show
 * notifies that callback and then removes its entry. Later events for the placement reach no
 * callback until a new one is stored.
 */
package ads.core

import handler.AdEventHandler
import com.ads.base.model.AdType
import com.google.gson.internal.BuildConfig
import logging.MinLog
import admodel.AdError2
import admodel.AdInfo

class OpenAdShowListener(val placementId: String) : AdEventHandler {
    override fun onAdPreparing(optAdInfo: AdInfo?) {}

    override fun onShow(optAdInfo: AdInfo?) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.OPEN.text} 广告展示，广告平台：${platform.text}"
            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        // A missing price is reported as 0.0.
        OpenAdLoader.showListeners[placementId]?.onShowed(platform, optAdInfo?.price ?: 0.0)
    }

    override fun onClose(optAdInfo: AdInfo?) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.OPEN.text} 广告关闭，广告平台：${platform.text}"
            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        OpenAdLoader.showListeners[placementId]?.onClose()
        // Removal comes after onClose, so the callback is still found when it is notified.
        OpenAdLoader.showListeners.remove(placementId)
    }

    override fun onClick(optAdInfo: AdInfo?) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.OPEN.text} 广告点击，广告平台：${platform.text}"
            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        OpenAdLoader.showListeners[placementId]?.onClicked(platform)
    }

    override fun onShowFailed(optAdInfo: AdInfo?, optError: AdError2?) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.OPEN.text} 广告展示失败，广告平台：${platform.text}"
            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        // A failed show reaches the caller as onDismiss, and the entry is removed afterwards.
        OpenAdLoader.showListeners[placementId]?.onDismiss()
        OpenAdLoader.showListeners.remove(placementId)
    }

}
