package com.obvivex.ui.activity.heartrate

import app.signal.MeanDetrender
import app.signal.OutlierRemover
import app.signal.StageChain
import signaldata.SignalData
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Turns the fingertip brightness of the camera frames into a pulse: the red level rises and falls
 * with each beat. The samples run through the app's signal stages: the mean is taken off, beats
 * are the peaks of the smoothed curve, and the beat intervals outside 0.2 to 3.0 s are dropped
 * before the rate (beats per minute) and the HRV (RMSSD, ms) are worked out.
 */
class PulseMeter(val durationMs: Long = DEFAULT_DURATION_MS) {

    class Result(val bpm: Int, val hrv: Double)

    private val times = ArrayList<Double>()
    private val values = ArrayList<Double>()
    private var startTimeMs = -1L

    /** Forget what was measured so far, e.g. when the finger leaves the lens. */
    fun reset() {
        times.clear()
        values.clear()
        startTimeMs = -1L
    }

    /** Adds one frame's red level; returns the progress in percent (0 to 100). */
    fun addSample(timeMs: Long, red: Double): Int {
        // The first sample sets time zero; times are kept in seconds from it.
        if (startTimeMs < 0) startTimeMs = timeMs
        times.add((timeMs - startTimeMs) / 1000.0)
        values.add(red)
        return progress()
    }

    fun progress(): Int {
        if (startTimeMs < 0 || times.isEmpty()) return 0
        val elapsed = (times.last() * 1000).toLong()
        // Example: 12 s into the default 30 s gives 12000 * 100 / 30000 = 40; past the end it is
        // clamped to 100.
        return ((elapsed * 100) / durationMs).toInt().coerceIn(0, 100)
    }

    val isComplete: Boolean
        get() = progress() >= 100

    /** The rate so far, or null while there are too few beats. */
    fun result(): Result? {
        // Fewer than MIN_SAMPLES frames are too short to find beats in.
        if (times.size < MIN_SAMPLES) return null
        val raw = SignalData(times.toDoubleArray(), null, values.toDoubleArray(), "ppg")
        val detrended = StageChain().apply { addStage(MeanDetrender()) }.process(raw)
        val smooth = movingAverage(detrended.y, SMOOTH_WINDOW)

        val peaks = ArrayList<Double>()
        for (i in 1 until smooth.size - 1) {
            // A peak is a positive local maximum; using >= on the left lets a flat top count once.
            if (smooth[i] > 0 && smooth[i] >= smooth[i - 1] && smooth[i] > smooth[i + 1]) {
                val t = detrended.x[i]
                // A peak less than 0.3 s after the last kept one counts as the same beat, which
                // caps the rate at 60 / 0.3 = 200 bpm.
                if (peaks.isEmpty() || t - peaks.last() >= MIN_BEAT_GAP_S) peaks.add(t)
            }
        }
        if (peaks.size < 2) return null
        val intervals = DoubleArray(peaks.size - 1) { peaks[it + 1] - peaks[it] }
        val beats = StageChain().apply { addStage(OutlierRemover()) }
            .process(SignalData.of(intervals, "rr")).y
        if (beats.size < MIN_BEATS) return null

        val meanInterval = beats.average()
        // Example: a mean interval of 0.8 s gives 60 / 0.8 = 75 bpm.
        val bpm = (60.0 / meanInterval).roundToInt()
        var sumSquares = 0.0
        for (i in 1 until beats.size) {
            val diff = (beats[i] - beats[i - 1]) * 1000.0
            sumSquares += diff * diff
        }
        // RMSSD in ms. Example: intervals 0.80, 0.84, 0.80 s give differences of 40 and -40 ms, so
        // sqrt(3200 / 2) = 40.
        val hrv = if (beats.size > 1) sqrt(sumSquares / (beats.size - 1)) else 0.0
        return Result(bpm, hrv)
    }

    private fun movingAverage(data: DoubleArray, window: Int): DoubleArray {
        val out = DoubleArray(data.size)
        // Centered window of 5 values; near the ends it shrinks, and the mean divides by the
        // values actually taken.
        val half = window / 2
        for (i in data.indices) {
            val from = maxOf(0, i - half)
            val to = minOf(data.size - 1, i + half)
            var sum = 0.0
            for (j in from..to) sum += data[j]
            out[i] = sum / (to - from + 1)
        }
        return out
    }

    companion object {
        const val DEFAULT_DURATION_MS = 30_000L
        private const val MIN_SAMPLES = 30
        private const val SMOOTH_WINDOW = 5
        private const val MIN_BEAT_GAP_S = 0.3
        private const val MIN_BEATS = 3

        /** A fingertip on the lens with the flash on lets mostly bright red light through. */
        @JvmStatic
        fun isFingerCovered(red: Double, green: Double, blue: Double): Boolean =
            red > 90.0 && red > green * 1.8 && red > blue * 1.8
    }
}
