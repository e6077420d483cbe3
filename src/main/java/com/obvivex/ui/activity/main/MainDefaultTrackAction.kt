package com.obvivex.ui.activity.main

import kotlin.jvm.internal.Lambda
import tracking.TrackHelper

object MainDefaultTrackAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Passes null instead of a specific event.
        TrackHelper.track(null)
    }
}
