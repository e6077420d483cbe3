/*
 * Handles the confirm button of the guide screen's camera dialog: reports the click tagged Guid,
 * then asks for permission again when cameraGranted is true, or else replays a click on tvKnow.
 */
package com.obvivex.ui.activity.heartrate

import agent.EventAgent
import permissions.PermissionChecker2

class HeartRateGuidCameraAction(
    private val cameraGranted: Boolean,
    private val activity: HeartRateGuidActivity
) : () -> Unit {
    override fun invoke() {
        EventAgent.reportEventNoCore(
            "HR_CameraPermissionGuid2_IGOTIT_Click",
            "From" to "Guid"
        )
        if (cameraGranted) {
            PermissionChecker2.requestPermission(activity, HeartRateGuidPermissionCallback(activity))
        } else {
            activity.mViewBind.tvKnow.performClick()
        }
    }
}
