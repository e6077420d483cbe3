/*
 * Listens to one interstitial show and fans its events out to analytics reports, loading-dialog
 * dismissal, revenue and impression logging, and the caller's optional InterAdCallback. The caller
 * shares timer and showState as Ref objects: onShowed sets showState, and checkClose uses it to
 * decide whether to emit a close, with the duration measured from timer. When showType is Inter,
 * show failures and clicks are reported through helper instead of being forwarded; for other types
 * they go to callback.
 */
package app.ads2

import androidx.appcompat.app.AppCompatActivity
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.tencent.mmkv.MMKV
import agent.EventAgent
import app.analytics.ServerTimeInterceptor
import app.data.AppPrefs
import app.ui.clicks.ToastHelper
import app.update.AppUtils
import ads.util.MmkvStore
import ads.callback.InterAdCallback
import kotlin.jvm.internal.Ref

class InterstitialAdListener2(
    private val helper: BaseAdHelper,
    private val activity: AppCompatActivity?,
    private val callback: InterAdCallback?,
    private val timer: Ref.LongRef,
    private val placeId: String,
    private val showState: Ref.BooleanRef,
    private val showType: ShowType,
    private val adUnitId: String?
) : InterAdCallback {

    override fun onShowFail(platform: Platform, type: ShowType?) {
        if (showType == ShowType.Inter) {
            helper.reportAdEvent("Sum_AdError_Show", placeId, platform, type, false)
        } else {
            callback?.onShowFail(platform, type)
        }
    }

    override fun onShowed(platform: Platform, adType: ShowType?, revenue: Double) {
        showState.element = true
        
        ToastHelper.dismissLoading(activity)
        EventAgent.logDebug("insideShowInterstitialAd onShowed", "AdHelper")

        callback?.onShowed(platform, adType, revenue)

        if (showType == ShowType.Inter) {
            // A null adType falls back to Inter and a null adUnitId to a fixed id, so the
            // impression log always gets non-null values.
            val resolvedAdType = adType ?: ShowType.Inter
            val resolvedAdUnitId = adUnitId ?: "IAD_PUB_10000690"
            
            AppUtils.logAdImpression(platform, resolvedAdType, resolvedAdUnitId, revenue)
            
            helper.reportAdEventForUser("Sum_InterstitialAd_Show_YksxM", placeId, platform, adType)
        }

        // The count is bumped in AppPrefs first, then written to MMKV, using the default instance
        // when MmkvStore has none; a failed write is only printed, so the in-memory count stays
        // incremented.
        val showCount = ++AppPrefs.interShowCount
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_inter_show_count", showCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClicked(platform: Platform, adType: ShowType?) {
        if (showType == ShowType.Inter) {
            helper.reportAdEventForUser("Sum_InterstitialAd_Click_CoDea", placeId, platform, adType)
        } else {
            callback?.onClicked(platform, adType)
        }
    }

    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {

        ToastHelper.dismissLoading(activity)

        // This showType is the parameter, which shadows the listener's field, so the check uses
        // the type reported with the error.
        if (showType == ShowType.Inter) {
            EventAgent.reportEvent(
                "Sum_AdError_ShowError",
                Pair("Location", placeId),
                Pair("Platform", platform.text),
                Pair("Style", showType.report ?: ""),
                Pair("Code", code.toString()),
                Pair("Message", msg)
            )
        }
        callback?.onShowError(platform, showType, code, msg)
    }

    /**
     * Reports a close only when the ad was actually shown.
     */
    override fun checkClose() {
        EventAgent.logDebug("checkClose", "AdHelper")
        if (!showState.element) {
            return
        }
        EventAgent.logDebug("checkClose show", "AdHelper")
        // Example: timer.element 1000 and server time 4500 give a duration of 3500; revenue is
        // passed as 0.0, so nothing is added to ad revenue.
        onClosed(ServerTimeInterceptor.getServerTime() - timer.element, 0.0)
    }

    override fun onClosed(duration: Long, revenue: Double) {
        AppUtils.addAdRevenue(revenue)
        
        activity?.let {
            ToastHelper.dismissLoading(it)
        }

        // The duration sent on is server time minus timer.element, taken at this moment.
        callback?.onClosed(
            duration = ServerTimeInterceptor.getServerTime() - timer.element,
            revenue
        )
    }
}
