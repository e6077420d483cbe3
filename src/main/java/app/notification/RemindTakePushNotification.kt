/*
 * Shows a reminder whose only data is a count. The count is written into tv_count on every layout
 * and passed as an Int under key_push_content to RemindTakePushActivity. The expanded view reuses
 * the default layout but clears the root padding and hides the top row.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View.GONE
import android.widget.RemoteViews
import com.appsinnova.android.bloodpressure.R
import com.obvivex.notification.item.RemindTakePushActivity
import app.notification2.BasePushNotification

class RemindTakePushNotification constructor(
    private val context: Context,
    private val count: Int
) : BasePushNotification(context) {
    override fun getTargetActivity(): Class<out Activity> = RemindTakePushActivity::class.java

    override fun getBundle(): Bundle {
        return Bundle().apply {
            // The count is stored as an Int, not as JSON, so the receiver has to read it with
            // getInt.
            putInt("key_push_content", count)
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_remind_take_64).also {
            bindRemindContent(it)
        }
    }

    override fun createDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_remind_take_normal).also {
            bindRemindContent(it)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_remind_take_head).also {
            bindRemindContent(it)
        }
    }

    override fun createExpandedView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_remind_take_normal).also {
            bindRemindContent(it)
            // With the padding cleared and rl_top gone, the expanded view fills the larger area
            // without the header the default view shows.
            it.setViewPadding(R.id.ll_root, 0, 0, 0, 0)
            it.setViewVisibility(R.id.rl_top, GONE)
        }
    }

    fun bindRemindContent(remoteViews: RemoteViews) {
        // The number is shown as plain decimal text, so a count of 3 displays as "3".
        remoteViews.setTextViewText(R.id.tv_count, count.toString())
    }
}
