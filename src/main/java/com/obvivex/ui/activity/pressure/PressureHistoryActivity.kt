/*
 * Lists the saved blood pressure records. The adapter is built lazily, and its first access wires
 * up the list with a divider, an item click listener, a 50dp header spacer and a 1dp footer.
 * initData calls loadAll, which fills pressureBeans for TabDataObserver and isEmpty for
 * NoDataObserver. A PressureSavedEvent from elsewhere triggers loadAll again. The launch entry
 * point can show an interstitial ad before the screen opens.
 */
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
import app.ui.clicks.Streams
import app.listeners.HistoryItemClickListener
import app.observers.NoDataObserver
import app.observers.TabDataObserver
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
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
     * Creating the adapter also attaches it to recentList, so the first access of any kind sets up
     * the list exactly once.
     */
    internal val adapter by lazy {
        PressureAdapter("BloodPressure_HistoryList_").apply {
            this@PressureHistoryActivity.binding.recentList.adapter = this
            this@PressureHistoryActivity.binding.recentList.addItemDecoration(VerticalDivideLineItemDecoration(context, DensityUtils.dp2px(this@PressureHistoryActivity, 12), null))
            setOnItemClickListener(HistoryItemClickListener(this, this@PressureHistoryActivity, 4))
            addHeaderView(View(this@PressureHistoryActivity).apply {
                // -2 is WRAP_CONTENT. The 50dp view only adds space above the first record.
                layoutParams = ViewGroup.LayoutParams(-2, DensityUtils.dp2px(this@PressureHistoryActivity, 50))
            })
            addFooterView(View(this@PressureHistoryActivity).apply {
                layoutParams = ViewGroup.LayoutParams(-2, DensityUtils.dp2px(this@PressureHistoryActivity, 1))
            })
        }
    }

    /** The list's adapter, for the observers that fill it. */
    fun getAdapter(): PressureAdapter = adapter

    override fun createObserver() {
        super.createObserver()
        viewModel.pressureBeans.observe(this, TabDataObserver(this, 0))
        viewModel.isEmpty.observe(this, NoDataObserver.INSTANCE)
        // Uses RESUMED as the lifecycle state for delivery; each event reruns loadAll on
        // Streams.primaryFlow.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            PressureSavedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: PressureSavedEvent ->
            Streams.primaryFlow.launch { viewModel.loadAll() }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            setToolbarTitle(getString(R.string.App_History))
            // This is the first access of adapter, which triggers the lazy setup above.
            adapter.attachAdChecker(recentList)
        }
    }

    override fun initData() {
        viewModel.loadAll()
    }

    companion object launcher {
        fun launch(activity: AppCompatActivity, granted: Boolean) {
            // With granted set, the screen opens from the ad callbacks; otherwise it opens at
            // once.
            if (granted) {
                AdManager.showInterstitialAd(activity, "BloodPressure_History", object : InterAdCallbackAdapter() {
                    // A failed show ends in onClosed too; the screen opens once.
                    private var launched = false
                    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
                        if (launched) return
                        launched = true
                        AdHelper.launchFromActivity(activity, PressureHistoryActivity::class)
                    }
                    override fun onClosed(duration: Long, revenue: Double) {
                        if (launched) return
                        launched = true
                        AdHelper.launchFromActivity(activity, PressureHistoryActivity::class)
                    }
                })
            } else {
                AdHelper.launchFromActivity(activity, PressureHistoryActivity::class)
            }
        }
    }
}
