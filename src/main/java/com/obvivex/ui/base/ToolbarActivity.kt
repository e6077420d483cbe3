/*
 * Wraps every subclass screen in one toolbar layout. initDataBind inflates the toolbar and content
 * bindings, colors the status bar and toolbar from getToolbarColorRes, and places the content
 * under the toolbar. It also wires the back button. Subclasses then use the setters to fill in the
 * title and right-hand menu. showConfirmTip shows a placement ad and passes action through
 * AdShowCallback.
 */
package com.obvivex.ui.base

import app.ads7.AdManager
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import ui.binding.inflateBinding
import app.ads6.AdShowCallback
import app.ads6.NavigationClickListener
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.LayoutBaseToolbarBinding
import app.widget.StatusBarUtils

/**
 * Puts the subclass content under a shared toolbar layout. mToolbarBinding is set only in
 * initDataBind(), so the setters below must not run before it.
 */
abstract class ToolbarActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    companion object {
        /**
         * Passed to NavigationClickListener for the back button.
         */
        const val DEFAULT_TOOLBAR_FLAG = 0
    }

    lateinit var mToolbarBinding: LayoutBaseToolbarBinding

    /**
     * Final, so subclasses cannot change how content is wrapped. The subclass binding is inflated
     * here and assigned to mViewBind.
     */
    final override fun initDataBind(): View {
        mViewBind = inflateBinding(this, layoutInflater)
        // Only the night bits of uiMode are compared, so both "not night" and "undefined" give
        // false.
        val isDarkMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        mToolbarBinding = LayoutBaseToolbarBinding.inflate(layoutInflater)
        setStatusBarPadding(isDarkMode, mToolbarBinding.rootView)
        // The same color resource also tints llBg below, so the status bar and toolbar match.
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, getToolbarColorRes()))
        // 设置content vb
        val vbParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            1f
        )
        // These are LinearLayout params. Zero height plus weight 1 gives the content the height
        // the root has left after the toolbar.
        mToolbarBinding.rootView.addView(mViewBind.root, vbParams)
        mToolbarBinding.llBg.setBackgroundColor(
            ContextCompat.getColor(this, getToolbarColorRes())
        )
        mToolbarBinding.ivToolbarBack.setOnClickListener(NavigationClickListener(this, DEFAULT_TOOLBAR_FLAG))
        return mToolbarBinding.rootView
    }

    open fun getToolbarColorRes() = R.color.c1

    /**
     * Each call replaces the text and listener, and a null action removes the listener. Nothing
     * here hides the view again.
     */
    fun setRightMenuText(text: String, action: View.OnClickListener?) {
        mToolbarBinding.tvRightMenu.visibility = View.VISIBLE
        mToolbarBinding.tvRightMenu.text = text
        mToolbarBinding.tvRightMenu.setOnClickListener(action)
    }

    fun setRightMenuIcon(resId: Int, action: View.OnClickListener?) {
        mToolbarBinding.ivRightMenu.visibility = View.VISIBLE
        mToolbarBinding.ivRightMenu.setImageResource(resId)
        mToolbarBinding.ivRightMenu.setOnClickListener(action)
    }

    fun setToolbarTitle(title: String) {
        mToolbarBinding.tvToolbarTitle.visibility = View.VISIBLE
        mToolbarBinding.tvToolbarTitle.text = title
    }

    /**
     * The third argument to showPlaceAd is always true here.
     */
    fun showConfirmTip(activity: AppCompatActivity, adPos: String, action: () -> Unit) {
        AdManager.showPlaceAd(
            activity,
            adPos,
            true,
            AdShowCallback(action)
        )
    }
}
