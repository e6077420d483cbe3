/*
 * On camera grant, starts measuring on the heart-rate screen; on denial, closes that screen.
 */
package com.obvivex.ui.activity.heartrate

import app.permission.PermissionCallback

class HeartRatePermissionCallback(
    private val activity: HeartRateActivity
) : PermissionCallback {
    override fun onDenied() {
        activity.finish()
    }

    override fun onGranted() {
        HeartRateActivity.startMeasure(activity)
    }
}
