/*
 * Base fragment that leaves loading UI, observer setup and lazy loading empty. On every pause it
 * runs PauseHelper for the host activity, if attached, and flushes analytics. onPause is final, so
 * subclasses cannot change this.
 */
package com.obvivex.ui.base

import app.analytics.AgentConfig
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.fragment.BaseVmVbFragment
import com.frame.mvvm.base.viewmodel.BaseViewModel
import pause.PauseHelper

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    /**
     * showLoading and dismissLoading are final and empty, so subclasses cannot hook them.
     */
    final override fun showLoading() {
    }

    final override fun dismissLoading() {
    }

    override fun createObserver() {}

    override fun onLazyLoad() {}

    final override fun onPause() {
        super.onPause()
        val activity = activity
        activity?.let { PauseHelper.onPause(it) }
        AgentConfig.instance.flush()
    }
}
