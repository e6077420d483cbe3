/*
 * Launch screen that waits briefly and then picks the next screen: an offline screen when there is
 * no network, the second splash for new users or when the new-user guide flag is set, and
 * otherwise the notification guide after preloading a mixed ad. On Android 13 and later, unless
 * the user earlier chose not to see the prompt again, it first asks for the notification
 * permission; granting leads to the second splash and denying to the notification guide. Each
 * route copies the launch intent's extras forward and finishes this activity, so Back does not
 * return here.
 */
package com.obvivex.ui.activity

import app.ads7.AdManager
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ads.base.model.ShowType
import com.blankj.utilcode.util.NetworkUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivitySplashFirstBinding
import com.obvivex.ui.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.Navigator
import permission.PermissionCallback
import permission.PermissionChecker2
import app.data.AppPrefs
import ads.util.MmkvStore

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashFirstBinding>() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The coroutine runs in lifecycleScope, so if the activity is destroyed during the 800 ms
        // wait it is cancelled and no navigation happens.
        lifecycleScope.launch {
            delay(DELAY_MILLIS)
            if (!NetworkUtils.isConnected()) {
                val intent = Intent()
                intent.setClass(this@SplashActivity, NotNetActivity::class.java)
                intent.putExtras(this@SplashActivity.intent)
                startActivity(intent)
                finish()
            } else {
                val isNew = Navigator.isNewUser(this@SplashActivity)
                // Either condition sends the user down the guide path, which skips both the ad
                // preload and the permission prompt.
                if (isNew || AppPrefs.enterNewUserGuideNotify) {
                    navigateToSecondSplash(this@SplashActivity)
                } else {
                    AdManager.preloadCommonAd(
                        activity = this@SplashActivity,
                        placeType = ShowType.Mix
                    )
                    // TIRAMISU is API 33, where POST_NOTIFICATIONS became a runtime permission; on
                    // older versions, or once the never flag is stored, the guide opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !MmkvStore.getBoolean("goToNotificationSetting_never", false)) {
                        val permissionChecker = PermissionChecker2(this@SplashActivity)
                        permissionChecker.permission(Manifest.permission.POST_NOTIFICATIONS)
                        permissionChecker.callback(object : PermissionCallback {
                            override fun onGranted(terminate: Boolean) {
                                navigateToSecondSplash(this@SplashActivity)
                            }
                            override fun onDenied(terminate: Boolean) {
                                // Remember whether the prompt should not be shown again
                                MmkvStore.putBoolean("goToNotificationSetting_never", terminate)
                                // A denial always leads on to the notification guide, whether or
                                // not the prompt is blocked from now on.
                                navigateToNoticeGuide(this@SplashActivity)
                            }
                        })
                    } else {
                        navigateToNoticeGuide(this@SplashActivity)
                    }
                }
            }
        }
    }

    companion object {
        /** Starts the app again from its launch screen, above and in place of the current task. */
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK; the pair removes every activity
            // already in the task before the splash starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
        /**
         * Unlike navigateToSecondSplash, this copies only the extras and not the intent's data, so
         * a deep link address does not reach the notification guide.
         */
        private fun navigateToNoticeGuide(activity: SplashActivity) {
            val intent = Intent()
            intent.setClass(activity, NoticeGuideActivity::class.java)
            intent.putExtras(activity.intent)
            activity.startActivity(intent)
            activity.finish()
        }
        private fun navigateToSecondSplash(activity: SplashActivity) {
            val intent = Intent()
            intent.setClass(activity, SplashSecondActivity::class.java)
            intent.putExtras(activity.intent)
            // A deep link's address goes on too: the second splash reads the function from it.
            intent.data = activity.intent.data
            activity.startActivity(intent)
            activity.finish()
        }
        private const val DELAY_MILLIS = 800L
    }
}
