/*
 * Shows the privacy policy page in a WebView under a toolbar, and launchPrivacy opens it. initView
 * tints the status bar and toolbar, sets the title and starts loading the page. onDestroy then
 * takes the WebView down.
 */
package com.obvivex.ui.activity.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityPrivacyTermsBinding
import com.obvivex.ui.base.ToolbarActivity

import app.widget.StatusBarUtils

class PrivacyTermsActivity : ToolbarActivity<BaseViewModel, ActivityPrivacyTermsBinding>() {
    companion object {
        fun launchPrivacy(context: Context) {
            context.startActivity(Intent(context, PrivacyTermsActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.c1_1_end))
        mToolbarBinding.rootView.background = ContextCompat.getDrawable(this, R.drawable.color_c1_1)
        setToolbarTitle(getString(R.string.App_privacy))
        binding.webView.loadUrl("https://privacy.example/privacy-policy.html")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the WebView from its parent and clears its child views and cache. Any
        // exception, such as a missing parent failing the ViewGroup cast, is only printed, so
        // destruction of the activity still completes.
        try {
            binding.webView.run {
                (parent as ViewGroup).removeView(this)
                removeAllViews()
                destroyDrawingCache()
                clearCache(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
