/*
 * Handles the permission result for the guide screen: a grant opens the heart-rate screen with
 * GUID as its source, and the guide screen finishes in both cases.
 */
package com.obvivex.ui.activity.heartrate

import app.permission.PermissionCallback

class HeartRateGuidPermissionCallback(
    private val activity: HeartRateGuidActivity
) : PermissionCallback {
    override fun onGranted() {
        HeartRateActivity.start(activity, HeartRateActivity.HeartRateSource.GUID)
        activity.finish()
    }

    override fun onDenied() {
        activity.finish()
    }
}
