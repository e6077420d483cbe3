/*
 * Builds the persistent resident notification, whose layout holds four tappable areas for
 * measuring, medicine, steps and water. The expanded, default and compact views share one layout,
 * while the heads-up view uses its own; every view gets the same click wiring from
 * bindClickActions. The companion's updateNotification is the entry point: it makes sure the
 * channel exists, reads the current measure type from PushRepository, and builds the notification
 * through the base class's createNotification.
 */
package app.notification2

import agent.EventAgent
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.appsinnova.android.bloodpressure.R
import com.obvivex.model.PushObject
import app.pressure.MeasureType
import app.pressure.PushRepository

class ResidentNotification : BasePushNotification {

    /**
     * Held so the view factories and bindClickActions build RemoteViews and intents from the same
     * context handed to super.
     */
    private val context2: Context
    /**
     * Picks which measure code the measure button reports; when it is null, bindClickActions falls
     * back to MeasureType.Pressure.
     */
    var measureType: MeasureType? = null

    constructor(context: Context) : super(context) {
        context2 = context
    }

    constructor(context: Context, mType: MeasureType?) : super(context) {
        context2 = context
        measureType = mType
    }

    override fun createExpandedView(): RemoteViews? {
        val rv =
            RemoteViews(context2.packageName, R.layout.notify_resident_all_64_2)
        bindClickActions(rv)
        return rv
    }

    override fun createDefaultView(): RemoteViews? {
        val rv =
            RemoteViews(context2.packageName, R.layout.notify_resident_all_64_2)
        bindClickActions(rv)
        return rv
    }

    /**
     * The heads-up view is the only one built from the separate "head" layout, but it gets the
     * same four click targets.
     */
    override fun createHeadsUpView(): RemoteViews? {
        val rv =
            RemoteViews(context2.packageName, R.layout.notify_resident_all_head_2)
        bindClickActions(rv)
        return rv
    }

    override fun createCompactView(): RemoteViews? {
        val rv =
            RemoteViews(context2.packageName, R.layout.notify_resident_all_64_2)
        bindClickActions(rv)
        return rv
    }

    override fun getBundle(): Bundle {
        val bundle = Bundle()
        // "none" is only a default; bindClickActions overwrites this key with each button's own
        // type.
        bundle.putString("key_push_resident_type", "none")
        bundle.putString("key_push_from", "NotificaitonBar")
        return bundle
    }

    /**
     * No target activity is given here; the button taps get their intents from bindClickActions
     * instead.
     */
    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    /**
     * Each of the four buttons gets a copy of PushObject.Resident with notifyId offset by 1 to 4,
     * plus its own bundle. This keeps the intents distinct and leaves the shared resident object's
     * id untouched.
     */
    private fun bindClickActions(rv: RemoteViews) {
        // getBundle returns a new Bundle on each call, so each button's extras live in their own
        // object.
        val bundle = getBundle()
        bundle.putString(
            "key_push_resident_type",
            "Measure_${(measureType ?: MeasureType.Pressure).code}"
        )
        rv.setOnClickPendingIntent(
            R.id.ll_measure,
            PushIntentFactory.createContentIntent(context2, PushObject.Resident.copy().apply {
                notifyId += 1
            }, bundle)
        )
        val bundle1 = getBundle()
        bundle1.putString(
            "key_push_resident_type",
            "Medicine"
        )
        rv.setOnClickPendingIntent(
            R.id.ll_take_medicine,
            PushIntentFactory.createContentIntent(context2, PushObject.Resident.copy().apply {
                notifyId += 2
            }, bundle1)
        )

        val bundle2 = getBundle()
        bundle2.putString(
            "key_push_resident_type",
            "Step"
        )
        rv.setOnClickPendingIntent(
            R.id.ll_step,
            PushIntentFactory.createContentIntent(context2, PushObject.Resident.copy().apply {
                notifyId += 3
            }, bundle2)
        )

        val bundle3 = getBundle()
        bundle3.putString(
            "key_push_resident_type",
            "Water"
        )
        rv.setOnClickPendingIntent(
            R.id.ll_water,
            PushIntentFactory.createContentIntent(context2, PushObject.Resident.copy().apply {
                notifyId += 4
            }, bundle3)
        )
    }

    companion object {
        fun createChannel(context: Context) {
            // Notification channels exist only from Android O, so on older devices nothing is
            // created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                Navigator.createChannel(
                    context,
                    "100000",
                    "Health Tracker",
                    NotificationManager.IMPORTANCE_DEFAULT,
                    true,
                    false,
                    false
                )
        }

        /**
         * Runs as a suspend function because PushRepository.getFunType is called here.
         */
        suspend fun updateNotification(context: Context): Notification? {
            EventAgent.logDebug("==updateNotification==", "Resident")
            // Creates the channel before building, so the channel id "100000" passed below refers
            // to a channel set up on O and later.
            createChannel(context)
            // Only the first part of the returned pair is used; it becomes the measure type behind
            // the measure button.
            val dailyType = PushRepository.getFunType().first
            EventAgent.logDebug("常驻红点 ${dailyType.code}", "Resident")

            // createNotification returns a pair, and only its second part, the Notification, is
            // passed back to the caller.
            return ResidentNotification(context, dailyType).createNotification(
                PushObject.Resident,
                false,
                channelId = "100000"
            ).second
        }
    }
}
