/*
 * Builds the views for a medication reminder from a pair of a medication time entry and its
 * treatment. Every view shows the scheduled time and the treatment name through bindTimeAndName.
 * The default and expanded views also wire tv_later to LiveService with CLEAN_MEDICINE. No target
 * activity is given and the bundle is empty.
 */
package app.notification

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import app.data.PendingIntentFlags
import com.appsinnova.android.bloodpressure.R
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.TreatmentsWithAll
import com.obvivex.service.LiveService
import ads.util.DateFormatter
import app.notification2.BasePushNotification

/**
 * 吃药提醒 Push
 * 无活动可跳转
 */
class MedicineNotification(
    private val context: Context,
    private val medicationItem: Pair<MedicationTimeEntity, TreatmentsWithAll>
) :
    BasePushNotification(context) {

    /**
     * Compact view shows only time and name, with no tv_later action.
     */
    override fun createCompactView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_medicine_64)
        bindTimeAndName(remoteViews)

        return remoteViews
    }

    /**
     * Default view adds the tv_later action to the time and name.
     */
    override fun createDefaultView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_medicine_normal)
        bindTimeAndName(remoteViews)
        bindCleanAction(remoteViews)

        return remoteViews
    }

    /**
     * Heads-up view binds no tv_later action.
     */
    override fun createHeadsUpView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_medicine_head)
        bindTimeAndName(remoteViews)

        return remoteViews
    }

    /**
     * Expanded view matches the default one on its own layout.
     */
    override fun createExpandedView(): RemoteViews? {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_medicine_normal_31)
        bindTimeAndName(remoteViews)
        bindCleanAction(remoteViews)

        return remoteViews
    }

    /**
     * Nothing is put in the extras; the views carry all the content.
     */
    override fun getBundle(): Bundle {
        return Bundle()
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }


    /**
     * 通过 Service 关闭
     */
    fun bindCleanAction(remoteViews: RemoteViews) {
        // The service is told which action to take through the "key_action" extra.
        val intent = Intent(context, LiveService::class.java)
        intent.putExtra("key_action", LiveService.ServiceLauncher.Action.CLEAN_MEDICINE)

        // With FLAG_UPDATE_CURRENT, a PendingIntent already existing for request code 10000 and an
        // equal intent is reused, and its extras are overwritten with CLEAN_MEDICINE.
        val pendingIntent = PendingIntent.getService(
            context, 10000, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.baseFlags
        )
        remoteViews.setOnClickPendingIntent(R.id.tv_later, pendingIntent)
    }


    fun bindTimeAndName(remoteViews: RemoteViews) {
        // medicationItem.first gives the time, formatted as 24-hour HH:mm, e.g. "08:30".
        remoteViews.setTextViewText(R.id.tv_time, DateFormatter.formatTimestamp(medicationItem.first.time, "HH:mm"))
        // medicationItem.second supplies the treatment, whose name is shown as is.
        remoteViews.setTextViewText(R.id.tv_name, medicationItem.second.treatment.name)
    }
}
