package com.obvivex.ui.activity.main

import kotlin.jvm.internal.Lambda
import queue.MainDialogQueue as TrackHelper

object MainDefaultTrackAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Passes no step, so the queue sends the next one pending.
        TrackHelper.next(null)
    }
}
