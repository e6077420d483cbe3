/*
 * Builds the tap PendingIntent that opens SplashActivity with push extras, and holds the
 * NotificationManager that BasePushNotification caches for reuse.
 */
package app.notification2

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvivex.model.PushType
import com.obvivex.ui.activity.SplashActivity
import app.data.PendingIntentFlags
import app.prefs.JsonCodec

@SuppressLint("WrongConstant")
object PushIntentFactory {
    var notificationManager: NotificationManager? = null

    fun createContentIntent(
        context: Context,
        pushType: PushType,
        bundle: Bundle?,
    ): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        // A caller's bundle is reused and changed in place; key_push_from defaults to Normal only
        // when absent, while key_push_type is always overwritten with the push type as Gson JSON.
        val intentBundle = bundle ?: Bundle()
        // 初始化来源
        if (intentBundle.getString("key_push_from") == null) {
            intentBundle.putString("key_push_from", "Normal")
        }
        intentBundle.putString(
            "key_push_type",
            JsonCodec.gson.toJson(pushType)
        )
        intent.putExtras(intentBundle)

        // Using notifyId as the request code with FLAG_UPDATE_CURRENT means pushes with the same
        // notifyId share one PendingIntent, whose extras are replaced by the latest.
        return PendingIntent.getActivity(
            context,
            pushType.notifyId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.baseFlags,
        )
    }
}
