/*
 * Shows a full-screen prompt asking the user to turn on notifications, with a native ad below it.
 * Opening it clears the new-user guide flag. Next sends the user to the system notification
 * settings. Returning to the screen runs onResume, which re-checks the permission. If it is
 * granted, onResume starts the live service and sync and moves on to MainActivity. Skip goes
 * straight to MainActivity.
 */
package com.obvivex.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import agent.EventAgent
import app.data.AppPrefs
import clicks.onClick
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityNoticeGuideBinding
import com.obvivex.service.LiveService
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.base.BaseActivity
import com.tencent.mmkv.MMKV
import sync.SyncManager
import screen.WindowStyler
import ads.callback.BannerAdListener
import app.ads7.AdManager
import app.notification2.Navigator
import adcallback.AdCallbackBase

class NoticeGuideActivity : BaseActivity<BaseViewModel, ActivityNoticeGuideBinding>() {

    /**
     * Closing the ad removes the whole ad area. A shown ad only makes the placeholder INVISIBLE,
     * so the placeholder keeps its space in the layout.
     */
    class GuideAdListener(private val binding: ActivityNoticeGuideBinding) : BannerAdListener() {
        override fun onAdClosed() {
            binding.viewAd.root.visibility = View.GONE
        }

        override fun onAdShown(platform: Platform, showType: ShowType?, revenue: Double) {
            binding.viewAd.placeholderAd.root.visibility = View.INVISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        WindowStyler.setStatusBarColor(window, false)
        EventAgent.reportSimpleEvent("AllowNotice_FullScreen_Show", false)
        AppPrefs.enterNewUserGuideNotify = false
        try {
            // The flag is mirrored straight into the default MMKV store. A failing write is only
            // printed, so the screen still opens.
            MMKV.defaultMMKV().encode("key_enter_new_user_guide_notify", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val binding = mViewBind
        setStatusBarPadding((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES, binding.root as ViewGroup)
        binding.tvSkip.setAlpha(0f)
        // Skip starts fully transparent and fades in over 2000 ms.
        binding.tvSkip.animate().setDuration(2000).alpha(1f)
        binding.tvDesc.text = getString(R.string.AllowNotice_Content, getString(R.string.pressure_app_name))
        // The app name is wrapped in strong tags and parsed with Html.fromHtml, so it shows in
        // bold inside the sentence.
        binding.tvNoticeDesc.text = Html.fromHtml(getString(R.string.AllowNotice_Content1, "${" <strong>"}${getString(R.string.pressure_app_name)}</strong>"))
        binding.tvNext.onClick {
            EventAgent.reportSimpleEvent("AllowNotice_FullScreen_Next_Click", false)
            //去开启权限
            Navigator.openNotificationSettings(this, NoticeGuideCallback)
        }
        binding.tvSkip.onClick {
            EventAgent.reportSimpleEvent("AllowNotice_FullScreen_Skip_Click", false)
            openMain()
        }
        AdManager.showNativeMix(binding.viewAd.rlAd, NativeViewType.Native1, "Permissions_Below", GuideAdListener(binding))
    }

    fun openMain() {
        // Carries this activity's incoming extras over to MainActivity, then finishes so Back does
        // not return to the guide.
        Intent().setClass(this, MainActivity::class.java).putExtras(intent).also {
            startActivity(it)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on first display, so if notifications are already on, the guide goes
        // straight to MainActivity.
        if (Navigator.areNotificationsEnabled(this)) {
            EventAgent.reportSimpleEvent("AllowNotice_FullScreen_Open_Success", false)
            LiveService.start(this, null)
            SyncManager.initialize()
            openMain()
        }
        // Reset on every resume, whether or not the permission check passed.
        AppPrefs.lastGoToNoticeSet = 0L
    }
}
