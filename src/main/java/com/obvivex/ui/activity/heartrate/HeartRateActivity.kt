/*
 * Measures the heart rate with the camera once the camera permission is held. Permission leads to
 * startMeasure, which opens a frame source from the replaceable factory and moves every frame onto
 * the main thread. There each frame goes to a PulseMeter, and the finger tip, progress bar and
 * rate text are kept in step with it. Once the meter is complete with a result, the camera is
 * closed, the record screen opens with the rate and HRV, and this screen finishes. The companion
 * opens this screen directly, or sends the user to the guide instead the first time.
 */
package com.obvivex.ui.activity.heartrate

import ads.util.MmkvStore
import agent.EventAgent
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.data.AppPrefs
import app.dispatch.DispatchRunnable
import app.permission.PermissionResultListener
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivityHeartRateBinding
import com.obvivex.ui.base.BaseActivity
import com.obvivex.ui.dialog.CameraPermissionsDialog
import com.obvivex.ui.viewmodel.PressureViewModel
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicBoolean
import permissions.PermissionChecker2

/**
 * The camera measure screen: with the fingertip on the rear camera and flash, the red level of the
 * frames is fed to a [PulseMeter]; lifting the finger starts over. When the meter is done the
 * record screen opens with the rate and the HRV, to pick the state and save.
 */
class HeartRateActivity : BaseActivity<PressureViewModel, ActivityHeartRateBinding>() {

    enum class HeartRateSource(val label: String) {
        AddGuide("AddGuide"),
        GUID("Guid"),
        Result("Result"),
        LIST("List"),
        Measure("Measure"),
        MORE("More"),
        Tracker("Tracker")
    }

    /** Set once the first measurement of this screen starts; read by [DispatchRunnable]. */
    @JvmField
    val isMeasuring = AtomicBoolean(false)

    /**
     * Comes from the KEY_FROM extra in initView; a missing or foreign extra leaves it at Measure.
     */
    var source: HeartRateSource = HeartRateSource.Measure
        private set

    /**
     * One meter for the screen's life; it is cleared on each camera open, each finger lift and
     * each result-less completion.
     */
    private val meter = PulseMeter()
    /**
     * Non-null from the moment openCamera runs until closeCamera, so it also stops the camera from
     * being opened twice.
     */
    private var frameSource: CameraFrameSource? = null
    /**
     * Once true, every later frame is ignored, including frames already queued on the main thread.
     */
    private var finished = false

