/*
 * Handles notification permission, settings navigation and channel setup for the push code.
 * openNotificationSettings either hands the Android 13+ notification permission to
 * PermissionChecker2 or opens the system settings screen, with a persisted never-ask flag deciding
 * which path runs. areNotificationsEnabled is the gate that showNotification checks before
 * posting, and showNotification also calls createChannel to make sure the push channel exists.
 */
package app.notification2

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.tencent.mmkv.MMKV
import permissions.PermissionChecker2
import permissions.PermissionListener
import ads.util.MmkvStore

object Navigator {
    /**
     * The callback runs only after the settings screen is started; the permission branch returns
     * without calling it.
     */
    fun openNotificationSettings(context: Activity, callback: (() -> Unit)?) {
        // Android 13 及以上：未选择不再询问时直接申请通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !MmkvStore.getBoolean("goToNotificationSetting_never", false)
        ) {
            PermissionChecker2(context).apply {
                addPermission(android.Manifest.permission.POST_NOTIFICATIONS)
                setListener(object : PermissionListener {

                    override fun onDenied(hasDenied: Boolean) {}

                    // Persisting the never-ask answer makes later calls skip the permission path
                    // and open the settings screen instead.
                    override fun saveNeverAskAgain(neverAskAgain: Boolean) {
                        try {
                            // Falls back to the default MMKV instance when MmkvStore has none; a
                            // failed write is only logged.
                            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                            mmkv.encode("goToNotificationSetting_never", neverAskAgain)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
            return
        }

        val intent = Intent()

        // Android 8 and up use the public settings action with the package extra; older versions
        // use the same action string with app_package and app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)

        callback?.invoke()
    }

    /**
     * Returns false if the app's notifications are off, or on Android 8+ if any single channel has
     * importance NONE; e.g. with channel 100010 at HIGH and another channel set to NONE the result
     * is false, so showNotification posts nothing, while having no channels counts as enabled.
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannels = notificationManagerCompat.notificationChannels
            if (notificationChannels.isNotEmpty()) {
                for (channel in notificationChannels) {
                    if (channel.importance == android.app.NotificationManager.IMPORTANCE_NONE) {
                        return false
                    }
                }
            }
        }
        return true
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int,
        isMute: Boolean,
        mLight: Boolean,
        mBadgeVisible: Boolean,
    ): NotificationChannel {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var channel: NotificationChannel? = null
        try {
            // A failed lookup is ignored and treated as a missing channel.
            channel = notificationManager.getNotificationChannel(channelId)
        } catch (_: Exception) {
        }
        // Only a missing channel is built and registered; an existing one is returned as it is, so
        // the mute, light and badge arguments never change it.
        if (channel == null) {
            channel = NotificationChannel(channelId, channelName, importance)
            if (isMute) {
                channel.enableVibration(false)
                channel.setSound(null, null)
            }
            channel.enableLights(mLight)
            channel.setShowBadge(mBadgeVisible)
            // 注册通知渠道
            try {
                // The key_is_register_channel flag is written before the channel is registered; a
                // failed write is logged and does not stop registration.
                MMKV.defaultMMKV().encode("key_is_register_channel", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            notificationManager.createNotificationChannel(channel)
        }
        return channel
    }
}
