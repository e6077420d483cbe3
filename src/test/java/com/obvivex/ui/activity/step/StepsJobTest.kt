/*
 * The step test registers a shadow step-counter sensor and builds the step push notification. It
 * replays the notification's content intent through run.chain into MainActivity and answers the
 * activity-recognition request as granted. It then launches the StepActivity that this starts and
 * feeds it two counter readings, waiting after each for today's stored count to rise. Finally it
 * expects the insight's highest-step text to equal the last stored value. A second test saves a
 * height of "." and expects AppPrefs.userHeight to read 0.
 */
package com.obvivex.ui.activity.step

import android.Manifest
import android.content.Context
import android.content.Intent
import android.widget.EditText
import app.data.AppPrefs
import com.appsinnova.android.bloodpressure.R
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity
import app.notification.StepPushNotification
import com.obvivex.databinding.ActivityStepBinding
import com.obvivex.AppRun
import com.obvivex.db.SQLDatabase
import com.obvivex.model.PushObject
import com.obvivex.ui.activity.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Steps from the step push: the user allows activity recognition, the counter's readings are stored and shown. */
@RunWith(RobolectricTestRunner::class)
class StepsJobTest {
    private val run = AppRun().servers()

    @After
    fun close() = run.stop()

    /**
     * Today's step row, keyed by the date formatted as yyyy-MM-dd in the default time zone; 0 when
     * no row exists yet.
     */
    private fun stored() = runBlocking {
        SQLDatabase.holder.getInstance().stepDao().query(java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()))?.step ?: 0
    }

    @Test
    fun counterReadingsAreStoredAndShown() {
        val app = AppRun.app()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        // The sensor is added before anything is launched, so a later lookup of TYPE_STEP_COUNTER
        // finds it.
        sensors.addSensor(counter)
        // The pair's second element is the notification; its content intent is what a tap on the
        // push would send.
        val push = StepPushNotification(app, 0).createNotification(PushObject.STEP, true).second
        val main = run.chain(shadowOf(push.contentIntent).savedIntent, null, MainActivity::class.java) as FragmentActivity
        // The system asks for activity recognition; the user allows it.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // Both steps are needed. The shadow grant makes later permission checks pass, and the
        // callback hands the result to the fragment that asked. The !! fails the test if that
        // fragment was never added.
        main.supportFragmentManager.findFragmentByTag("permission_request")!!
            .onRequestPermissionsResult(0x2B1, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        var steps: StepActivity? = null
        // Polls until a start is recorded and launches it; the cast fails if the started screen is
        // not StepActivity.
        assertTrue(AppRun.waitFor(5000) { run.nextStarted()?.let { steps = run.launch(it) as StepActivity } != null })

        var before = 0
        // The readings are cumulative counter values. After each one, the stored count must rise
        // above the previous stored value, which before then tracks.
        for (reading in listOf(4200f, 5200f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(reading)).build())
            assertTrue(AppRun.waitFor(3000) { stored() > before })
            before = stored()
        }
        val highest = (steps!!.binding as ActivityStepBinding).viewInsight.highestStepText
        // The wait's result is not asserted, so on a mismatch the assertEquals below reports the
        // actual text.
        AppRun.waitFor(2000) { highest.text.toString() == "$before" }
        assertEquals("$before", highest.text.toString())
    }

    @Test
    fun aHeightOfOnlyAPointIsSavedAsZero() {
        val set = run.launch(Intent(AppRun.app(), StepSetActivity::class.java))
        // "." looks numeric but holds no digits; the test expects it to be saved as 0.
        set.requireViewById<EditText>(R.id.et_height).setText(".")
        set.requireViewById<android.view.View>(R.id.tv_save_height).performClick()
        assertEquals(0f, AppPrefs.userHeight)
    }
}
