/*
 * Hosts a native ad slot on the home screen that is filled only when a ShowFrequencyManager event
 * arrives on the EventBusCore bus; the view itself needs no setup.
 */
package com.obvivex.ui.fragment.home.item

import app.ads7.AdManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.ads.base.model.NativeViewType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.FragmentMainNativeBinding
import com.obvivex.ui.base.BaseFragment
import event.ShowFrequencyManager
import kotlinx.coroutines.Dispatchers

class ItemMainNativeFragment : BaseFragment<BaseViewModel, FragmentMainNativeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, ShowFrequencyManager::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { _: ShowFrequencyManager ->
            binding?.viewAd?.let { holder ->
                AdManager.showNativeMix(holder.rlAd, NativeViewType.Native3_2, "Home_MS_Last", NativeAdPlaceholderListener(holder))
            }
        }
    }
}
