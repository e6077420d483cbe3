/*
 * Collects the user's gender and birth date and writes both to AppPrefs only on confirm.
 * MainActivity.isLaunch chooses the mode. During launch, skip is offered and leaving goes through
 * a placement ad toward the main screen; otherwise skip is hidden and confirming just finishes.
 * Gender is picked by sliding an indicator between two labels, and animation listeners set the
 * labels' selected state when the slide ends.
 */
package com.obvivex.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityGenderSelectBinding
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.DateSelectDialog
import ads.util.DateFormatter
import app.data.AppPrefs
import app.pressure.DeepLinkStore
import clicks.bindClick
import app.ui.events.GenderColorBlendListener
import app.ui.events.GenderColorUpdateListener
import app.ui.events.GenderSelectNavigator
import app.prefs.JsonCodec
import app.widget.StatusBarUtils
import agent.EventAgent
import agent.DensityUtils
import app.ads7.AdManager
import app.config.RemoteConfigReader
import app.api2.UserSession
import java.util.Calendar
import java.util.Date

class GenderSelectActivity :
    ToolbarActivity<BaseViewModel, ActivityGenderSelectBinding>() {
    /**
     * Working birth date in epoch millis; starts from the saved value, where 0 means none saved
     * yet.
     */
    var birthdayMillis: Long = AppPrefs.birthTime

    /**
     * 0 is male and 1 is female; it starts at 0 rather than the saved gender and is written back
     * only by confirm.
     */
    var genderIndex = 0
    override fun initView(savedInstanceState: Bundle?) {
        AppPrefs.markEnterNewUserGuideDone()
        // With no saved birth date, default to today minus UserSession.getDefaultDays() years;
        // e.g. a result of 30 gives today's date 30 years back.
        if (birthdayMillis == 0L) {
            val maxAge = UserSession.getDefaultDays()
            val calendar = Calendar.getInstance().apply {
                add(Calendar.YEAR, -1 * maxAge)
            }
            birthdayMillis = calendar.timeInMillis
        }
        intent?.getStringExtra("key_push_from_in")?.also {
            val pairs = JsonCodec.gson.fromJson(it, Pair::class.java)
            // pairs.second is the function code that the function-select screen wrote into this
            // extra.
            val from = if (DeepLinkStore.fromDeepLink)
                Pair("Style", "Deeplink")
            else Pair("Style", "Organic")
            EventAgent.reportEventNoCore("NewUserGuide_Gender_Show", from, Pair("Function", pairs.second.toString()), Pair("From", pairs.first.toString()))
        }
        val finishTitle = getString(R.string.App_Age)
        setToolbarTitle(finishTitle)
        // In launch mode the toolbar background is hidden and the status bar recoloured; otherwise
        // skip is hidden and the button reads as Confirm.
        if (MainActivity.isLaunch) {
            StatusBarUtils.setStatusBarColor(
                this,
                ContextCompat.getColor(this, R.color.c1_1_start)
            )
            mToolbarBinding.llBg.isGone = true
        } else {
            binding.skipText.isGone = true
            binding.okText.text = getString(R.string.App_Confirm)
        }
        binding.selectGenderImage.isSelected = true
        binding.birthText.text = DateFormatter.formatDate(Date(birthdayMillis), "yyyy.MMM dd")

        binding.maleText.bindClick {
            genderIndex = 0
            updateGenderSelection()
        }
        binding.femaleText.bindClick {
            genderIndex = 1
            updateGenderSelection()
        }
        binding.ageBackground.bindClick {
            DateSelectDialog(
                birthdayMillis,
                1,
                GenderSelectDateListener(this, binding)
            ).also { fragment ->
                fragment.show(supportFragmentManager)
            }
        }
        // Confirm persists both the working birth date and the gender index.
        binding.okText.bindClick {
            AppPrefs.birthTime = birthdayMillis
            AppPrefs.gender = genderIndex
            EventAgent.reportSimpleEvent("NewUserGuide_Gender_Continue_Click", false)
            finishOrProceed(this)
        }
        // Skip stores the default birth date, ignoring the date shown on screen, and leaves the
        // saved gender unchanged.
        binding.skipText.bindClick {
            val maxAge = UserSession.getDefaultDays()
            val calendar = Calendar.getInstance().apply {
                add(Calendar.YEAR, -1 * maxAge)
            }
            AppPrefs.birthTime = calendar.timeInMillis
            EventAgent.reportSimpleEvent("NewUserGuide_Gender_Skip_Click", false)
            finishOrProceed(this)
        }
        AdManager.showNativeAd(binding.adBinding.rlAd, NativeViewType.Native7, "Age_Select", ShowType.Mix, GenderAdCallback(binding))
    }

    override fun onStart() {
        super.onStart()
        // Runs after a 500 ms delay, and again on every start, extending the confirm button's
        // touch area within rootView.
        binding.rootView.postDelayed({
            DensityUtils.expandTouchDelegate(
                this,
                binding.okText,
                binding.rootView,
                0,
                50,
                0,
                50
            )
        }, 500)
    }

    /**
     * Moves the indicator to match genderIndex: translationX 0 is the male slot, and the female
     * slot is the indicator width plus 14 dp. It animates only when leaving the opposite slot;
     * otherwise it sets the label states directly.
     */
    fun updateGenderSelection() {
        binding.run {
            if (genderIndex == 0) {
                if (selectGenderImage.translationX != 0.toFloat()) {
                    // The blend listener gets the starting offset, because the slide back to 0
                    // begins wherever the indicator currently sits.
                    val currentTranslate = selectGenderImage.translationX
                    selectGenderImage.animate()
                        .setDuration(300)
                        .setListener(MaleSelectedAnimListener(binding))
                        .setUpdateListener(
                            GenderColorBlendListener(
                                binding,
                                currentTranslate,
                                this@GenderSelectActivity
                            )
                        )
                        .translationX(0f)
                } else {
                    maleText.isSelected = true
                    femaleText.isSelected = false
                }
            } else {
                if (selectGenderImage.translationX == 0.toFloat()) {
                    // E.g. a 300 px indicator where dp2px gives 28 px for 14 dp travels 328 px.
                    val itemWidth = selectGenderImage.width
                    val offset = itemWidth + DensityUtils.dp2px(this@GenderSelectActivity, 14)
                    selectGenderImage.animate()
                        .setDuration(300)
                        .setListener(FemaleSelectedAnimListener(binding))
                        .setUpdateListener(
                            GenderColorUpdateListener(
                                binding,
                                offset.toFloat(),
                                this@GenderSelectActivity
                            )
                        )
                        .translationX(offset.toFloat())
                } else {
                    maleText.isSelected = false
                    femaleText.isSelected = true
                }
            }
        }
    }

    /**
     * Outside launch mode this just closes the screen. In launch mode the main-screen intent
     * carries all current extras. The ad flag is true only for non-deep-link users when remote
     * config "UserGuid_AD_Show" equals 1.
     */
    private fun finishOrProceed(activity: GenderSelectActivity) {
        if (MainActivity.isLaunch.not()) {
            activity.finish()
        } else {
            val intent = Intent()
            intent.setClass(activity, MainActivity::class.java)
            intent.putExtras(activity.intent)
            AdManager.showPlaceAd(
                activity,
                "Age_Select",
                DeepLinkStore.fromDeepLink.not() && RemoteConfigReader.instance.getInt("UserGuid_AD_Show") == 1,
                GenderSelectNavigator(activity, intent)
            )
        }
    }
}
