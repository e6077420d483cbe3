/*
 * Builds a version-update notification from fixed layouts that need no binding. The version info
 * goes to VerUpdatePushActivity only through the bundle, as JSON. The compact and default views
 * share one layout.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.appsinnova.android.bloodpressure.R
import com.obvivex.model.CheckVersionInfo
import com.obvivex.notification.item.VerUpdatePushActivity
import app.prefs.JsonCodec
import app.notification2.BasePushNotification

class VerUpdatePushNotification constructor(
    private val context: Context,
    private val verInfo: CheckVersionInfo
) : BasePushNotification(context) {
    override fun getTargetActivity(): Class<out Activity> = VerUpdatePushActivity::class.java

    override fun getBundle(): Bundle {
        return Bundle().apply {
            // The whole CheckVersionInfo is serialized under key_push_content, and the opening
            // screen decodes it from there.
            putString("key_push_content", JsonCodec.gson.toJson(verInfo))
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_64)
    }

    override fun createDefaultView(): RemoteViews {
        // The default view reuses the compact 64 layout rather than a separate normal one.
        return RemoteViews(context.packageName, R.layout.notify_ver_update_64)
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_head)
    }

    override fun createExpandedView(): RemoteViews {
        // Only the expanded view uses the _31 layout.
        return RemoteViews(context.packageName, R.layout.notify_ver_update_normal_31)
    }
}
