package com.obvivex.ui.activity.main

import com.obvivex.ui.dialog.NoticeGuideDialog
import tracking.TrackHelper

// Shows the notice guide; when it is not shown, the guide step is tracked right away.
internal suspend fun MainActivity.mainNoticeGuideCoroutine() {
    // The callback tracks the step on the path where the dialog is shown.
    val shown = NoticeGuideDialog.launcher.show(this, null) {
        TrackHelper.track(TrackHelper.TrackEvent.NOTICE_GUIDE)
    }
    // Tracks the step on the path where the dialog is not shown.
    if (!shown) {
        TrackHelper.track(TrackHelper.TrackEvent.NOTICE_GUIDE)
    }
}
