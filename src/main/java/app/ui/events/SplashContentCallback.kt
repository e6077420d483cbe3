/*
 * Once the launch is ready, shows the splash content, hides the logo and resets the intent. Then,
 * in a lifecycle coroutine, it runs launchNext, stores the launch time and cancels pending push
 * notifications.
 */
package app.ui.events

import ads.splash.LaunchCallback
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.data.AppPrefs
import app.notification2.MeasureRepository
import com.obvivex.model.PushObject
import com.obvivex.ui.activity.SplashSecondBaseActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

internal class SplashContentCallback(private val activity: SplashSecondBaseActivity) :
        LaunchCallback {
    override fun onReady() {
        activity.mViewBind.splashContent.visibility = View.VISIBLE
        activity.mViewBind.ivLogoSplash.visibility = View.GONE
        activity.onIntentReset()
        // The steps after launchNext wait for it to return, and the coroutine is bound to the
        // activity's lifecycleScope.
        activity.lifecycleScope.launch {
            activity.launchNext()
            val launchTime = System.currentTimeMillis()
            AppPrefs.launcherAppTime = launchTime
            try {
                // The time stays in AppPrefs and is also written to MMKV; an MMKV failure is only
                // printed, and the notification cleanup below still runs.
                MMKV.defaultMMKV().encode("key_launcher_app_time", launchTime)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            val context: Context = activity
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val pushActions = MeasureRepository.pushActions
            // Every notify id in each action's list and supplementList is cancelled except the
            // VER_UPDATE id, which stays visible; a null pushActions skips the cleanup.
            if (pushActions != null) {
                for (action in pushActions.values) {
                    action.list.forEach { type ->
                        if (type.notifyId != PushObject.VER_UPDATE.notifyId) {
                            manager.cancel(type.notifyId)
                        }
                    }
                    action.supplementList.forEach { type ->
                        if (type.notifyId != PushObject.VER_UPDATE.notifyId) {
                            manager.cancel(
                                type.notifyId,
                            )
                        }

                    }
                }
            }
        }

    }
}
