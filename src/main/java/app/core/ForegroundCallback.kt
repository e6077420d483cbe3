/*
 * Reacts to the app moving between foreground and background. On return to the foreground it may
 * start the splash screen and preloads ads. On going to the background it records the time in
 * AppPrefs and MMKV and clears per-session ad and news state. The stored background time and the
 * last open-ad time decide whether the splash is shown on the next return.
 */
package app.core

import android.app.Activity
import android.content.Intent
import app.ads2.CheckRetentionCoroutine
import app.ui.clicks.Streams
import agent.EventAgent
import com.obvivex.PressureApp
import com.obvivex.ui.activity.SplashActivity
import com.tencent.mmkv.MMKV
import app.lifecycle.ForegroundListener
import app.notification2.MeasureRepository
import app.pressure.NewsRepository
import kotlinx.coroutines.launch
import app.analytics.ServerTimeInterceptor
import app.data.AppPrefs
import app.ads7.AdManager

class ForegroundCallback(val app: PressureApp) : ForegroundListener {
    var lastBackPressTime: Long = 0

    override fun onForegroundChanged(activity: Activity, isForeground: Boolean) {

        if (isForeground) {
            // This is when the Splash screen is automatically displayed when started in the background(这是后台启动时自动显示Splash页)
            AppPrefs.lastShowPushTime = 0L
            MeasureRepository.pendingTask = null
            if (activity !is SplashActivity) {
                // Example: returning after 8 s skips the splash; returning after 30 s, with an
                // open ad shown 50 s ago, also skips it; otherwise SplashActivity is started.
                if (System.currentTimeMillis() - AppPrefs.appBackgroundTime < 10000) {
                    //轻量退后台，不启动开屏(不显示Splash)
                    EventAgent.logDebug("===放后台不足10s===", "Splash")
                } else if(System.currentTimeMillis() - AppPrefs.lastShowOpenAdTime < 60000) {
                    EventAgent.logDebug("===最后一次显示开屏时间不足60s===", "Splash")
                } else {
                    val intent = Intent().apply {
                        this.setClass(activity, SplashActivity::class.java)
                    }
                    activity.startActivity(intent)
                }
                // Runs on every non-splash foreground return, whether or not the splash was
                // started.
                AdManager.preloadCommonAd(activity, null)
            }
        } else {
            //退后台的时候记录时间
            val currentTimeMillis = System.currentTimeMillis()
            // Saved both in AppPrefs and under an MMKV key; an MMKV failure is only printed and
            // does not stop the remaining cleanup.
            AppPrefs.appBackgroundTime = (currentTimeMillis)
            try {
                val kv = MMKV.defaultMMKV()

                kv.encode("key_app_background_time", currentTimeMillis)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppPrefs.resetPushCount()
            EventAgent.logDebug("退到后台", "PressureLog")

            // Capture return-to-home(返回回到桌面的点击)
            if (ServerTimeInterceptor.getServerTime() - lastBackPressTime < 2000) {

                EventAgent.reportSimpleEvent("APP_Back_To_Sys",false)

                lastBackPressTime = ServerTimeInterceptor.getServerTime()
            }

            MeasureRepository.onVisibilityChanged(activity, false)
            AdManager.shownPlaces.clear()

            AdManager.placeShowCounts.clear()

            val b = AdManager.adManager
            // Launches only when at least 2 s separate now from lastRetentionCheckTime in either
            // direction, since Math.abs ignores which one is later.
            if (Math.abs(System.currentTimeMillis() - b.lastRetentionCheckTime) >= 2000L) {
                Streams.primaryFlow.launch(block = CheckRetentionCoroutine(activity, b, null))
            }
            NewsRepository.shownNewsIds.clear()
        }
    }
}
