package ob

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification2.BasePushNotification
import com.appsinnova.android.bloodpressure.R

/**
 * Retention push inviting a user who left during the splash back to the blood pressure report;
 * tapping it opens the app (splash) with the push extras.
 */
class DailyBpNotification(private val context: Context) : BasePushNotification(context) {

    /**
     * Uses the same daily retention layouts as TakeNotification; only the type name text differs.
     */
    override fun createDefaultView(): RemoteViews = bind(R.layout.notify_daily_retention_normal)

    override fun createCompactView(): RemoteViews = bind(R.layout.notify_daily_retention_64)

    override fun createExpandedView(): RemoteViews = bind(R.layout.notify_daily_retention_normal_31)

    override fun createHeadsUpView(): RemoteViews = bind(R.layout.notify_daily_retention_head)

    override fun getTargetActivity(): Class<out Activity>? = null

    /**
     * No extras are added; the tap carries only what the base class puts on it.
     */
    override fun getBundle(): Bundle = Bundle()

    private fun bind(layout: Int) = RemoteViews(context.packageName, layout).apply {
        // Only the type name is set; the other views keep their layout defaults.
        setTextViewText(R.id.tv_type_name, context.getString(R.string.App_BPReport))
    }
}
