/*
 * Builds views for a measurement reminder at a given time for a given MeasureType. Every view gets
 * its type label, icon and time from bindTypeAndTime. The default and expanded views also wire
 * tv_later to a LiveService action through bindCleanAction. getTargetActivity returns null and
 * getBundle returns an empty bundle, so no extras travel with it.
 */
package app.notification

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import ads.util.DateFormatter
import app.data.PendingIntentFlags
import app.pressure.MeasureType
import com.appsinnova.android.bloodpressure.R
import com.obvivex.service.LiveService
import app.notification2.BasePushNotification

/**
 * 无活动可跳转
 */
class MeasureNotification(private val context: Context, private val time: Long, private val measure: MeasureType) :
    BasePushNotification(context) {

    /**
     * Compact view carries only type, icon and time, with no tv_later action.
     */
    override fun createCompactView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_measure_64)
        bindTypeAndTime(remoteViews)

        return remoteViews
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    /**
     * Default view also binds the tv_later action.
     */
    override fun createDefaultView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_measure_normal)
        bindTypeAndTime(remoteViews)
        bindCleanAction(remoteViews)

        return remoteViews
    }

    /**
     * Heads-up view, like the compact one, has no tv_later action.
     */
    override fun createHeadsUpView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_measure_head)
        bindTypeAndTime(remoteViews)

        return remoteViews
    }

    /**
     * Expanded view matches the default one except for the layout.
     */
    override fun createExpandedView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_measure_normal_31)
        bindTypeAndTime(remoteViews)
        bindCleanAction(remoteViews)

        return remoteViews
    }

    /**
     * A fresh empty bundle on each call; this notification passes no data on.
     */
    override fun getBundle(): Bundle {
        return Bundle()
    }

    /**
     * 通过 Service 加关闭
     */
    fun bindCleanAction(remoteViews: RemoteViews) {
        // LiveService reads "key_action" to decide what to do; CLEAN_MEASURE is the value sent
        // from this button.
        val intent = Intent(context, LiveService::class.java)
        intent.putExtra("key_action", LiveService.ServiceLauncher.Action.CLEAN_MEASURE)

        // Request code 10000 with FLAG_UPDATE_CURRENT means an existing PendingIntent with the
        // same code and an equal intent is reused and its extras are replaced by these.
        val pendingIntent = PendingIntent.getService(
            context, 10000, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.baseFlags
        )
        remoteViews.setOnClickPendingIntent(R.id.tv_later, pendingIntent)
    }


    fun bindTypeAndTime(remoteViews: RemoteViews) {
        // Pressure and Sugar both fill the App_Measure template with their own type name; every
        // other MeasureType falls through to the heart-measure label and icon.
        when (measure) {
            MeasureType.Pressure -> {
                remoteViews.setTextViewText(
                    R.id.tv_type_name,
                    context.getString(R.string.App_Measure, context.getString(R.string.App_bloodpressure))
                )
                remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.svg_measure_blood_pressure)
            }
            MeasureType.Sugar -> {
                remoteViews.setTextViewText(
                    R.id.tv_type_name,
                    context.getString(R.string.App_Measure, context.getString(R.string.App_bloodsugar))
                )
                remoteViews.setImageViewResource(R.id.iv_icon, R.mipmap.common10_1)
            }
            else -> {
                remoteViews.setTextViewText(R.id.tv_type_name, context.getString(R.string.App_HeartMeasure))
                remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.svg_commo8)
            }
        }
        // The pattern HH:mm gives a 24-hour hour and minute, e.g. a time at 14:05 shows "14:05".
        remoteViews.setTextViewText(R.id.tv_time, DateFormatter.formatTimestamp(time, "HH:mm"))
    }
}
