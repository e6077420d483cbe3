package com.obvivex.ui.activity.medication

import android.app.Activity
import android.content.Context
import app.notification2.MeasureRepository
import app.notification2.Navigator
import com.obvivex.db.SQLDatabase
import com.obvivex.model.PushObject
import com.obvivex.service.LiveService
import kotlinx.coroutines.flow.first

/**
 * The medication reminders around deleting treatments (the choices of
 * R.array.delete_notice_medicine_reminder) and the way to the notification settings.
 */
object CommReminder {

    /** Removes the posted medication reminder and its pending pop-up. */
    fun delete(context: Context) {
        // Clears both the reminder already shown and the one still scheduled.
        LiveService.launcher.startAction(context, LiveService.ServiceLauncher.Action.CLEAN_MEDICINE)
        MeasureRepository.cancelDelayedPush(PushObject.TAKE_MEDICINE.funName)
    }

    /** As [delete], and switches off the reminder times of every remaining treatment too. */
    suspend fun deleteAll(context: Context) {
        delete(context)
        val dao = SQLDatabase.holder.getInstance().treatmentsDao()
        // first() takes the current list once instead of collecting updates; only times still on
        // are rewritten.
        val times = dao.queryAll().first().flatMap { it.medicationTimeList }.filter { it.isOn }
        times.forEach { it.isOn = false }
        // Skips the database write when no time was on.
        if (times.isNotEmpty()) {
            dao.insertOrUpdateMedicationTime(*times.toTypedArray())
        }
    }

    /** Opens the system settings (or the permission request) for the app's notifications. */
    fun gotoNotifySetting(activity: Activity) {
        Navigator.openNotificationSettings(activity, null)
    }
}