    override fun initView(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra(KEY_FROM) as? HeartRateSource)?.let { source = it }
        mViewBind.progressBar.setMax(100)
        mViewBind.progressBar.setProgress(0)
        mViewBind.tvBmpInfo.text = getString(R.string.measure_bpm_empty)
        mViewBind.tvFingerTip.text = getString(R.string.measure_finger_tip)
        mViewBind.tvFingerTip.visibility = View.VISIBLE
        mViewBind.flyClose.setOnClickListener { finish() }
        mViewBind.cardHow.setOnClickListener {
            val intent = Intent(this, HeartRateHowActivity::class.java)
            intent.putExtra("extra_key_from", HeartRateHowActivity.ShowStyle.CLICK)
            startActivity(intent)
        }
        // Runs last, so the views are set up before any frame can arrive.
        checkCameraPermission()
    }

    /**
     * Measures at once when the camera may be used; otherwise asks, and on a refusal explains in
     * [CameraPermissionsDialog] (whose dismissal closes this screen).
     */
    fun checkCameraPermission() {
        if (PermissionChecker2.hasPermission(this, Manifest.permission.CAMERA)) {
            startMeasure(this)
            return
        }
        EventAgent.reportEventNoCore("HR_CameraPermissionGuid_Show", "From" to "Use")
        PermissionChecker2(this).permission(Manifest.permission.CAMERA)
            .request(object : PermissionResultListener {
                override fun onAllowed(cameraGranted: Boolean) {
                    EventAgent.reportEventNoCore("HR_CameraPermissionGuid_Allow_Click", "From" to "Use")
                    startMeasure(this@HeartRateActivity)
                }

                override fun onRejected(cameraGranted: Boolean) {
                    EventAgent.reportEventNoCore("HR_CameraPermissionGuid_Reject_Click", "From" to "Use")
                    if (isFinishing) return
                    CameraPermissionsDialog(
                        HeartRateCameraGrantAction(cameraGranted, this@HeartRateActivity),
                        HeartRateDismissAction(this@HeartRateActivity)
                    ).show(supportFragmentManager)
                    EventAgent.reportEventNoCore("HR_CameraPermissionGuid2_Show", "From" to "Use")
                }
            })
    }

    private fun openCamera() {
        // Samples left from an earlier attempt are dropped by the reset below, so a new run starts
        // at 0 %.
        if (frameSource != null || isFinishing) return
        val source = frameSourceFactory()
        frameSource = source
        meter.reset()
        // Frames may come from another thread, so they are handed to the main thread, where the
        // views and the meter are used.
        val opened = source.open(this, mViewBind.cameraLayoutArea) { frame ->
            runOnUiThread { onFrame(frame) }
        }
        // A failed open is only logged; frameSource stays set, so later calls return early.
        if (!opened) {
            EventAgent.logDebug("heart rate: no camera", "PressureLog")
        }
    }

    private fun onFrame(frame: CameraFrameSource.Frame) {
        if (finished || isFinishing) return
        // Example: red 150, green 60, blue 50 counts as covered (150 > 90, > 108, > 90). Red 150
        // with green 100 does not (150 < 180), and the run starts over.
        if (!PulseMeter.isFingerCovered(frame.red, frame.green, frame.blue)) {
            meter.reset()
            mViewBind.tvFingerTip.visibility = View.VISIBLE
            mViewBind.progressBar.setProgress(0)
            mViewBind.tvBmpInfo.text = getString(R.string.measure_bpm_empty)
            mViewBind.anim.pauseAnimation()
            return
        }
        // The tip is visible only before the first covered frame or after a lift, so this runs
        // once per placement of the finger.
        if (mViewBind.tvFingerTip.visibility == View.VISIBLE) {
            mViewBind.tvFingerTip.visibility = View.GONE
            mViewBind.anim.playAnimation()
            mViewBind.root.post(DispatchRunnable(this, 4))
        }
        // Progress is time since this run's first frame over 30 s, so 15 s in shows 50.
        val progress = meter.addSample(frame.timeMs, frame.red)
        mViewBind.progressBar.setProgress(progress)
        // Leaves the text as it is until enough samples and at least three clean beats exist.
        meter.result()?.let { mViewBind.tvBmpInfo.text = it.bpm.toString() }
        if (meter.isComplete) {
            val result = meter.result()
            // Complete but without enough clean beats: the run restarts while the finger stays on.
            if (result == null) {
                // Too few clean beats: measure again.
                meter.reset()
                mViewBind.progressBar.setProgress(0)
                return
            }
            // Set before the camera closes and the record screen opens, so frames still queued
            // return at once.
            finished = true
            closeCamera()
            HeartRateRecordDetailsActivity.launchMeasured(this, result.bpm, result.hrv)
            finish()
        }
    }

    private fun closeCamera() {
        frameSource?.close()
        frameSource = null
    }

    override fun onDestroy() {
        // Releases the camera when the screen is left before a result.
        closeCamera()
        super.onDestroy()
    }

    companion object HeartRateLauncher {
        private const val KEY_FROM = "extra_key_from"

        /** The camera; replaced by tests to feed frames. */
        @JvmStatic
        var frameSourceFactory: () -> CameraFrameSource = { NoCameraFrameSource() }

        /** Opens the measure screen. */
        @JvmStatic
        fun start(context: Context, source: HeartRateSource) {
            val intent = Intent(context, HeartRateActivity::class.java)
            intent.putExtra(KEY_FROM, source)
            // Starting an activity from a non-activity context needs a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Like [start], but the first time the guide on how to measure comes first. */
        @JvmStatic
        fun launch(context: Context, source: HeartRateSource) {
            // The first call marks the guide as shown, in AppPrefs and in the MMKV key. It then
            // opens the guide instead of measuring, and source is not passed along.
            if (!AppPrefs.hasShownHeartRateGuide) {
                AppPrefs.hasShownHeartRateGuide = true
                try {
                    (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_has_show_heart_rate_guid", true)
                } catch (e: Exception) {
                    // A failed MMKV write is only printed; the AppPrefs flag is already set, so
                    // the guide is still skipped next time.
                    e.printStackTrace()
                }
                val intent = Intent(context, HeartRateGuidActivity::class.java)
                intent.putExtra("key_is_request_per", true)
                if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                start(context, source)
            }
        }

        /** Starts taking frames once the camera may be used. */
        @JvmStatic
        fun startMeasure(activity: HeartRateActivity) {
            // Called after the permission is found or granted; openCamera's own guards make
            // repeated calls harmless.
            activity.openCamera()
        }
    }
}
