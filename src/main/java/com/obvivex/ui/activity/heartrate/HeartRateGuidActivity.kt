/*
 * Guide screen whose header and confirm button work in one of two ways, chosen by the
 * "key_is_request_per" extra, which counts as true when absent. In the true case the button checks
 * the camera permission, reports an event if it is missing, and requests it through
 * PermissionChecker2, handing HeartRateGuidPermissionRequest the earlier grant state. In the false
 * case the button shows the "HeartRate_Guide" interstitial and passes MainLaunchCallback an intent
 * for MainActivity. A show event is reported once each time the view is set up.
 */
package com.obvivex.ui.activity.heartrate

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import agent.EventAgent
import app.ads7.AdManager
import callbacks.MainLaunchCallback
import app.ui.clicks.bind as click
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivityHeartRateGuidBinding
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.viewmodel.PressureViewModel
import permissions.PermissionChecker2

class HeartRateGuidActivity : ToolbarActivity<PressureViewModel, ActivityHeartRateGuidBinding>() {

    companion object GuidActivityCompanion

    override fun initView(savedInstanceState: Bundle?) {
        // The same extra picks the header: the toolbar title in request mode, the in-layout title
        // otherwise.
        if (intent.getBooleanExtra("key_is_request_per", true)) {
            setToolbarTitle(getString(R.string.App_How))
            mViewBind.tvTitle.visibility = View.GONE
        } else {
            mViewBind.tvTitle.visibility = View.VISIBLE
            mToolbarBinding.tvToolbarTitle.visibility = View.GONE
        }
        EventAgent.reportSimpleEvent("HR_Guid_Show", false)
        mViewBind.tvKnow.click {
            if (!intent.getBooleanExtra("key_is_request_per", true)) {
                val launchIntent = Intent()
                launchIntent.setClass(this, MainActivity::class.java)
                // Forwards every extra of this intent, so MainActivity receives whatever the guide
                // was started with.
                launchIntent.putExtras(intent)
                AdManager.showInterstitialAd(this, "HeartRate_Guide", MainLaunchCallback(this, launchIntent))
            } else {
                val isGranted = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                // The camera guide event is reported only when the permission is still missing.
                if (!isGranted) {
                    EventAgent.reportEventNoCore(
                        "HR_CameraPermissionGuid_Show", "From" to "Guid"
                    )
                }
                val permissionChecker = PermissionChecker2(this)
                permissionChecker.permission(Manifest.permission.CAMERA)
                // isGranted reflects the permission state from before this request is made.
                permissionChecker.request(HeartRateGuidPermissionRequest(isGranted, this))
            }
        }
    }
}
