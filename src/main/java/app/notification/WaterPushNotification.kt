/*
 * Shows a water reminder from four fixed layouts, with nothing bound into them. It names no target
 * activity and carries an empty bundle.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.appsinnova.android.bloodpressure.R
import app.notification2.BasePushNotification

class WaterPushNotification constructor(
    private val context: Context,
) : BasePushNotification(context) {
    override fun getTargetActivity(): Class<out Activity>? = null

    /**
     * The bundle has no keys, since this notification carries no data.
     */
    override fun getBundle(): Bundle {
        return Bundle().apply {
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_64)
    }

    override fun createDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_normal)
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_head)
    }

    override fun createExpandedView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_normal_31)
    }
}
