/*
 * Builds a custom-layout push notification from views that subclasses supply, and posts it with a
 * launcher badge. createNotification picks the collapsed, big and heads-up layouts by device brand
 * and API level. It adds a content intent from PushIntentFactory and returns the extras bundle, as
 * changed by that intent, together with the built notification. showNotification builds first,
 * then on the main dispatcher checks the notification gate, makes sure channel 100010 exists,
 * replaces any notification under the same id and applies a brand-specific badge before preloading
 * an open ad. The NotificationManager it uses is cached in PushIntentFactory and reused on later
 * calls.
 */
package app.notification2

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.ads7.AdManager
import app.ui.clicks.Streams
import com.appsinnova.android.bloodpressure.R
import com.obvivex.model.PushType
import app.data.AppPrefs
import app.data.PendingIntentFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lifecycle.ActivityTracker
import ads.util.MmkvStore
import util.AppUtils

/**
 * Subclasses supply up to four layouts (any may be null), a target activity and the extras;
 * createDefaultView and getBundle are called on every build, while the other view factories are
 * called only on the branch that needs them.
 */
abstract class BasePushNotification(private val context: Context) {

    abstract fun createDefaultView(): RemoteViews?
    abstract fun createCompactView(): RemoteViews?
    abstract fun createExpandedView(): RemoteViews?
    abstract fun createHeadsUpView(): RemoteViews?
    abstract fun getTargetActivity(): Class<out Activity>?
    abstract fun getBundle(): Bundle

    fun createNotification(
        pushType: PushType,
        autoCancel: Boolean,
        channelId: String = "100010"
    ): Pair<Bundle, Notification> {
        val defaultView = createDefaultView()

        val normalizedBrand = AppUtils.getNormalizedBrand()
        // Xiaomi or Redmi devices and anything below Android 10 get the compact view, Android 12
        // and up the expanded view, and other brands on Android 10–11 the default view; for
        // example a non-Xiaomi Android 11 device ends up with the default view as both its
        // collapsed and big layout.
        val customView =
            when {
                normalizedBrand.contains("xiaomi") || normalizedBrand.contains("redmi") || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ->
                    createCompactView()

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> createExpandedView()
                else -> defaultView
            }
        // Heads-up layouts are requested only on Android 12 and up; below that headsUpView stays
        // null and the run branch below is taken.
        val headsUpView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) createHeadsUpView() else null

        // This bundle instance is passed straight into createContentIntent, which adds
        // key_push_from and key_push_type to it, so the bundle returned in the Pair already
        // carries those keys.
        val bundle = getBundle()
        val targetActivity = getTargetActivity()

        val builder = NotificationCompat.Builder(context, channelId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_notice)
            .setAutoCancel(autoCancel)
            .setOngoing(!autoCancel)
            .setGroup("push_" + System.currentTimeMillis())
            .apply {
                // let returns the builder, which is never null, so run executes only when there is
                // no heads-up view; with one, the heads-up layout also serves as the collapsed
                // content and the brand/API-chosen view becomes the big layout, e.g. a non-Xiaomi
                // Android 12 device shows heads-up collapsed and expanded big.
                headsUpView?.let { headsUp ->
                    setCustomHeadsUpContentView(headsUp)
                    setCustomContentView(headsUp)
                    setCustomBigContentView(customView)
                } ?: run {
                    setCustomContentView(customView)
                    setCustomBigContentView(defaultView)
                }
            }
            .setContentIntent(
                PushIntentFactory.createContentIntent(context, pushType, bundle)
            )

        // Only users flagged by AppPrefs.isFromAdUser get a full-screen intent, which uses the
        // push's notifyId as its request code.
        if (AppPrefs.isFromAdUser) {
            val fullScreenIntent = PendingIntent.getActivity(
                context,
                pushType.notifyId,
                Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.baseFlags
            )
            builder.setFullScreenIntent(fullScreenIntent, true)
        }

