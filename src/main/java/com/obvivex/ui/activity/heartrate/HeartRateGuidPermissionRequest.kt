/*
 * Handles the guide screen's camera permission result. A rejection shows CameraPermissionsDialog,
 * whose confirm and dismiss handlers take over from there. An allow opens the heart-rate screen
 * and closes the guide.
 */
package com.obvivex.ui.activity.heartrate

import agent.EventAgent
import app.permission.PermissionResultListener
import analytics.events.SyncManager
import com.obvivex.ui.dialog.CameraPermissionsDialog

class HeartRateGuidPermissionRequest(
    private val shouldTrack: Boolean,
    private val activity: HeartRateGuidActivity
) : PermissionResultListener {
    override fun onRejected(cameraGranted: Boolean) {
        // The click event is reported only when shouldTrack is false, in both outcomes.
        if (!shouldTrack) {
            EventAgent.reportEventNoCore("HR_CameraPermissionGuid_Reject_Click", "From" to "Guid")
        }
        CameraPermissionsDialog(
            HeartRateGuidCameraAction(cameraGranted, activity),
            HeartRateGuidDismissAction(activity)
        ).show(activity.supportFragmentManager)
        EventAgent.reportEventNoCore("HR_CameraPermissionGuid2_Show", "From" to "Guid")
        // Registration runs in both outcomes, after the dialog or the screen change.
        SyncManager.register()
    }

    override fun onAllowed(cameraGranted: Boolean) {
        if (!shouldTrack) {
            EventAgent.reportEventNoCore("HR_CameraPermissionGuid_Allow_Click", "From" to "Guid")
        }
        HeartRateActivity.start(activity, HeartRateActivity.HeartRateSource.GUID)
        activity.finish()
        SyncManager.register()
    }
}
