/*
 * Drives the app's screens in Robolectric through AppRun to set up a medicine or a pressure
 * reminder, then calls MeasureRepository.triggerPush and checks the notification that comes out
 * and where tapping it leads. Each test instance starts AppRun's servers when it is built, and
 * close stops them after the test; JUnit builds a new instance for every test. dueTime lies two
 * minutes before the instance was made, so a reminder set to it is already due at the next
 * trigger. Tests run in name order, which the class comment ties to the scheduler collecting
 * treatments once per process.
 */
package app.notification2

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.appsinnova.android.bloodpressure.R
import com.loper7.date_time_picker.DateTimePicker
import com.obvivex.AppRun
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.MarkState
import com.obvivex.model.PushObject
import com.obvivex.notification.item.PressurePushActivity
import com.obvivex.ui.activity.NoticeSetActivity
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.activity.medication.MarkTreatmentActivity
import com.obvivex.ui.activity.medication.TreatmentListActivity
import com.obvivex.ui.dialog.DateSelectDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Reminders as the resident service's scheduler ([MeasureRepository.triggerPush], called on screen-on)
 * sends them. The scheduler collects the treatments once per process, from its first trigger: the
 * medicine job runs first (names in order).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class RemindersJobTest {
    private val run = AppRun().servers()
    private val app = AppRun.app()
    /**
     * Reminder times are compared in whole minutes since the epoch (the value divided by 60 000),
     * so only the minute of this time has to match.
     */
    private val dueTime = System.currentTimeMillis() - 2 * 60_000

    @After
    fun close() = run.stop()

    /**
     * Reads the posted notification with this id from Robolectric's shadow manager; it is null
     * until one has been posted.
     */
    private fun notification(id: Int) =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(id)

    private fun treatments() = runBlocking { SQLDatabase.holder.getInstance().treatmentsDao().queryAll().first() }

    /**
     * The most recently added fragment is taken as the sheet that just opened.
     */
    private fun sheet(activity: FragmentActivity) = activity.supportFragmentManager.fragments.last() as DialogFragment

    /** Clicks the view once the screen shows it (a list's add row comes with its loaded data). */
    private fun click(activity: android.app.Activity, id: Int): Boolean {
        // The wait's result is ignored: if the view never appears, requireViewById throws instead,
        // which fails the test.
        AppRun.waitFor(5000) { activity.findViewById<View>(id) != null }
        return activity.requireViewById<View>(id).performClick()
    }

    @Test
    fun medicineReminderLeadsToTheMarkedDose() {
        // Granted first, because Android refuses to show notifications on versions that need this
        // permission when it is not held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        run.chain(AppRun.launcherIntent(), null, MainActivity::class.java)
        val list = run.launch(Intent(app, TreatmentListActivity::class.java).putExtra("TARGET", -1L))
        click(list, R.id.ll_add)
        val create = run.launch(run.nextStarted()) as FragmentActivity
        create.requireViewById<TextView>(R.id.et_treatment_name).text = "Blood pressure pills"
        for (medicine in listOf("Amlodipine", "Aspirin")) {
            // Each pass opens the medicine sheet, fills in a name, a total of 30, 1 per dose and
            // the unit "tablet", and confirms it, so two medicines are added.
            click(create, R.id.ll_add_info)
            AppRun.idle(300)
            val info = sheet(create).requireView()
            listOf(R.id.name_text to medicine, R.id.total_text to "30", R.id.once_text to "1", R.id.unit_text to "tablet")
                .forEach { (id, text) -> info.requireViewById<TextView>(id).text = text }
            info.requireViewById<View>(R.id.edit_button).performClick()
            AppRun.idle(300)
        }
        click(create, R.id.ll_add_time)
        AppRun.idle(300)
        val time = sheet(create)
        // The picker is set to dueTime, so the saved dose time is a minute that has already
        // passed.
        time.requireView().requireViewById<DateTimePicker>(R.id.time_picker).setDefaultMillisecond(dueTime)
        time.requireView().requireViewById<View>(R.id.btn_confirm).performClick()
        click(create, R.id.btn_save)
        // Saving completes off this thread, so the test waits until a stored treatment holds both
        // medicines.
        assertTrue(AppRun.waitFor(5000) { treatments().any { it.medicationInfoList.size == 2 } })

        // The first screen-on loads the treatments' reminder times; the next finds the dose due.
        MeasureRepository.triggerPush(app, true)
        // dueTime and the stored time give the same quotient when they fall in the same minute.
        assertTrue(AppRun.waitFor(5000) { MeasureRepository.medicationTimes.any { it.first.time / 60_000 == dueTime / 60_000 } })
        MeasureRepository.triggerPush(app, true)
        // The second trigger finds the dose due, and the notification with the medicine id must
        // appear.
        assertTrue(AppRun.waitFor(5000) { notification(PushObject.TAKE_MEDICINE.notifyId) != null })
        // savedIntent is the Intent inside the notification's PendingIntent; chaining it expects
        // the tap to open MarkTreatmentActivity.
        val tap = shadowOf(notification(PushObject.TAKE_MEDICINE.notifyId)!!.contentIntent).savedIntent
        val mark = run.chain(tap, null, MarkTreatmentActivity::class.java)
        click(mark, R.id.btn_mark)

        // The mark is written off this thread, so the test waits for it before reading the
        // treatment back.
        assertTrue(AppRun.waitFor(5000) { treatments().single().markList.orEmpty().isNotEmpty() })
        val treatment = treatments().single()
        val dose = treatment.markList!!.single()
        assertEquals(MarkState.MARK, dose.state)
        // The mark's targetTimeId must be the id of the saved time that falls in dueTime's minute.
        assertEquals(treatment.medicationTimeList.single { it.time / 60_000 == dueTime / 60_000 }.id, dose.targetTimeId)
    }

    @Test
    fun pickerOpenWhenTheTreatmentScreenIsRecreatedClosesInsteadOfCrashing() {
        val list = run.launch(Intent(app, TreatmentListActivity::class.java).putExtra("TARGET", -1L))
        click(list, R.id.ll_add)
        val create = run.launch(run.nextStarted()) as FragmentActivity
        // Opens the start-time picker, which the next assertion checks is a DateSelectDialog.
        click(create, R.id.ll_start_time)
        AppRun.idle(300)
        assertTrue(sheet(create) is DateSelectDialog)

        // recreate rebuilds the activity as a configuration change does; FragmentManager normally
        // restores a shown DialogFragment, so finding none means the picker was closed rather than
        // brought back.
        val recreated = run.controller(create).recreate().get() as FragmentActivity
        AppRun.idle(300)
        assertTrue(recreated.supportFragmentManager.fragments.none { it is DateSelectDialog })
    }

    @Test
    fun pressureReminderComesAtTheTimeSet() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Reports the screen as on, matching the screen-on moment at which triggerPush is called.
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsInteractive(true)
        run.chain(AppRun.launcherIntent(), null, MainActivity::class.java)
        val settings = run.launch(Intent(app, NoticeSetActivity::class.java))
        click(settings, R.id.iv_pressure_edit)
        val edit = run.step(5000) as FragmentActivity
        click(edit, R.id.iv_add_bg)
        AppRun.idle(300)
        val picker = sheet(edit).requireView()
        // The reminder time is set to dueTime, so the pressure reminder is already due when
        // triggerPush runs below.
        picker.requireViewById<DateTimePicker>(R.id.pick_time).setDefaultMillisecond(dueTime)
        picker.requireViewById<View>(R.id.tv_ok).performClick()
        run.leave()

        MeasureRepository.triggerPush(app, true)
        assertTrue(AppRun.waitFor(6000) { notification(PushObject.MEASURE_PRESSURE.notifyId) != null })
        // Besides the notification, exactly one PressurePushActivity must have been started.
        assertEquals(1, AppRun.started(PressurePushActivity::class.java).size)
        assertNotNull(notification(PushObject.MEASURE_PRESSURE.notifyId).contentIntent)
    }
}
