package com.obvivex.ui.activity.pressure

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import ads.callback.InterAdCallbackAdapter
import app.ads7.AdManager
import ads.util.AdHelper
import agent.DensityUtils
import app.event.PressureSavedEvent
import app.ext.AppScope
import app.listeners.HistoryItemClickListener
import app.observers.HistoryStateObserver
import app.observers.TabDataObserver
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.ActivityPressureHistoryBinding
import com.obvivex.ui.adapter.PressureAdapter
import com.obvivex.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.viewmodel.PressureModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PressureHistoryActivity : ToolbarActivity<PressureModel, ActivityPressureHistoryBinding>() {

    /**
     * Lazy, so the first access also connects the adapter and divider to the list. It adds a
     * wrap-width spacer 50dp tall and another 1dp tall.
     */
    private val adapter by lazy {
        PressureAdapter("BloodPressure_HistoryList_").apply {
            this@PressureHistoryActivity.binding.viewRecent?.setAdapter(this)
            this@PressureHistoryActivity.binding.viewRecent?.addItemDecoration(VerticalDivideLineItemDecoration(n(), DensityUtils.dp2px(this@PressureHistoryActivity, 12), null))
            // Item clicks are handled by this listener.
            e = HistoryItemClickListener(this, this@PressureHistoryActivity, 4)
            BaseQuickAdapter.e(this, View(this@PressureHistoryActivity).apply {
                layoutParams = ViewGroup.LayoutParams(-2, DensityUtils.dp2px(this@PressureHistoryActivity, 50))
            }, 0, 0, 6, null)
            BaseQuickAdapter.g(this, View(this@PressureHistoryActivity).apply {
                layoutParams = ViewGroup.LayoutParams(-2, DensityUtils.dp2px(this@PressureHistoryActivity, 1))
            }, 0, 0, 6, null)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.tabData.observe(this, TabDataObserver(this, 0))
        viewModel.historyState.observe(this, HistoryStateObserver)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            PressureSavedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: PressureSavedEvent ->
            AppScope.launch { viewModel.loadData() }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            setToolbarTitle(getString(R.string.App_History))
            adapter.setupRecyclerView(viewRecent)
        }
    }

    /**
     * Loads the same data as the event-driven reload.
     */
    override fun initData() {
        viewModel.loadData()
    }

    companion object launcher {
        /**
         * With granted set, the screen opens only from the ad's error or paid-event callback.
         * Without it, the screen opens at once.
         */
        fun launch(activity: AppCompatActivity, granted: Boolean) {
            if (granted) {
                AdManager.showInterstitialAd(activity, "BloodPressure_History", object : InterAdCallbackAdapter() {
                    override fun onShowError(platform: Platform, showType: ShowType, errorCode: Int, message: String?) {
                        AdHelper.launchFromActivity(activity, PressureHistoryActivity::class)
                    }
                    override fun onClosed(timestamp: Long, revenue: Double) {
                        AdHelper.launchFromActivity(activity, PressureHistoryActivity::class)
                    }
                })
            } else {
                AdHelper.launchFromActivity(activity, PressureHistoryActivity::class)
            }
        }
    }
}
