/*
 * Handles interstitial events for one show and turns them into calls on the listener registered in
 * InterAdManager.callbacks. onShow marks the shared guard, and onClose checks it to send onShowed
 * first when no show event came. onClose then sends onClosed and clears the entry. Show failures
 * and clicks are forwarded with the resolved platform.
 */
package ads.core

import adguard.ShowGuard
import handler.AdEventHandler
import admodel.AdError2
import admodel.AdInfo
import android.text.TextUtils
import android.util.Log
import com.ads.base.model.AdType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.google.gson.internal.BuildConfig

/**
 * Forwards interstitial events to InterAdManager.callbacks, keyed by the place tag in the event's
 * ad info (the show sets it with ActualAd.setTag, under which it registered the callback). The
 * shared ShowGuard records whether onShown has fired.
 */
class InterAdEventHandler(
    val showGuard: ShowGuard
) : AdEventHandler {

    override fun onShowFailed(sourceInfo: AdInfo?, adError: AdError2) {
        val value: Platform = PlatformResolver.resolve(sourceInfo?.platformId)
        val message = "${AdType.REWARD.text} 广告展示失败，广告平台：${value.text}"
        if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
            Log.e("AdLogs", message)
        }

        // Passes the SDK error code, and an empty message when the error carries none.
        InterAdManager.callbacks[sourceInfo?.tag]?.onShowError(
            platform = value,
            showType = ShowType.Inter,
            code = adError.code,
            msg = adError.message ?: ""
        )
    }

    override fun onClick(sourceInfo: AdInfo?) {
        val value: Platform = PlatformResolver.resolve(sourceInfo?.platformId)
        val message = "${AdType.INTER} 广告点击，广告平台：${sourceInfo?.text()}"
        if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
            Log.e("AdLogs", message)
        }
        InterAdManager.callbacks[sourceInfo?.tag]?.onClicked(platform = value, adType = ShowType.Inter)
    }

    override fun onShow(sourceInfo: AdInfo?) {
        // Set before forwarding, so onClose will not send a second onShowed.
        showGuard.shown = true

        val value: Platform = PlatformResolver.resolve(sourceInfo?.platformId)
        val adInterCallBack = InterAdManager.callbacks[sourceInfo?.tag]
        val message = "${AdType.INTER} 广告展示，广告平台：${sourceInfo?.text()}"
        if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
            Log.e("AdLogs", message)
        }

        adInterCallBack?.onShowed(value, ShowType.Inter, sourceInfo?.price ?: 0.0)

        // Logs whether any listener was registered under the tag, to trace events that found none.
        val nullCheckMessage = "${AdType.INTER} 广告展示，adInterCallBack==null：${adInterCallBack == null}"
        if (BuildConfig.DEBUG && !TextUtils.isEmpty(nullCheckMessage)) {
            Log.e("AdLogs", nullCheckMessage)
        }

    }

    override fun onClose(adInfo: AdInfo?) {
        val value = PlatformResolver.resolve(adInfo?.platformId)
        val adInterCallBack = InterAdManager.callbacks[adInfo?.tag]

        // A listener sees onShowed before onClosed even when no show event arrived, with the same
        // 0.0 price fallback.
        if (!showGuard.shown) {
            val m = "${AdType.INTER} 没有回调showed，有关闭默认再触发一次showed事件：${adInfo?.text()}"
            if (BuildConfig.DEBUG && !TextUtils.isEmpty(m)) {
                Log.e("AdLogs", m)
            }
            adInterCallBack?.onShowed(value, ShowType.Inter, adInfo?.price ?: 0.0)
        }

        val message = "${AdType.INTER} 广告关闭，广告平台：${adInfo?.text()}"
        if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
            Log.e("AdLogs", message)
        }

        // The first argument is always 0L. Afterwards the tag's entry is set to null rather than
        // removed, so the key stays in the map and later events for this tag reach no listener.
        adInterCallBack?.onClosed(0L, adInfo?.price ?: 0.0)
        InterAdManager.callbacks[adInfo?.tag] = null
    }

    override fun onAdSkipped(adInfo: AdInfo?) {
    }
}
