/*
 * Builds the permission-request intent for activity recognition and starts it for a result with
 * request code 1025 each time it is invoked.
 */
package com.obvivex.ui.activity.step

import androidx.appcompat.app.AppCompatActivity
import permissions.PermissionUtils

class ActivityRecognitionPermissionRequest(private val activity: AppCompatActivity) : () -> Unit{
    override fun invoke() {
        val intent = PermissionUtils.createPermissionIntent(activity, PermissionUtils.toPermissionList(arrayOf<String>("android.permission.ACTIVITY_RECOGNITION")))
        activity.startActivityForResult(intent, 1025)
    }

}
