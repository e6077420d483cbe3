/*
 * Decides where the app goes after the splash screen, after an 800 ms pause. With no network it
 * opens NotNetActivity. When notifications are off and AppPrefs.enterNewUserGuideNotify is set, it
 * preloads an ad and then either asks for POST_NOTIFICATIONS or opens NoticeGuideActivity.
 * Otherwise it opens SplashSecondActivity. Each route forwards the launch extras and finishes this
 * activity.
 */
package com.obvivex.ui.activity

import app.ads7.AdManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import appstop.AppStopHelper
import com.ads.base.model.ShowType
import com.blankj.utilcode.util.NetworkUtils
import ads.util.MmkvStore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivitySplashFirstBinding
import com.obvivex.ui.base.BaseActivity
import com.tencent.mmkv.MMKV
import app.data.AppPrefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.notification2.Navigator
import permission.PermissionCallback
import permission.PermissionChecker2

class SplashActivity2 : BaseActivity<BaseViewModel, ActivitySplashFirstBinding>() {
    /**
     * Pause in milliseconds before initView runs any routing check.
     */
    val delayMillis: Long = 800

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When AppStopHelper reports the app stopped, this only writes a log entry and does not
        // change navigation.
        if (AppStopHelper.isStopped(this)) Log.e("APP_STOP", "APP_STOP: jumpToNewApp")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (AppStopHelper.isStopped(this)) Log.e("APP_STOP", "APP_STOP: jumpToNewApp")
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs in lifecycleScope, so the coroutine is cancelled if the activity is destroyed
        // during the delay.
        lifecycleScope.launch {
            delay(delayMillis)
            // 没有网络
            if (!NetworkUtils.isConnected()) {
                val newIntent = Intent().apply {
                    setClass(this@SplashActivity2, NotNetActivity::class.java)
                    putExtras(this@SplashActivity2.intent)
                }
                startActivity(newIntent)
                finish()
                // Leaving here skips the notification checks, because this activity is already
                // finishing.
                return@launch
            }
            // 没有开通通知权限
            if (!Navigator.areNotificationsEnabled(this@SplashActivity2)) {
                if (AppPrefs.enterNewUserGuideNotify) {
                    // Preloads an ad before showing the permission prompt or the guide screen.
                    AdManager.preloadCommonAd(this@SplashActivity2, ShowType.Mix)
                    // The runtime prompt is only used on API 33 and above. It is also skipped once
                    // the stored "never" flag is true, for example after a denial that reported
                    // never = true. In either of those cases the code falls through to the guide
                    // screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && !MmkvStore.getBoolean("goToNotificationSetting_never", false)
                    ) {
                        val activity = this@SplashActivity2
                        val requester = PermissionChecker2(activity)
                        requester.permission("android.permission.POST_NOTIFICATIONS")
                        requester.callback(object : PermissionCallback {
                            override fun onDenied(never: Boolean) {
                                try {
                                    (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("goToNotificationSetting_never", never)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                goToNoticeGuide(activity)
                            }

                            override fun onGranted(granted: Boolean) {
                                goToSplash(activity)
                            }
                        })
                        return@launch
                    }
                    goToNoticeGuide(this@SplashActivity2)
                } else {
                    goToSplash(this@SplashActivity2)
                }
            } else {
                goToSplash(this@SplashActivity2)
            }
        }
    }

    companion object {
        /**
         * Forwards this activity's extras to SplashSecondActivity, then finishes this activity so
         * Back does not return to it.
         */
        fun goToSplash(activity: SplashActivity2) {
            val intent = Intent().apply {
                setClass(activity, SplashSecondActivity::class.java)
                putExtras(activity.intent)
            }
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Same pattern as goToSplash, targeting NoticeGuideActivity.
         */
        fun goToNoticeGuide(activity: SplashActivity2) {
            val intent = Intent().apply {
                setClass(activity, NoticeGuideActivity::class.java)
                putExtras(activity.intent)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
