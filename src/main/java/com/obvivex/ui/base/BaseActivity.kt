/*
 * Base for the app's activities that ties screen flow to network state and handles status bar
 * layout and pause-time saving. createObserver watches NetworkStateManager's LiveData and moves
 * between NotNetActivity and the normal flow when connectivity flips. onCreate makes the status
 * bar transparent and full-screen only for MainActivity. setStatusBarPadding pads a view by the
 * status bar height, and onAttachedToWindow applies a pending FontHelper update.
 */
package com.obvivex.ui.base

import app.analytics.AgentConfig
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.lifecycle.observe
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.NetworkUtils
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.ui.activity.NotNetActivity
import com.obvivex.ui.activity.SplashActivity
import com.obvivex.ui.activity.main.MainActivity
import com.tencent.mmkv.MMKV
import app.ui.clicks.AppUtils
import ads.util.AdHelper
import ads.util.FontHelper
import ads.util.MmkvStore
import metrics.contextDpToPx
import app.network.NetworkStateManager
import pause.PauseHelper
import app.lifecycle.ActivityTracker
import app.widget.StatusBarUtils

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    /**
     * showGuard starts from NetworkUtils.isConnected(), so the first emission matching it does nothing.
     */
    override fun createObserver() {
        // This local is captured by the observer lambda, so its value carries over from one
        // emission to the next for this activity.
        var showGuard = NetworkUtils.isConnected()
        // Observing with this activity as owner stops delivery once it is destroyed. LiveData also
        // hands over its current value when the observer becomes active.
        NetworkStateManager.instance.stateLiveData.observe(this) {
            AppUtils.logPressure("createObserver NetworkStateManager ${it.connected}")
            if (showGuard != it.connected) {
                if (it.connected || NetworkUtils.isConnected()) {
                    // On a change to connected, or when NetworkUtils.isConnected() is true, it restarts through
                    // SplashActivity if MainActivity.isLaunch is set, and otherwise just closes
                    // NotNetActivity.
                    if (MainActivity.isLaunch) {
                        SplashActivity.startActivity(this)
                    } else {
                        ActivityTracker.finishActivity(NotNetActivity::class.java)
                    }
                } else {
                    // Reached only when both it.connected and NetworkUtils.isConnected() report no
                    // connection.
                    AdHelper.launchFromActivity(
                        this,
                        NotNetActivity::class
                    )
                }
                // Records NetworkUtils.isConnected() rather than it.connected, and the next emission is compared
                // against that.
                showGuard = NetworkUtils.isConnected()
            }
        }
    }

    /**
     * Top padding becomes the status bar height plus contextDpToPx(0). Left, right and bottom
     * padding are kept. A view not yet attached gets an InsetPaddingListener for attach-state
     * changes instead of padding now.
     */
    fun setStatusBarPadding(isDarkMode: Boolean, viewGroup: ViewGroup?) {
        StatusBarUtils.setLightMode(this, !isDarkMode)
        StatusBarUtils.applyStyle(this)
        viewGroup?.let {
            if (ViewCompat.isAttachedToWindow(it)) {
                val statusBarHeight = FontHelper.getStatusBarHeight(it.context)
                val paddingTV = it.context.contextDpToPx(0)
                val temp = paddingTV + statusBarHeight
                it.setPadding(it.paddingLeft, temp, it.paddingRight, it.paddingBottom)
            } else {
                it.addOnAttachStateChangeListener(FontHelper.InsetPaddingListener(it, it, 0))
            }
        }
    }

    /**
     * Final, so subclasses cannot skip this. The flag is cleared before the work, so one set flag
     * triggers one update.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (FontHelper.needsUpdate) {
            FontHelper.needsUpdate = false
            FontHelper.getStatusBarHeight(this)
            FontHelper.applyFont(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The double negative means this runs only for MainActivity, unless a subclass overrides
        // isNotMainActivity.
        if (!isNotMainActivity()) {
            val window = window
            // Android ignores statusBarColor while FLAG_TRANSLUCENT_STATUS is set, so that flag is
            // cleared before the color is applied.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            // The assignment replaces any other systemUiVisibility flags. Content is laid out
            // behind the status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            window?.statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        PauseHelper.onPause(this)
        // Every pause flushes analytics. async() then runs on MmkvStore.mmkv, or on the default
        // MMKV when that is null, and once more on the default MMKV.
        AgentConfig.instance.flush()
        (MmkvStore.mmkv ?: MMKV.defaultMMKV()).async()
        MMKV.defaultMMKV().async()
    }

    open fun isNotMainActivity(): Boolean {
        return this !is MainActivity
    }
}
