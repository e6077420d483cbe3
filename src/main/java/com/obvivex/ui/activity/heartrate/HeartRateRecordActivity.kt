/*
 * Hosts HeartRateRecordFragment in fly_content under the heart rate tracker toolbar title. start
 * can be called from any Context.
 */
package com.obvivex.ui.activity.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivityHeartRateRecordBinding
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.fragment.heartrate.HeartRateRecordFragment
import com.obvivex.ui.viewmodel.HeartRateRecordModel

class HeartRateRecordActivity: ToolbarActivity<HeartRateRecordModel, ActivityHeartRateRecordBinding>() {

    companion object RecordActivityCompanion {

        fun start(context: Context) {
            val intent = Intent(context, HeartRateRecordActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the application; without it the start throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        setToolbarTitle(getString(R.string.App_HeartRateTracker))

        // Adds a fresh fragment only on first creation; after recreation the fragment
        // manager restores the previous one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().let { ft ->

                ft.add(R.id.fly_content, HeartRateRecordFragment())

                // commit is asynchronous, so the fragment is attached after initView returns
                // rather than right away.
                ft.commit()
            }
        }
    }
}
