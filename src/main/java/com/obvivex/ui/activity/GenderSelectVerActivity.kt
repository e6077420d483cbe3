/*
 * Lets a new user pick a gender and a birth date during the guide, then stores both in AppPrefs
 * and moves on. initView loads the saved values into birthDate and gender, wires the row clicks,
 * the date dialog and the buttons, and requests a native ad. refreshGenderSelection slides
 * selectImage to the chosen row and marks that row's check once the slide ends. Confirm and skip
 * both go through openNextScreen, which simply closes the screen unless MainActivity.isLaunch is
 * true; in that case it routes to MainActivity behind a placement ad.
 */
package com.obvivex.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityGenderSelectVerBinding
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.DateSelectDialog
import app.data.AppPrefs
import app.pressure.DeepLinkStore
import clicks.bindClick
import app.ui.events.GenderSelectVerNavigator
import agent.EventAgent
import ads.util.DateFormatter
import app.config.RemoteConfigReader
import app.api2.UserSession
import ads.callback.BannerAdListener
import app.ads7.AdManager
import app.prefs.JsonCodec
import java.util.Calendar
import java.util.Date

class GenderSelectVerActivity: ToolbarActivity<BaseViewModel, ActivityGenderSelectVerBinding>() {

    /**
     * Internal rather than private, so code elsewhere in the module can read and change it; 0
     * means no birth time was ever saved.
     */
    internal var birthDate = AppPrefs.birthTime
    /**
     * Holds 0, 1 or 2 for the male, female and other rows; a tap changes only this field, and it
     * reaches AppPrefs on confirm.
     */
    private var gender = AppPrefs.gender


    override fun initView(savedInstanceState: Bundle?) {
        // Runs first, so the guide counts as done as soon as this screen opens, whether or not the
        // user confirms.
        AppPrefs.markEnterNewUserGuideDone()
        if (birthDate == 0L) {
            val calendar = Calendar.getInstance()
            // Subtracts UserSession.getDefaultDays() years from the current time; the skip button
            // uses the same default.
            calendar.add(Calendar.YEAR, UserSession.getDefaultDays() * -1)
            birthDate = calendar.timeInMillis
        }

        intent?.getStringExtra("key_push_from_in")?.let { s ->
            val pair = JsonCodec.gson.fromJson(s, Pair::class.java)
            val style = if (DeepLinkStore.fromDeepLink) "Deeplink" else "Organic"
            val where = "${pair.second}"
            val from = "${pair.first}"
            EventAgent.reportEventNoCore("NewUserGuide_Gender_Show",
                Pair("Style", style),
                Pair("Function", where),
                Pair("From", from)
            )
        }
        binding.apply {
            setToolbarTitle(getString(R.string.App_Age))
            // Inside the guide only the toolbar title is hidden; opened from elsewhere, skip is
            // hidden and the button reads Confirm.
            if (MainActivity.isLaunch) {
                mToolbarBinding.tvToolbarTitle.visibility = View.GONE
            } else {
                binding.skipText.visibility = View.GONE
                binding.okText.text = getString(R.string.App_Confirm)
            }
            birthText.text = DateFormatter.formatDate(Date(birthDate), "yyyy.MMM dd")
            maleBackground.bindClick {
                gender = 0
                refreshGenderSelection()
            }
            femaleBackground.bindClick {
                gender = 1
                refreshGenderSelection()
            }
            otherBackground.bindClick {
                gender = 2
                refreshGenderSelection()
            }
            ageBackground.bindClick {
                // The dialog opens on the current birthDate; the listener receives this activity
                // and the binding.
                val fragment = DateSelectDialog(
                    birthDate,
                    1,
                    GenderSelectVerDateListener(this@GenderSelectVerActivity, this)
                )
                fragment.show(supportFragmentManager)
            }
            okText.bindClick {
                // Only confirm writes gender; both confirm and skip write a birth time.
                AppPrefs.birthTime = birthDate
                AppPrefs.gender = gender
                EventAgent.reportSimpleEvent("NewUserGuide_Gender_Continue_Click", false)
                openNextScreen(this@GenderSelectVerActivity)
            }
            skipText.bindClick {
                // Skip stores the default birth date rather than anything picked in the dialog,
                // and leaves the saved gender unchanged.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, UserSession.getDefaultDays() * -1)
                AppPrefs.birthTime = calendar.timeInMillis
                EventAgent.reportSimpleEvent("NewUserGuide_Gender_Skip_Click", false)
                openNextScreen(this@GenderSelectVerActivity)
            }
            AdManager.showNativeAd(
                adBinding.rlAd,
                NativeViewType.Native7,
                "Age_Select",
                ShowType.Mix,
                object : BannerAdListener() {
                    // A loaded ad hides only the placeholder; a failure hides the whole ad area.
                    override fun onAdLoaded(platform: Platform, type: ShowType?) {
                        adBinding.placeholderAd.root.visibility = View.GONE
                    }

                    override fun onAdFailed() {
                        adBinding.root.visibility = View.GONE
                    }
                })
        }
    }


    override fun onStart() {
        super.onStart()
        // Delayed so the rows have been laid out; before layout their top values are zero, and
        // refreshGenderSelection would compute no offset in any branch.
        binding.root.postDelayed({
            refreshGenderSelection()
        }, 500L)
    }


    /**
     * Moves selectImage by the distance between the chosen row's top and the male row's top, so
     * the male row is the zero position. For example, with male at 100 px and female at 260 px,
     * choosing female slides it 160 px down over 300 ms. Any value other than 0 or 1 takes the
     * other branch. The check states change only in onAnimationEnd, so they lag the tap by the
     * animation time.
     */
    private fun refreshGenderSelection() {
        binding.apply {
            if (gender == 0) {
                selectImage.animate().setDuration(300L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            maleCheck.isSelected = true
                            femaleCheck.isSelected = false
                            otherCheck.isSelected = false
                        }
                    })
                    .translationY(maleBackground.top.toFloat() - maleBackground.top.toFloat())
            } else if (gender == 1) {
                selectImage.animate().setDuration(300L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            maleCheck.isSelected = false
                            femaleCheck.isSelected = true
                            otherCheck.isSelected = false
                        }
                    })
                    .translationY(femaleBackground.top.toFloat() - maleBackground.top.toFloat())
            } else {
                selectImage.animate().setDuration(300L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            maleCheck.isSelected = false
                            femaleCheck.isSelected = false
                            otherCheck.isSelected = true
                        }
                    })
                    .translationY(otherBackground.top.toFloat() - maleBackground.top.toFloat())
            }
        }
    }


    companion object {

        const val defaultIndex = 0

        /**
         * 打开下一屏
         */
        fun openNextScreen(activity: GenderSelectVerActivity) {
            // Outside the guide the screen just closes and nothing is started.
            if (!MainActivity.isLaunch) {
                activity.finish()
                return
            }
            val intent = Intent()
            intent.setClass(activity, MainActivity::class.java)
            // Copies this screen's extras, including key_push_from_in, onto the MainActivity
            // intent.
            intent.putExtras(activity.intent)
            // The ad is allowed only for users who did not arrive by deep link and only when
            // remote config UserGuid_AD_Show equals 1; either way the navigator receives the
            // prepared intent.
            AdManager.showPlaceAd(
                activity,
                "Age_Select",
                !DeepLinkStore.fromDeepLink && RemoteConfigReader.getInt("UserGuid_AD_Show") == 1,
                GenderSelectVerNavigator(activity, intent)
            )
        }

    }
}
