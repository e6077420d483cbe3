/*
 * Lets a new user pick which measurement the app should focus on, then hands off to the main
 * screen through a placement ad. The "key_push_from_in" extra holds a JSON pair whose first item
 * is the entry source. It is read for analytics when the screen shows. When the user chooses, it
 * is rewritten with the chosen function code as its second item and copied into the main-screen
 * intent.
 */
package com.obvivex.ui.activity

import android.content.Intent
import android.os.Bundle
import com.ads.base.model.NativeViewType
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityFunctionSelectBinding
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.base.BaseActivity
import ads.core.InterAdManager
import ads.util.FontHelper
import app.data.AppPrefs
import clicks.bindClick
import app.ui.events.FunctionSelectNavigator
import app.prefs.JsonCodec
import agent.EventAgent
import app.ads7.AdManager
import app.api2.UserSession
import screen.WindowStyler

class FunctionSelectActivity :
    BaseActivity<BaseViewModel, ActivityFunctionSelectBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        AppPrefs.markEnterNewUserGuideDone()
        WindowStyler.setLightStatusBar(window, true)

        intent?.getStringExtra("key_push_from_in")?.also {
            val pairs = JsonCodec.gson.fromJson(it, Pair::class.java)
            EventAgent.reportEventNoCore("NewUserGuide_Function_Select_Show", Pair("From", pairs.first.toString()))
        }

        binding.run {
            FontHelper.applyFont(titleText, 0)
            pressureImage.bindClick {
                proceedWithType(UserSession.MeasureMode.Pressure)
            }
            heartImage.bindClick {
                proceedWithType(UserSession.MeasureMode.HeartRate)
            }
            sugarImage.bindClick {
                proceedWithType(UserSession.MeasureMode.BloodSugar)
            }
            skipText.bindClick {
                proceedWithType(null)
            }
        }
        loadNativeAd(binding)
    }

    fun loadNativeAd(binding: ActivityFunctionSelectBinding) {
        AdManager.showNativeMix(
            binding.adBinding.rlAd,
            NativeViewType.Native1,
            "Function_Select",
            FunctionAdCallback(binding, this)
        )
    }

    /**
     * A null mode means the user skipped. The event code falls to the else branch as "BP" and the
     * stored attribute defaults to Pressure, so skipping and picking Pressure differ only in the
     * event name.
     */
    private fun proceedWithType(measureMode: UserSession.MeasureMode?) {
        val pair = when (measureMode) {
            UserSession.MeasureMode.HeartRate -> Pair("Function", "HR")
            UserSession.MeasureMode.BloodSugar -> Pair("Function", "BS")
            else -> Pair("Function", "BP")
        }
        val pair2 = intent?.getStringExtra("key_push_from_in")?.let {
            val pair1 = JsonCodec.gson.fromJson(it, Pair::class.java)
            // This rewrite must happen before the extras are copied into the main-screen intent
            // below, or the next screen would still see the old pair; e.g. a pair (X, Y) with a
            // HeartRate choice becomes (X, "HR").
            this@FunctionSelectActivity.intent.putExtra(
                "key_push_from_in",
                JsonCodec.gson.toJson(Pair(pair1.first, pair.second))
            )
            Pair("From", pair1.first.toString())
        }
        if (measureMode != null) {
            // listOfNotNull drops the source pair when the extra is absent, so the event then
            // carries only the function pair.
            EventAgent.reportEventNoCore("NewUserGuide_Function_Continue_Click", *listOfNotNull(pair, pair2).toTypedArray())
            UserSession.setFunctionAttribute(measureMode)
        } else {
            EventAgent.reportEventNoCore("NewUserGuide_Function_Skip_Click", *listOfNotNull(pair, pair2).toTypedArray())
            UserSession.setFunctionAttribute(UserSession.MeasureMode.Pressure)
        }
        val intent = Intent()
        InterAdManager
        AppPrefs.markEnterNewUserGuideDone()
        intent.setClass(this, MainActivity::class.java)
        intent.putExtras(this@FunctionSelectActivity.intent)
        // The ad flag is fixed to false here, whereas the gender screen computes it from deep-link
        // state and remote config; the navigator receives the prepared intent.
        AdManager.showPlaceAd(
            this,
            "Function_Select",
            false,
            FunctionSelectNavigator(this, intent)
        )
    }
}
