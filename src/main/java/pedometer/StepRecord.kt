package pedometer

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import ads.util.MmkvStore
import com.tencent.mmkv.MMKV
import sensor.StepCallback
import kotlin.math.sqrt

/**
 * Step counting from the accelerometer, for phones without a step sensor: a step is a peak of the
 * acceleration magnitude above the resting level, at least 250 ms after the previous one.
 * steps is the running count; state is 1 while walking; startTime and lastTime (ms) bound the
 * current walk. save() keeps the record so a restart continues from it.
 */
class StepRecord {
    var steps: Int = 0
    var state: Int = 0
    var startTime: Long = 0
    var lastTime: Long = 0
    var callback: StepCallback? = null

    private var walkedMs: Long = 0
    private var lastMagnitude = 0.0
    private var rising = false

    val eventListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // A reading with fewer than three axes is ignored.
            if (event.values.size < 3) return
            val x = event.values[0].toDouble()
            val y = event.values[1].toDouble()
            val z = event.values[2].toDouble()
            onMagnitude(sqrt(x * x + y * y + z * z), System.currentTimeMillis())
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /** One accelerometer reading (m/s²) at [timeMs]. */
    fun onMagnitude(magnitude: Double, timeMs: Long) {
        // A peak is the first fall after a rise from a reading above 11.5. E.g. for 9.8, 12.3,
        // 11.0, the 11.0 reading marks 12.3 as a peak.
        val peak = rising && magnitude < lastMagnitude && lastMagnitude > PEAK_THRESHOLD
        // Direction is updated before the gap check, so even a dropped peak keeps the rise/fall
        // tracking right.
        rising = magnitude > lastMagnitude
        lastMagnitude = magnitude
        // A peak less than 250 ms after the last counted step is dropped. lastTime starts at 0, so
        // the first peak always counts.
        if (!peak || timeMs - lastTime < MIN_STEP_GAP_MS) return
        // On the first step, or after a gap over 3 s, a new walk starts and the gap is not added
        // to the walked time.
        if (state == 0 || timeMs - lastTime > WALK_BREAK_MS) {
            state = 1
            startTime = timeMs
        } else {
            // Only gaps of 250 ms to 3 s add walking time. E.g. steps at 0, 500 and 1100 ms add
            // 1100 ms, i.e. 1.1 s.
            walkedMs += timeMs - lastTime
        }
        lastTime = timeMs
        steps++
        callback?.onStepChanged(steps.toLong(), walkedMs / 1000.0)
    }

    /**
     * walkedMs and the peak tracking are not stored, only the four fields below.
     */
    fun save() {
        try {
            // If the shared store is not set, the default MMKV instance is used.
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(KEY_STEPS, steps)
            mmkv.encode(KEY_STATE, state)
            mmkv.encode(KEY_START, startTime)
            mmkv.encode(KEY_LAST, lastTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val PEAK_THRESHOLD = 11.5
        private const val MIN_STEP_GAP_MS = 250L
        private const val WALK_BREAK_MS = 3_000L
        private const val KEY_STEPS = "key_step_record_steps"
        private const val KEY_STATE = "key_step_record_state"
        private const val KEY_START = "key_step_record_start"
        private const val KEY_LAST = "key_step_record_last"
    }
}
