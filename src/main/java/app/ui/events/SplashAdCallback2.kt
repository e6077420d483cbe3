/*
 * Reacts to the splash open ad's outcome. A failed show, or a close once ActivityTracker has a
 * nonzero lastActiveTime, runs the supplied continuation; a successful show records the show time
 * and resets the push count.
 */
package app.ui.events

import app.ads7.AdManager
import app.data.AppPrefs
import app.lifecycle.ActivityTracker
import callback.OpenAdCallback
import agent.EventAgent
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.ui.activity.SplashSecondBaseActivity
import com.tencent.mmkv.MMKV

internal class SplashAdCallback2(
    private val activity: SplashSecondBaseActivity,
    private val onFinish: Runnable
) : OpenAdCallback {
    override fun onShowFail(platform: Platform, type: ShowType?) = onShowFailed()

    fun onShowFailed() {
        // Clearing needsRestart here and in onClose lets the splash move on instead of starting
        // the flow again.
        activity.needsRestart = false
        AdManager.markPlaceShown("OpenScreen")

        onFinish.run()
    }

    override fun onShowed(platform: Platform, ecpm: Double) {
        EventAgent.logDebug("闪屏广告已显示", "PressureLog")
        activity.pendingFlag = false
        AppPrefs.lastShowOpenAdTime = System.currentTimeMillis()
        //缓存的下
        try {
            // The time stays in AppPrefs and is also written to MMKV; an MMKV failure is only
            // printed, so resetPushCount still runs.
            MMKV.defaultMMKV()
                .encode("key_last_show_open_ad_time", AppPrefs.lastShowOpenAdTime)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        AppPrefs.resetPushCount()
    }

    override fun onClose() {

        activity.needsRestart = false
        val totalvt = System.currentTimeMillis() - ActivityTracker.lastActiveTime
        EventAgent.logPressure("闪屏:广告被关闭 $totalvt")
        // When lastActiveTime is 0 the continuation is skipped, and the totalvt logged above is
        // then the raw current time in milliseconds.
        if (ActivityTracker.lastActiveTime != 0L) {
            EventAgent.logDebug("闪屏:广告被关闭，执行进入首页","PressureLog");
            onFinish.run()
        }
    }
}
