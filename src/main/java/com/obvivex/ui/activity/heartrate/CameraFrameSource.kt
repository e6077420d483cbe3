package com.obvivex.ui.activity.heartrate

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * The camera edge of the measure screen: delivers, for each preview frame, the mean red, green
 * and blue levels of the picture (0 to 255), with the flash on.
 */
interface CameraFrameSource {

    /**
     * PulseMeter only uses differences from the first frame's time, so any clock that only moves
     * forward works.
     */
    class Frame(val timeMs: Long, val red: Double, val green: Double, val blue: Double)

    /** Starts the preview in [preview]; false when no camera could be opened. */
    fun open(activity: AppCompatActivity, preview: ViewGroup, listener: (Frame) -> Unit): Boolean

    fun close()
}
