/*
 * Shows a step-progress notification whose title text depends on the step value. All four layouts
 * share the same binding, and only the layout resource changes. The value is also put into the
 * bundle, but no target activity is named.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.appsinnova.android.bloodpressure.R
import app.notification2.BasePushNotification

class StepPushNotification constructor(
    private val context: Context,
    private val steps: Int
) : BasePushNotification(context) {
    /**
     * Returns null, so this notification names no screen to open; the bundle is still built.
     */
    override fun getTargetActivity(): Class<out Activity>? = null

    override fun getBundle(): Bundle {
        return Bundle().apply {
            // steps is stored as an Int under key_push_content, not as JSON.
            putInt("key_push_content", steps)
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_64).also {
            bindStepContent(it)
        }
    }

    override fun createDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_normal).also {
            bindStepContent(it)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_head).also {
            bindStepContent(it)
        }
    }

    override fun createExpandedView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_normal_31).also {
            bindStepContent(it)
        }
    }

    fun bindStepContent(remoteViews: RemoteViews) {
        // The title has three tiers. Values below 10, including negative ones, get the generic
        // prompt. Values from 10 to 99 are shown as a percentage. Values of 100 or more get the
        // final message.
        if (steps < 10) {
            remoteViews.setTextViewText(R.id.tv_title, context.getString(R.string.App_StepsPush))
        } else if (steps < 100) {
            // For steps = 42, the StringBuilder yields "42%", which fills the App_PushSteps1
            // template.
            remoteViews.setTextViewText(
                R.id.tv_title,
                context.getString(
                    R.string.App_PushSteps1,
                    StringBuilder().append(steps).append('%').toString()
                )
            )
        } else {
            remoteViews.setTextViewText(R.id.tv_title, context.getString(R.string.App_PushSteps4))
        }
    }
}
