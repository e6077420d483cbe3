/*
 * The water test reaches WaterActivity the way a tap on the drink-water reminder does. It taps
 * "drinking" twice, waiting each time for today's stored cup total to go up by one. Then it opens
 * the screen again through the reminder and expects the cup label and total volume for two cups. A
 * second test opens the settings from the same screen, sets the first reminder time to 9:30 in the
 * picker and expects the stored reminder list to hold that time first.
 */
package com.obvivex.ui.activity.water

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ads.util.MmkvStore
import com.obvivex.model.DrinkWaterTime
import com.google.gson.reflect.TypeToken
import com.loper7.date_time_picker.DateTimePicker
import app.data.AppPrefs
import app.notification.WaterPushNotification
import com.appsinnova.android.bloodpressure.R
import com.obvivex.AppRun
import com.obvivex.db.SQLDatabase
import com.obvivex.model.PushObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Drinking water from the water reminder: two cups stored, and shown when the screen opens again. */
@RunWith(RobolectricTestRunner::class)
class WaterJobTest {
    private val run = AppRun().servers()

    @After
    fun close() = run.stop()

    /**
     * Builds the reminder notification and replays its content intent through run.chain, expecting
     * WaterActivity, then idles 500 ms so the screen can load. Each call yields a new screen
     * instance.
     */
    private fun openFromReminder(): WaterActivity {
        val reminder = WaterPushNotification(AppRun.app()).createNotification(PushObject.DRINK_WATER, true).second
        val water = run.chain(shadowOf(reminder.contentIntent).savedIntent, null, WaterActivity::class.java) as WaterActivity
        AppRun.idle(500)
        return water
    }

    /**
     * Sums cups over every row stored for today; with no rows the sum is 0.
     */
    private fun cups() = runBlocking { SQLDatabase.holder.getInstance().drinkWaterDao().query(listOf(today())) }.sumOf { it.cups }

    private fun today() = ads.util.DateFormatter.formatIsoDate(java.util.Date())

    @Test
    fun twoCupsAreStoredAndShown() {
        val water = openFromReminder()
        water.requireViewById<android.view.View>(R.id.tv_drinking).performClick()
        // Each tap stores one more cup, so the total goes from 1 to 2 across the two taps.
        assertTrue(AppRun.waitFor(3000) { cups() == 1 })
        water.requireViewById<android.view.View>(R.id.tv_drinking).performClick()
        assertTrue(AppRun.waitFor(3000) { cups() == 2 })

        val again = openFromReminder()
        // A freshly opened screen must show the stored total. The volume is the user's capacity
        // times two, so a capacity of 250 would read "500".
        assertEquals(AppRun.app().getString(R.string.App_Water2, "2"), again.requireViewById<TextView>(R.id.tv_cups).text.toString())
        assertEquals("${AppPrefs.userWaterCapacity * 2}", again.requireViewById<TextView>(R.id.tv_total_water).text.toString())
    }

    @Test
    fun anEditedReminderTimeIsStored() {
        val water = openFromReminder()
        water.requireViewById<android.view.View>(R.id.iv_set).performClick()
        // The settings screen that the iv_set tap starts.
        val set = run.step(5000) as FragmentActivity
        val times = set.requireViewById<RecyclerView>(R.id.rv_water_time)
        // The time list fills asynchronously, so the test waits for a first row before tapping it.
        assertTrue(AppRun.waitFor(3000) { times.childCount > 0 })
        times.getChildAt(0).performClick()
        AppRun.idle(300)
        // The row tap shows the picker as a dialog; it is taken as the last fragment added.
        val picker = (set.supportFragmentManager.fragments.last() as DialogFragment).requireView()
        // 9:30 converted with the same helper the expected value comes from, so the comparison
        // does not depend on its time-zone handling.
        val nine30 = ads.util.DateFormatter.hoursMinutesToMillis(9, 30)
        picker.requireViewById<DateTimePicker>(R.id.time_picker).setDefaultMillisecond(nine30)
        picker.requireViewById<android.view.View>(R.id.btn_confirm).performClick()

        // The default lambda gives null when nothing is stored under the key, so the !! below
        // fails the test instead of comparing.
        val stored = MmkvStore.getObject("key_user_water_times", object : TypeToken<ArrayList<DrinkWaterTime>>() {}) { null }
        assertEquals(nine30, stored!![0].time)
    }
}
