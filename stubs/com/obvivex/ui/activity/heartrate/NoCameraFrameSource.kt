// Stands in for the device camera (preview frames with the flash on) behind the heart-rate
// measure screen. There is no camera here: it opens nothing and delivers no frames, so the screen
// keeps asking for a fingertip. Tests may set HeartRateActivity.frameSourceFactory to feed frames.
package com.obvivex.ui.activity.heartrate

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

class NoCameraFrameSource : CameraFrameSource {
    override fun open(
        activity: AppCompatActivity,
        preview: ViewGroup,
        listener: (CameraFrameSource.Frame) -> Unit
    ): Boolean = false

    override fun close() {}
}
