/*
 * Builds the custom notification views for a heart-rate reminder from one reading value and the
 * time it was added. Each of the four view builders inflates its own layout, calls bindCommonViews
 * to fill the value, the tinted heart icon and optionally the time line, then sets its own
 * add-button label. getBundle carries the same value and timestamp as extras, and
 * getTargetActivity names HeartRatePushActivity as the destination. A measureValue of zero or
 * below is treated as "no reading yet" throughout.
 */
package app.notification

import ads.util.DateFormatter
import ads.util.DrawableTintUtils
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.appsinnova.android.bloodpressure.R
import com.obvivex.notification.item.HeartRatePushActivity
import app.notification2.BasePushNotification

class HeartRatePush(
    private val context: Context,
    private val measureValue: Int,
    private val addTime: Long
) :
    BasePushNotification(context) {

    /**
     * The extras use fixed key strings, so whatever reads this bundle must use exactly
     * "key_push_value" and "key_push_add_time".
     */
    override fun getBundle(): Bundle {
        return Bundle().apply {
            putInt("key_push_value", measureValue)
            putLong("key_push_add_time", addTime)
        }
    }

    /**
     * Compact view binds the time line and uses the short "Add" label on tv_add.
     */
    override fun createCompactView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_heart_rate_64)
        bindCommonViews(remoteViews, true)
        remoteViews.setTextViewText(R.id.tv_add, context.getString(R.string.App_Add))

        return remoteViews
    }

    override fun getTargetActivity(): Class<out Activity> {
        return HeartRatePushActivity::class.java
    }

    /**
     * Default view binds the time line and puts the longer "Add now" label on tv_add_now rather
     * than tv_add.
     */
    override fun createDefaultView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_heart_rate_normal)
        bindCommonViews(remoteViews, true)
        remoteViews.setTextViewText(R.id.tv_add_now, context.getString(R.string.App_AddNow))

        return remoteViews
    }

    /**
     * Heads-up passes bindTime = false, so tv_time_date here is neither recolored nor given text
     * and keeps whatever the layout defines.
     */
    override fun createHeadsUpView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_heart_rate_head)
        bindCommonViews(remoteViews, false)
        remoteViews.setTextViewText(R.id.tv_add, context.getString(R.string.App_Add))

        return remoteViews
    }

    /**
     * Same binding as the default view, only on a different layout.
     */
    override fun createExpandedView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_heart_rate_normal_sdk_31)
        bindCommonViews(remoteViews, true)
        remoteViews.setTextViewText(R.id.tv_add_now, context.getString(R.string.App_AddNow))

        return remoteViews
    }


    /**
     * Positive values print the number in color t1 and tint the heart with a fixed color; any
     * other value leaves tv_value untouched and tints the heart with color t4.
     */
    fun bindCommonViews(remoteView: RemoteViews, bindTime: Boolean) {
        if (measureValue > 0) {
            remoteView.setTextViewText(R.id.tv_value, measureValue.toString())
            remoteView.setTextColor(R.id.tv_value, ContextCompat.getColor(context, R.color.t1))
            val heart = ContextCompat.getDrawable(context, R.drawable.svg_red_heart)
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of svg_red_heart.
            val wrapHeart: Drawable? = heart?.mutate()
            if (wrapHeart != null) {
                DrawableCompat.setTint(wrapHeart, Color.parseColor("#F35064"))
                // The tinted drawable is turned into a bitmap because the image is handed to
                // RemoteViews through setImageViewBitmap.
                remoteView.setImageViewBitmap(
                    R.id.iv_heart_rate_unit_icon,
                    DrawableTintUtils.toBitmap(wrapHeart)
                )
            }
            // Only the positive branch recolors the time line; with no reading it keeps the
            // layout's color.
            if (bindTime) {
                remoteView.setTextColor(R.id.tv_time_date, ContextCompat.getColor(context, R.color.t1))
            }
        } else {
            val heart = ContextCompat.getDrawable(context, R.drawable.svg_red_heart)
            val wrapHeart: Drawable? = heart?.mutate()
            if (wrapHeart != null) {
                DrawableCompat.setTint(wrapHeart, ContextCompat.getColor(context, R.color.t4))
                remoteView.setImageViewBitmap(
                    R.id.iv_heart_rate_unit_icon,
                    DrawableTintUtils.toBitmap(wrapHeart)
                )
            }
        }

        // Elapsed time is measured when the view is built, so the text does not update afterwards.
        // Example: value 72 added three days ago gives App_LastMeasureTime filled with
        // formatDuration(now − addTime, the "days" word); value 0 gives App_FirstMessure.
        if (bindTime) {
            remoteView.setTextViewText(R.id.tv_time_date, when (measureValue <= 0) {
                true -> context.getString(R.string.App_FirstMessure)
                else -> context.getString(
                    R.string.App_LastMeasureTime,
                    DateFormatter.formatDuration(
                        System.currentTimeMillis() - addTime,
                        context.getString(R.string.App_Days)
                    )
                )
            })
        }
    }
}
