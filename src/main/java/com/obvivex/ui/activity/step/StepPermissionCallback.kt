/*
 * Handles the result of an activity-recognition permission request. A denial is logged, may reopen
 * the request intent with code 1025, and is then recorded as permanent or not, both in AppPrefs
 * and under an MMKV key. A grant is checked against the real permission state. If the permission
 * is missing, StepActivity is restarted with the stored requestCode after a DelayHelper wait. If
 * it is held, an event is reported, StepActivity is launched and the step sensor is initialised.
 */
package com.obvivex.ui.activity.step

import ads.util.AdHelper
import ads.util.MmkvStore
import agent.EventAgent
import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tencent.mmkv.MMKV
import app.data.AppPrefs
import kotlinx.coroutines.launch
import permissions.PermissionChecker2
import permissions.PermissionListener
import permissions.PermissionUtils
import stepcount.StepData
import app.util3.DelayHelper

class StepPermissionCallback(
    private val activity: AppCompatActivity,
    private val requestCode: Int
    ) : PermissionListener {
    override fun onDenied(never: Boolean) {
        EventAgent.logPressure("requestPermission onDenied $never")
        // The flag still holds the previous denial here, because it is overwritten just below. So
        // the intent reopens only when two permanent denials come in a row.
        if (AppPrefs.isNeverDeniedStepPermission && never) {
            val intent =
                PermissionUtils.createPermissionIntent(
                    activity,
                    PermissionUtils.toPermissionList(arrayOf("android.permission.ACTIVITY_RECOGNITION"))
                )
            activity.startActivityForResult(intent, 1025)
        }
        AppPrefs.isNeverDeniedStepPermission = never
        // Uses MmkvStore.mmkv when it is set, otherwise the default MMKV instance; a failed write
        // is only printed.
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_is_never_denied_step_permission", never)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onGranted(always: Boolean) {
        EventAgent.logDebug("requestPermission onGranted", "PressureLog")
        //   回调为已授权但实际未授权时，重新走一次请求流程
        if (!PermissionChecker2.hasPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION)) {
            EventAgent.logDebug("返回是已授权，但实际是没有授权，在走一次流程", "PressureLog")
            // Runs in lifecycleScope, so the retry is cancelled if the activity is destroyed
            // during the wait.
            activity.lifecycleScope.launch {
                DelayHelper.delayCoroutine(100L)
                StepActivity.start(activity, requestCode)
            }
        } else {
            EventAgent.reportSimpleEvent("Sum_HealthPermission_Opened",false)
            AdHelper.launchFromActivity(
                activity,
                StepActivity::class
            )

            StepData.getInstance(activity).initSensorManager()
        }

    }

}
