/*
 * Builds the custom views for a blood-glucose notification from one reading and the time it was
 * added. Each of the four layout variants is filled through fillCommonFields, which writes the
 * unit, the value, the text colours and a "last measured" line. The compact, default and expanded
 * variants pass showTime = true, while the heads-up variant leaves the time line out. The same
 * reading is packed into the Bundle from getBundle, and getTargetActivity names
 * BloodGlucosePushActivity.
 */
package app.notification

import ads.util.DateFormatter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.pressure.BloodGlucoseRepository
import app.notification2.BasePushNotification
import com.appsinnova.android.bloodpressure.R
import com.obvivex.notification.item.BloodGlucosePushActivity

/**
 * 血糖通知，加载 res/layout/ 下的 notify_blood_glucose_* 布局
 */
class BloodGlucosePushBuilder(
    val context: Context,
    val glucoseValue: Float,
    val addTime: Long,
) : BasePushNotification(context) {

    /**
     * The reading travels under the keys "key_push_value" and "key_push_add_time", so any code
     * that reads this bundle must use the same strings.
     */
    override fun getBundle(): Bundle = Bundle().apply {
        putFloat("key_push_value", glucoseValue)
        putLong("key_push_add_time", addTime)
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_64).apply {
            fillCommonFields(this, showTime = true)
            // The compact and heads-up layouts label their button tv_add with App_Add, while the
            // default and expanded layouts use tv_add_now with App_AddNow.
            setTextViewText(R.id.tv_add, context.getString(R.string.App_Add))
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_head).apply {
            // With showTime = false, the heads-up view gets only the unit, value and colours, with
            // no time text and no time colours.
            fillCommonFields(this, showTime = false)
            setTextViewText(R.id.tv_add, context.getString(R.string.App_Add))
        }
    }

    override fun createDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_normal).apply {
            fillCommonFields(this, showTime = true)
            setTextViewText(R.id.tv_add_now, context.getString(R.string.App_AddNow))
        }
    }

    override fun createExpandedView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_normal_sdk_31).apply {
            fillCommonFields(this, showTime = true)
            setTextViewText(R.id.tv_add_now, context.getString(R.string.App_AddNow))
        }
    }

    /**
     * Fills the fields that all four layouts share; a value of zero or less counts as "no reading
     * yet".
     */
    fun fillCommonFields(views: RemoteViews, showTime: Boolean) {
        // The unit label is written in every case, even when there is no reading.
        views.setTextViewText(R.id.tv_unit, BloodGlucoseRepository.getUnit().label)
        // For zero or negative values this block is skipped, so the value text, the t1 colours and
        // the spacer keep whatever the layout defines.
        if (glucoseValue > 0f) {
            val t1Color = ContextCompat.getColor(context, R.color.t1)
            // Float.toString formats the number as it is, for example 5.6f gives "5.6" and 7f
            // gives "7.0".
            views.setTextViewText(R.id.tv_value, glucoseValue.toString())
            views.setTextColor(R.id.tv_value, t1Color)
            views.setTextColor(R.id.tv_unit, t1Color)
            // The spacer is made visible only in this branch, and nothing in this class hides it
            // again.
            views.setViewVisibility(R.id.tv_unit_space, View.VISIBLE)
            if (showTime) {
                views.setTextColor(R.id.tv_time_date, t1Color)
                views.setTextColor(R.id.tv_time, t1Color)
                views.setTextViewText(R.id.tv_time, DateFormatter.formatTimestamp(addTime, "HH:mm"))
            }
        }

        if (showTime) {
            // Without a reading, the date line shows the App_FirstMessure prompt instead of an
            // age.
            val timeText = if (glucoseValue <= 0f) {
                context.getString(R.string.App_FirstMessure)
            } else {
                // The elapsed milliseconds since the reading are formatted with the localized days
                // word and placed into the App_LastMeasureTime format string.
                val delta = System.currentTimeMillis() - addTime
                val daysAgo = DateFormatter.formatDuration(delta, context.getString(R.string.App_Days))
                context.getString(R.string.App_LastMeasureTime, daysAgo)
            }
            views.setTextViewText(R.id.tv_time_date, timeText)
        }
    }

    override fun getTargetActivity(): Class<out Activity> = BloodGlucosePushActivity::class.java
}
