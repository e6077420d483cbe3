/*
 * Hosts BloodGlucoseRecordFragment in fly_content under a toolbar titled App_SugarTracker; start
 * opens it from any Context.
 */
package com.obvivex.ui.activity.bloodglucose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivityBloodGlucoseRecordBinding
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel

/**
 * Wraps the shared [BloodGlucoseRecordFragment] inside a toolbar-equipped activity.
 */
class BloodGlucoseRecordActivity : ToolbarActivity<BloodGlucoseRecordModel, ActivityBloodGlucoseRecordBinding>() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, BloodGlucoseRecordActivity::class.java)
            // A non-Activity context has no task to join, so it needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Initialize the toolbar title
        val title = this@BloodGlucoseRecordActivity.getString(R.string.App_SugarTracker)

        // The title is set on every creation, before the restore check, so a recreated screen
        // keeps it.
        this@BloodGlucoseRecordActivity.setToolbarTitle(title)

        // After recreation the fragment manager restores the existing fragment; adding another
        // would stack a duplicate in the container.
        if (savedInstanceState != null) return

        // Insert the blood glucose fragment into the container
        val transaction = this@BloodGlucoseRecordActivity.supportFragmentManager.beginTransaction()

        transaction.add(R.id.fly_content, BloodGlucoseRecordFragment())

        transaction.commit()
    }
}
