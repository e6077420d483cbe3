/*
 * Builds the blood pressure reminder notification from the latest reading, or from none. When a
 * reading exists, every layout shows its two values, a divider and how long ago it was taken, and
 * the entity travels as JSON to PressurePushActivity. Without a reading, the layouts show a
 * first-measurement prompt and the bundle stays empty.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View.VISIBLE
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.appsinnova.android.bloodpressure.R
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.notification.item.PressurePushActivity
import ads.util.DateFormatter
import app.prefs.JsonCodec
import app.notification2.BasePushNotification

class PressurePushNotification constructor(
    private val context: Context,
    private val bloodPressure: BloodPressureEntity?
) : BasePushNotification(context) {
    override fun getTargetActivity(): Class<out Activity> = PressurePushActivity::class.java

    override fun getBundle(): Bundle {
        return Bundle().apply {
            // A null entity leaves the bundle empty, so the opening screen finds no
            // key_push_entity and has to cope with that.
            if (bloodPressure != null) {
                putString("key_push_entity", JsonCodec.gson.toJson(bloodPressure))
            }
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_pressure_64).also {
            bindPressureContent(it)
            // The compact and heads-up layouts use the short "Add" label, while the default and
            // expanded layouts use "Add now".
            it.setTextViewText(R.id.tv_add, context.getString(R.string.App_Add))
        }
    }

    override fun createDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_pressure_normal).also {
            bindPressureContent(it)
            it.setTextViewText(R.id.tv_add_now, context.getString(R.string.App_AddNow))
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_pressure_head).also {
            bindPressureContent(it)
            it.setTextViewText(R.id.tv_add, context.getString(R.string.App_Add))
        }
    }

    override fun createExpandedView(): RemoteViews {
        // The expanded view is the only one that uses the separate sdk_31 layout.
        return RemoteViews(context.packageName, R.layout.notify_pressure_normal_sdk_31).also {
            bindPressureContent(it)
            it.setTextViewText(R.id.tv_add_now, context.getString(R.string.App_AddNow))
        }
    }

    fun bindPressureContent(remoteViews: RemoteViews) {
        // The value views are filled only on this branch. With no reading, the layout keeps its
        // own values and the divider keeps its layout visibility.
        if (bloodPressure != null) {
            val tv1Color = ContextCompat.getColor(context, R.color.t1)
            remoteViews.setTextViewText(R.id.tv_value_contract, bloodPressure.contract.toString())
            remoteViews.setTextColor(R.id.tv_value_contract, tv1Color)
            remoteViews.setTextViewText(R.id.tv_value_diastole, bloodPressure.diastole.toString())
            remoteViews.setTextColor(R.id.tv_value_diastole, tv1Color)
            remoteViews.setViewVisibility(R.id.iv_line, VISIBLE)
            // Elapsed time is now minus addTimeStamp, in milliseconds. For a reading taken three
            // days ago, that is about 259,200,000 ms, which formatDuration turns into text using
            // the days label. The result is then placed into the App_LastMeasureTime template.
            val duration =
                DateFormatter.formatDuration(
                    System.currentTimeMillis() - bloodPressure.addTimeStamp,
                    context.getString(R.string.App_Days)
                )
            val durationDesc = context.getString(R.string.App_LastMeasureTime, duration)
            remoteViews.setTextViewText(R.id.tv_time_date, durationDesc)
        } else {
            remoteViews.setTextViewText(R.id.tv_time_date, context.getString(R.string.App_FirstMessure))
        }
    }
}
