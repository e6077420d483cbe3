package com.frame.mvvm.base.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.viewmodel.BaseViewModel
import ui.binding.inflateBinding

/**
 * Inflates the view binding named by the second type argument and sets its root as content view.
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: VB

    /**
     * Same object as mViewBind; reading either before initDataBind has run throws, since mViewBind
     * is lateinit.
     */
    val binding: VB get() = mViewBind

    override fun initDataBind(): View? {
        mViewBind = inflateBinding(this, layoutInflater)
        return mViewBind.root
    }
}
