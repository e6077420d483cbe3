/*
 * Builds a retention push whose default, compact and expanded views all use the same notify_normal
 * layout with one fixed string. It gives no heads-up view and no target activity, and its extras
 * bundle is empty.
 */
package ob

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification2.BasePushNotification
import com.appsinnova.android.bloodpressure.R

/** Retention push for any retention type without its own layout: a plain invitation back. */
class DefaultNotification(private val context: Context) : BasePushNotification(context) {

    override fun createDefaultView(): RemoteViews = bind()

    override fun createCompactView(): RemoteViews = bind()

    override fun createExpandedView(): RemoteViews = bind()

    /**
     * Null here, unlike the other retention pushes, so this push offers no heads-up layout.
     */
    override fun createHeadsUpView(): RemoteViews? = null

    override fun getTargetActivity(): Class<out Activity>? = null

    override fun getBundle(): Bundle = Bundle()

    /**
     * Each call builds a new RemoteViews, and only tv_content is set.
     */
    private fun bind() = RemoteViews(context.packageName, R.layout.notify_normal).apply {
        setTextViewText(R.id.tv_content, context.getString(R.string.remind_retention_default))
    }
}
