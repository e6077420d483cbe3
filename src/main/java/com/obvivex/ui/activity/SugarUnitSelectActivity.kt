/*
 * New-user guide step where the user picks a blood glucose unit, MMOL_L or MG_DL. Each unit tap
 * first saves the unit to BloodGlucoseRepository, then updateUnitIndicator reads it back and
 * slides the selector image to match, switching the selected states only when the slide ends. Next
 * marks the guide done, posts a DataChangedEvent on the application-wide event bus, opens
 * MainActivity only when MainActivity.isLaunch is set, and finishes. A native ad fills the ad
 * slot, hiding its placeholder once loaded and the whole slot on failure.
 */
package com.obvivex.ui.activity

import agent.DensityUtils
import app.ads7.AdManager
import agent.EventAgent
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import adcallback.AdCallbackBase
import clicks.setOnSingleClick
import ads.callback.BannerAdListener
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivitySugarUnitSelectBinding
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.base.BaseActivity
import app.event.DataChangedEvent
import app.pressure.BloodGlucoseRepository
import app.data.AppPrefs

class SugarUnitSelectActivity : BaseActivity<BaseViewModel, ActivitySugarUnitSelectBinding>() {



    override fun initView(savedInstanceState: Bundle?) {
        EventAgent.reportSimpleEvent("NewUserGuide_Sugar_Unit_Select_Show", false)
        // The MMOL_L side starts selected whatever unit is stored; the posted updateUnitIndicator
        // call below moves it to MG_DL if that is the saved unit.
        mViewBind.tvMm.isSelected = true
        mViewBind.switchMm.isSelected = true
        mViewBind.ivMm.setOnSingleClick {
            // updateUnitIndicator reads the stored unit, so the unit is saved first.
            BloodGlucoseRepository.setUnit(BloodGlucoseRepository.GlucoseUnit.MMOL_L)
            updateUnitIndicator()
        }
        mViewBind.ivMg.setOnSingleClick {
            BloodGlucoseRepository.setUnit(BloodGlucoseRepository.GlucoseUnit.MG_DL)
            updateUnitIndicator()
        }

        mViewBind.tvNext.setOnSingleClick {
            EventAgent.reportSimpleEvent("NewUserGuide_Sugar_Unit_Select_Next", false)
            val intent = Intent()
            // The guide is marked done and the event posted whether or not MainActivity is opened
            // afterwards.
            AppPrefs.markEnterNewUserGuideDone()
            ApplicationScopeViewModelProvider.let {
                it.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(DataChangedEvent::class.java.name,
                    DataChangedEvent()
                )
            }
            // When isLaunch is false the screen only finishes, going back to whatever lies beneath
            // it, and the button reads Confirm instead of Continue.
            if (MainActivity.isLaunch) {
                intent.setClass(this@SugarUnitSelectActivity, com.obvivex.ui.activity.main.MainActivity::class.java)
                intent.putExtras(getIntent())
                startActivity(intent)
            }
            finish()
        }
        AdManager.showNativeMix(mViewBind.viewAd.rlAd,
            NativeViewType.Native7,
            "Sugar_Unit_Select",
            object : BannerAdListener() {
                override fun onAdLoaded(platform: Platform, type: ShowType?) {
                    mViewBind.viewAd.placeholderAd.root.visibility = View.GONE
                }
                override fun onAdFailed() {
                    mViewBind.viewAd.root.visibility = View.GONE
                }
            })
        mViewBind.tvNext.setText(
            if(MainActivity.isLaunch) R.string.App_Continue else R.string.App_Confirm
        )
        // Posted so it runs after layout, when ivSelect.width is known and the MG_DL offset can be
        // worked out.
        mViewBind.root.post {
            updateUnitIndicator()
        }


    }



    /**
     * The selector's translationX is the visible state: 0 means MMOL_L and any other value MG_DL.
     * Each branch returns early when the position already matches, so repeated taps on the same
     * unit start no new animation.
     */
    fun updateUnitIndicator() {
        val unit = BloodGlucoseRepository.getUnit()

        if ((unit == BloodGlucoseRepository.GlucoseUnit.MMOL_L)) {
            if (mViewBind.ivSelect.translationX == 0f) {
                return
            }

            mViewBind.ivSelect.animate()
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        mViewBind.tvMm.isSelected = true
                        mViewBind.switchMm.isSelected = true
                        mViewBind.tvMg.isSelected = false
                        mViewBind.switchMg.isSelected = false
                    }
                })
                .translationX(0f)
        } else {
            if (mViewBind.ivSelect.translationX != 0f) {
                return
            }

            // The offset is the selector's width plus a 12 dp gap; e.g. a 150 px wide selector at
            // density 3 moves 150 + 36 = 186 px.
            val translationX = mViewBind.ivSelect.width + DensityUtils.dp2px(this@SugarUnitSelectActivity,
                12
            )
            mViewBind.ivSelect.animate()
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        mViewBind.tvMm.isSelected = false
                        mViewBind.switchMm.isSelected = false
                        mViewBind.tvMg.isSelected = true
                        mViewBind.switchMg.isSelected = true
                    }
                })
                .translationX(translationX.toFloat())
        }
    }
}
