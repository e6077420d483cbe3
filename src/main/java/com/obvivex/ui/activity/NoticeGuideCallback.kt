package com.obvivex.ui.activity

import app.data.AppPrefs

/**
 * Runs when the notice guide sent the user to the notification settings: the time is kept, so the
 * return to the app is known to come from there (the guide clears it on resume).
 */
object NoticeGuideCallback : () -> Unit {
    override fun invoke() {
        // Wall-clock milliseconds; any reader of this value must compare it in the same unit.
        AppPrefs.lastGoToNoticeSet = System.currentTimeMillis()
    }
}
