/*
 * Handles the confirm button of the heart-rate camera dialog: reports the click, then asks for
 * permission again when cameraGranted is true, or else rechecks through the activity.
 */
package com.obvivex.ui.activity.heartrate

import agent.EventAgent
import permissions.PermissionChecker2

class HeartRateCameraGrantAction(
    private val cameraGranted: Boolean,
    private val activity: HeartRateActivity
) : () -> Unit {
    override fun invoke() {
        EventAgent.reportEventNoCore("HR_CameraPermissionGuid2_IGOTIT_Click", "From" to "Use")
        if (cameraGranted) {
            PermissionChecker2.requestPermission(activity, HeartRatePermissionCallback(activity))
        } else {
            activity.checkCameraPermission()
        }
    }
}
