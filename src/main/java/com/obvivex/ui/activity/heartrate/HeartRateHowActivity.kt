/*
 * Explains how to use heart rate measurement and closes when the user confirms. It reports show
 * and click events tagged with the show style read from the "extra_key_from" extra.
 */
package com.obvivex.ui.activity.heartrate

import android.os.Bundle
import agent.EventAgent
import app.ui.clicks.bind as click
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivityHeartRateHowBinding
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.viewmodel.PressureViewModel

class HeartRateHowActivity : ToolbarActivity<PressureViewModel, ActivityHeartRateHowBinding>() {

    companion object HowActivityCompanion

    enum class ShowStyle(val label: String) {
        CLICK("Click"),
        AUTO("Auto"),
    }

    /**
     * Stays CLICK when the extra is missing or is not a ShowStyle.
     */
    var style: ShowStyle = ShowStyle.CLICK

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(R.string.App_How)
        val intentStyle = intent.getSerializableExtra("extra_key_from")
        // The show event is reported only when a style was passed in.
        if (intentStyle != null && intentStyle is ShowStyle) {
            style = intentStyle
            EventAgent.reportEventNoCore("HR_HowToUse_Show", "Style" to style.label)
        }
        mViewBind.tvKnow.click {
            EventAgent.reportEventNoCore("HR_HowToUse_IGOT_Click", "Style" to style.label)
            finish()
        }
    }
}
