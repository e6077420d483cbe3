/*
 * Runs a heart-rate measurement end to end and checks the record screen. The first test replaces
 * HeartRateActivity's camera with a CameraFrameSource that keeps the frame listener, and follows
 * the launcher chain to MainActivity. It taps measure on the MORE tab, feeds synthetic frames
 * until the measuring activity finishes, then saves on the details screen and checks the result
 * page and the one stored row. The second test stores two rows with different statuses and checks
 * that the record model averages only the chosen status. It also checks that recreating the record
 * screen leaves a single fragment.
 */
package com.obvivex.ui.activity.heartrate

import android.Manifest
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.appsinnova.android.bloodpressure.R
import com.obvivex.AppRun
import android.content.Intent
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.ui.fragment.heartrate.HeartRateRecordFragment
import com.obvivex.ui.viewmodel.HeartRateRecordModel
import app.pressure.HeartRateZones
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.activity.result.HeartRateResultActivity
import com.obvivex.ui.fragment.home.MoreFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.PI
import kotlin.math.sin

/** Measuring the heart rate from the MORE tab: camera frames in, the record stored, its result page open. */
@RunWith(RobolectricTestRunner::class)
class HeartRateJobTest {
    private val run = AppRun().servers()
    /**
     * Set when the activity opens the frame source; the test calls it to push each frame.
     */
    private var frames: ((CameraFrameSource.Frame) -> Unit)? = null

    @After
    fun close() = run.stop()

    @Test
    fun measuredRateIsStoredAndItsResultPageOpens() {
        // Both permissions are granted before the flow starts.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        // Must be set before the measuring activity is launched below, so it gets this source
        // instead of the camera.
        HeartRateActivity.frameSourceFactory = {
            object : CameraFrameSource {
                override fun open(activity: AppCompatActivity, preview: ViewGroup, listener: (CameraFrameSource.Frame) -> Unit): Boolean {
                    frames = listener
                    return true
                }

                override fun close() {}
            }
        }
        val main = run.chain(AppRun.launcherIntent(), null, MainActivity::class.java) as FragmentActivity
        val more = main.supportFragmentManager.fragments.first { it is MoreFragment } as MoreFragment
        more.binding!!.measureNowLayout.performClick()
        // The click only requests the activity; launch runs it from the queued intent.
        val measure = run.launch(run.nextStarted())
        // A fingertip at 72 beats a minute, 30 frames a second, until the measurement ends.
        var t = 0L
        // Ends when the activity finishes or when frame time reaches 60 000 ms, which caps the
        // loop at 1 819 frames.
        while (!measure.isFinishing && t < 60_000) {
            // The second value swings 12 either side of 180 at 72 / 60 = 1.2 cycles a second, one
            // cycle every 833 ms, while the other two values stay constant.
            frames!!(CameraFrameSource.Frame(t, 180 + 12 * sin(2 * PI * 72 / 60 * t / 1000), 40.0, 30.0))
            t += 33
        }
        // Finishing the measurement queues the details screen, which is started here.
        val details = run.launch(run.nextStarted())
        details.requireViewById<android.view.View>(R.id.tv_save).performClick()

        val result = run.step(5000)!!
        assertEquals(HeartRateResultActivity::class.java, result.javaClass)
        assertFalse(result.isFinishing)
        val rows = runBlocking { SQLDatabase.holder.getInstance().heartRateDao().queryAllEffective() }
        assertEquals(1, rows.size)
        // The stored rate may differ from the 72 fed in by up to 2 either way.
        assertTrue(rows[0].bmpValue in 70..74)
    }

    @Test
    fun theRecordScreenAveragesTheChosenStatusAndKeepsOneListWhenRecreated() {
        val now = System.currentTimeMillis()
        runBlocking {
            SQLDatabase.holder.getInstance().heartRateDao().insertOrUpdate(
                HeartRateEntity(cid = 1, bmpValue = 60, bmpStatus = HeartRateZones.ActivityType.SITTING.code, addTimeStamp = now),
                HeartRateEntity(cid = 2, bmpValue = 120, bmpStatus = HeartRateZones.ActivityType.RUNNING.code, addTimeStamp = now - 1000)
            )
        }
        // Used directly, without a screen, to check the averaging on its own.
        val model = HeartRateRecordModel()
        model.refreshChart(HeartRateZones.ActivityType.SITTING)
        assertTrue(AppRun.waitFor(5000) { model.viewDataLiveData.value != null })
        // Only the SITTING row, 60, counts; averaging in the RUNNING row, 120, would give 90.
        assertEquals(60, model.viewDataLiveData.value!!.average)

        val screen = run.launch(Intent(AppRun.app(), HeartRateRecordActivity::class.java))
        // After recreation, a count of exactly one HeartRateRecordFragment shows that no second
        // copy was added over the restored one.
        val recreated = run.controller(screen).recreate().get() as FragmentActivity
        assertEquals(1, recreated.supportFragmentManager.fragments.count { it is HeartRateRecordFragment })
    }
}