        return Pair(bundle, builder.build())
    }

    fun showNotification(pushType: PushType, autoCancel: Boolean, isFromAlarm: Boolean) {
        val (_, notification) =
            createNotification(pushType, autoCancel, channelId = "100010")
        Streams.secondaryFlow.launch(Dispatchers.Main) {
            // 1. 获取Activity
            val activity = getTargetActivity()

            // 2. 检查权限
            if (Navigator.areNotificationsEnabled(context).not()) {
                // If notifications are off for the app or any channel is blocked, nothing is
                // posted, badged or preloaded.
                return@launch
            }


            // 4. 发送通知
            activity?.let { act ->
                ActivityTracker.finishActivity(act)
            }
            MeasureRepository.sendDelayed("Normal", pushType, false)
            // Reuses the manager cached in PushIntentFactory; the system service is fetched and
            // stored only when that cache is empty.
            val manager = PushIntentFactory.notificationManager
                ?: (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .also { PushIntentFactory.notificationManager = it }
            // Pushes go to channel 100010, which exists once the first push is posted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // createChannel leaves an existing channel untouched, so this name and importance
                // apply only the first time the channel is made.
                Navigator.createChannel(
                    context, "100010", "Health Reminder",
                    NotificationManager.IMPORTANCE_HIGH, false, true, true
                )
            }
            // Cancelling first removes any notification already shown under this notifyId before
            // the new one is posted with the same id.
            manager.cancel(pushType.notifyId)
            manager.notify(pushType.notifyId, notification)


            // 5.强制角标
            try {
                // Badge updates switch on Build.BRAND rather than the normalized brand used for
                // layouts; every branch sets a count of 1, and the outer catch swallows any
                // failure so the ad preload still runs.
                when (Build.BRAND.lowercase()) {
                    "huawei" -> MmkvStore.updateHuaweiBadge(context)
                    "vivo" -> MmkvStore.updateNotificationNumBroadcast(context)
                    "honor" -> MmkvStore.updateHuaweiBadge(context)
                    "xiaomi" -> MmkvStore.updateXiaomiBadge(context, notification)
                    "oppo" -> {
                        try {
                            val extras = Bundle()
                            extras.putInt("app_badge_count", 1)

                            // 使用 ContentProvider 来设置徽章
                            val cr = context.contentResolver
                            val uri = Uri.parse("content://com.android.badge/badge")
                            cr.call(uri, "setAppBadgeCount", 1.toString(), extras)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    "lenovo" -> {
                        try {
                            val bundle = Bundle()
                            val shortcutList = ArrayList<String>()
                            // Lenovo's call sends an empty shortcut id list alongside the count.
                            bundle.putStringArrayList("app_shortcut_custom_id", shortcutList)
                            bundle.putInt("app_badge_count", 1) // 要显示的未读消息数量

                            val uri = Uri.parse("content://com.android.badge/badge")
                            val cr = context.contentResolver
                            cr.call(uri, "setAppBadgeCount", null, bundle)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    "htc" -> MmkvStore.updateHtcBadge(context)
                    "zte" -> {
                        // ZTE gets a badge only when a launcher class name is found, and that name
                        // is sent as the badge component.
                        val zteLauncherClassName = MmkvStore.getLauncherClassName(context)
                        if (!TextUtils.isEmpty(zteLauncherClassName)) {
                            val bundle = Bundle()
                            bundle.putInt("app_badge_count", 1)
                            bundle.putString("app_badge_component_name", zteLauncherClassName)
                            context.contentResolver.call(
                                Uri.parse("content://com.android.launcher3.cornermark.unreadbadge"),
                                "setAppUnreadCount",
                                null,
                                bundle
                            )
                        }
                    }

                    "samsung" -> MmkvStore.updateBadgeBroadcast(context)
                    else -> {

                    }
                }
            } catch (_: Exception) {

            }


            // 6. 广告预加载
            AdManager.preloadOpenAd()
        }
    }
}
