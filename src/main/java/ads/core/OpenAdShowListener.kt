package ads.core

import callback.AdEventListener
import com.ads.base.model.AdType
import com.google.gson.internal.b_2
import logging.MinLog
import model.AdError
import model.AdInfo

/**
 * Forwards display events for one placement to the listener stored in OpenAdLoader.showListeners.
 */
class OpenAdShowListener(val placementId: String) : AdEventListener {
    override fun onAdPreparing(optAdInfo: AdInfo?) {}

    override fun onShow(optAdInfo: AdInfo?) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.OPEN.text} 广告展示，广告平台：${platform.getText()}"
            .takeIf { b_2.c && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        // A missing revenue is reported as 0.0.
        OpenAdLoader.showListeners[placementId]?.onAdShow(platform, optAdInfo?.revenue ?: 0.0)
    }

    override fun onClose(optAdInfo: AdInfo?) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.OPEN.text} 广告关闭，广告平台：${platform.getText()}"
            .takeIf { b_2.c && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        // The listener is notified before removal, so it is still found during the callback and
        // each listener gets only one terminal event.
        OpenAdLoader.showListeners[placementId]?.onClose()
        OpenAdLoader.showListeners.remove(placementId)
    }

    override fun onClick(optAdInfo: AdInfo?) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.OPEN.text} 广告点击，广告平台：${platform.getText()}"
            .takeIf { b_2.c && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        OpenAdLoader.showListeners[placementId]?.onAdClick(platform)
    }

    override fun onShowFailed(optAdInfo: AdInfo?, optError: AdError?) {
        val platform = PlatformResolver.resolve(optAdInfo?.platformId)
        "${AdType.OPEN.text} 广告展示失败，广告平台：${platform.getText()}"
            .takeIf { b_2.c && it.isNotEmpty() }
            ?.let { MinLog.e(it) }
        // A show failure is reported to the caller as a load failure, then the listener is dropped
        // just as on close.
        OpenAdLoader.showListeners[placementId]?.onAdLoadFailed()
        OpenAdLoader.showListeners.remove(placementId)
    }

}
