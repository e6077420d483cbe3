/*
 * Hosts PressureFragment in fly_content under the tracker title. The launcher starts the screen
 * from any Context.
 */
package com.obvivex.ui.activity.pressure

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivityPressureRecordBinding
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.fragment.home.PressureFragment
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel

class PressureRecordActivity : ToolbarActivity<BloodGlucoseRecordModel, ActivityPressureRecordBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.App_BloodTracker))
        // After recreation the fragment manager restores the fragment added before.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fly_content, PressureFragment())
        transaction.commit()
    }

    companion object launcher {
        fun start(context: Context) {
            val intent = Intent(context, PressureRecordActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
