/*
 * Heart rate history screen that lists records, lets the user filter them by activity status and
 * opens a record's details on tap. Records load through loadHeartRateHistory in the view model's
 * IO scope using selectedStatus, where null means no status filter. LiveDataObserver renders the
 * page state LiveData. A CidEvent on the application-wide event bus runs
 * HeartRateHistoryRefreshCoroutine while the screen is at least started. The status dialog gets a
 * HeartRateHistorySaveAction that holds this activity and the listed statuses.
 */
package com.obvivex.ui.activity.heartrate

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.ActivityHeartRateHistoryBinding
import com.obvivex.ui.adapter.HeartRateRecordAdapter
import com.obvivex.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.CommonBottomScrollListDialog
import com.obvivex.ui.viewmodel.HeartRateHistoryModel
import ads.callback.InterAdCallbackAdapter
import agent.DensityUtils
import agent.EventAgent
import app.ads7.AdManager
import app.ui.clicks.bind as click
import app.event.CidEvent
import app.viewmodel.coroutine.loadHeartRateHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pressure.HeartRateZones
import heartrate.ui.LiveDataObserver

class HeartRateHistoryActivity : ToolbarActivity<HeartRateHistoryModel, ActivityHeartRateHistoryBinding>() {

    companion object HistoryActivityCompanion {

        /**
         * Puts the entry source in the extra. Coming from a measure result opens the screen at
         * once; every other source first goes through the "HeartRate_History" interstitial.
         */
        fun launch(activity: AppCompatActivity, from: EntryFrom) {
            val intent = Intent(activity, HeartRateHistoryActivity::class.java)
            intent.putExtra("extra_key_from", from)
            if (from == EntryFrom.MeasureResult) {
                activity.startActivity(intent)
                return
            }
            AdManager.showInterstitialAd(
                activity,
                "HeartRate_History", object : InterAdCallbackAdapter() {
                    // The caller may already be finishing or destroyed by the time the ad closes,
                    // so in that case the start is skipped.
                    override fun onClosed(duration: Long, revenue: Double) {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.startActivity(intent)
                        }
                    }

                    // If the ad fails to show, the screen opens anyway, without the finishing
                    // check.
                    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
                        activity.startActivity(intent)
                    }
                }
            )
        }

    }

    /**
     * label holds the text form of each entry point. The enum travels through the intent as a
     * Serializable.
     */
    enum class EntryFrom(val label: String) {
        LIST_BOTTOM_MORE("List_Bottom_More"),
        UPPER_RIGHT_CORNER("UpperRightCorner"),
        MeasureResult("MeasureResult"),
    }

    /**
     * 页面来源
     */
    var source: EntryFrom = EntryFrom.LIST_BOTTOM_MORE

    /**
     * The current filter. Null means no status filter and shows the App_All1 text in the label and
     * the dialog.
     */
    var selectedStatus: HeartRateZones.ActivityType? = null

    /**
     * Built on first access. That access also sets it as viewRecent's adapter and installs the ad
     * checker and the item click handler.
     */
    val adapter by lazy {
        val adapter = HeartRateRecordAdapter()
        mViewBind.viewRecent.setAdapter(adapter)
        adapter.attachAdChecker(mViewBind.viewRecent)
        adapter.setOnItemClickListener listener@{ _, _, position ->
            if (position !in adapter.data.indices) {
                return@listener
            }
            val item = adapter.data[position]
            val entity = item.heartRateEntity ?: return@listener
            HeartRateRecordDetailsActivity.launch(
                this@HeartRateHistoryActivity,
                entity.cid,
                HeartRateRecordDetailsActivity.RecordSource.HISTORY
            )
        }
        adapter
    }

    override fun createObserver() {
        super.createObserver()
        // Page state changes are rendered by a LiveDataObserver bound to this activity.
        mViewModel.state.observe(this, LiveDataObserver(this, 0))
        val onEvent: (CidEvent) -> Unit = { value ->
            lifecycleScope.launch { HeartRateHistoryRefreshCoroutine(this@HeartRateHistoryActivity, value).refresh() }
        }
        // Subscribes by the event class name. Delivery is limited to the STARTED state and runs on
        // Main.immediate, and each event launches a refresh in lifecycleScope.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            CidEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            onEvent
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.App_History))
        // A missing extra, or one that is not an EntryFrom, keeps the LIST_BOTTOM_MORE default.
        val intentSource = intent.getSerializableExtra("extra_key_from")
        if(intentSource is EntryFrom) {
            source = intentSource
        }
        // 12 dp is converted to pixels for the divider spacing.
        mViewBind.viewRecent.addItemDecoration(VerticalDivideLineItemDecoration(this, DensityUtils.dp2px(12.0f), 0))
        loadRecords()
        mViewBind.llStatus.click {
            // Does nothing until page state has been loaded.
            mViewModel.state.value?.let { pageData ->
                EventAgent.reportSimpleEvent("HR_HistroryPage_State_Show", false)
                val statusNames = mutableListOf(getString(R.string.App_All1))
                val initiallySelectedIndexes = pageData.statuses.toMutableList()
                // Example: statuses [A, B] give the options [All, A, B], while a single status [A]
                // gives just [A].
                if (initiallySelectedIndexes.size == 1) {
                    // 只有一个状态时不显示“全部”选项
                    statusNames.clear()
                }
                val statusTexts = pageData.statuses.map { activityType ->
                    getString(activityType.nameRes)
                }
                statusNames.addAll(statusTexts)

                // Preselects the current filter's text, or the all-statuses text when no filter is
                // set.
                val currentSelectionText = getString(selectedStatus?.nameRes ?: R.string.App_All1)

                // The save action gets a mutable copy of the statuses, in the same order as the
                // options that follow the optional All entry.
                CommonBottomScrollListDialog(
                    statusNames,
                    currentSelectionText,
                    HeartRateHistorySaveAction(
                        this,
                        initiallySelectedIndexes,
                    ),
                ).show(supportFragmentManager)
            }
        }
    }

    fun loadRecords() {
        with(mViewModel) {
            // Loads with the current filter on the IO dispatcher in viewModelScope, so the load is
            // tied to the view model's lifetime.
            viewModelScope.launch(
                Dispatchers.IO,
                block = { loadHeartRateHistory(selectedStatus, this@with) }
            )
        }
    }

    fun refreshStatusLabel() {
        // Call this after changing selectedStatus, because the property has no setter that updates
        // the label.
        mViewBind.tvStatus.setText(selectedStatus?.nameRes ?: R.string.App_All1)
    }

}
