/*
 * Shows blood glucose history with an optional measure-time filter held in status. reloadRecords
 * runs the model's load with that filter off the main thread, and historyData feeds
 * ModelStateObserver. A position picked in the filter dialog goes to StatusSelectListener, which
 * sets status, relabels and reloads. A BloodGlucoseEvent goes through loadBloodGlucose instead,
 * which may clear the filter before reloading. The entry mode travels as an intent extra from
 * start to initView.
 */
package com.obvivex.ui.activity.bloodglucose

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.clicks.bindClick
import app.observer.ModelStateObserver
import agent.DensityUtils
import agent.EventAgent
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import app.ui.clicks.bind as onClick
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutine.BloodGlucoseHistoryLoad
import com.obvivex.model.DataType
import com.obvivex.databinding.ActivityBloodGlucoseHistoryBinding
import com.obvivex.ui.adapter.BloodGlucoseRecordAdapter
import com.obvivex.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.CommonBottomScrollListDialog
import com.obvivex.ui.viewmodel.BloodGlucoseHistoryModel
import gb.BloodGlucoseEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pressure.BloodGlucoseRepository
import app.ads7.AdManager

/**
 * Displays the history of blood glucose records and allows filtering by measurement time.
 *
 * Behavioral highlights:
 * - Supplies the records to [BloodGlucoseRecordAdapter].
 * - Provides a bottom-sheet list dialog so users can filter by measurement time or reset to “All”.
 * - Reacts to [BloodGlucoseEvent] updates pushed through the event bus and reloads the records.
 */
class BloodGlucoseHistoryActivity : ToolbarActivity<BloodGlucoseHistoryModel, ActivityBloodGlucoseHistoryBinding>() {

    companion object {

        /**
         * Opens the screen behind the "BloodSugar_History" interstitial; HistoryLaunchCallback
         * starts the intent when the ad closes or fails to show. Here the entry mode is always
         * LIST_BOTTOM_MORE.
         */
        fun start(activity: AppCompatActivity) {
            val from = HistoryEntryMode.LIST_BOTTOM_MORE
            val intent = Intent(activity, BloodGlucoseHistoryActivity::class.java)
            intent.putExtra("extra_key_from", from)
            AdManager.showInterstitialAd(activity, "BloodSugar_History", HistoryLaunchCallback(activity, intent))
        }
    }

    /**
     * Current measure-time filter; null means all records.
     */
    var status: BloodGlucoseRepository.MeasureTime? = null

    /**
     * Built on first read, which is also when recentView gets this adapter and its click handler.
     */
    val adapter by lazy {

        BloodGlucoseRecordAdapter().also { adapter ->

            mViewBind.recentView.setAdapter(adapter)

            adapter.attachAdChecker(mViewBind.recentView)

            // A data row opens its record for editing.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                // Only Data rows that hold an entity open the editor; taps on other row types do
                // nothing.
                if (item.type == DataType.Data) {
                    item.entity?.let {
                        BloodGlucoseRecordDetailsActivity.startForEdit(this, it.cid, BloodGlucoseRecordDetailsActivity.PageSource.HISTORY)
                    }
                }
            }
        }
    }

    /**
     * Kept when the intent has no usable extra_key_from.
     */
    var entryMode: HistoryEntryMode = HistoryEntryMode.LIST_BOTTOM_MORE

    override fun createObserver() {
        super.createObserver()
        mViewModel.historyData.observe(this, ModelStateObserver(this, 1))
        // Events arrive only while the screen is at least STARTED. Each one launches
        // loadBloodGlucose in lifecycleScope, which is cancelled when the activity is destroyed.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            BloodGlucoseEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: BloodGlucoseEvent ->
            lifecycleScope.launch {
                loadBloodGlucose(event)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Initialize activity
        val title = getString(R.string.App_History)

        setToolbarTitle(title)

        // Get entry mode
        val raw = intent.getSerializableExtra("extra_key_from")

        // A missing or other-typed value leaves entryMode at its default.
        if (raw is HistoryEntryMode) {

            this.entryMode = raw
        }

        // Configure RecyclerView
        mViewBind.recentView.addItemDecoration(VerticalDivideLineItemDecoration(this, DensityUtils.dp2px(12.0f), 0))

        // Load data
        reloadRecords()

        // Configure filter button
        mViewBind.statusLayout.onClick {

            // No dialog opens until the first load has set a value.
            val statuses = mViewModel.historyData.value ?: return@onClick

            val statusList = mutableListOf(getString(R.string.App_All1))

            // This snapshot goes to StatusSelectListener so its indices line up with the labels
            // built below.
            val measureTimeList = statuses.measureTimes.toList()

            // With a single measurement time there is no "All" entry, so positions map directly
            if (measureTimeList.size == 1) {

                statusList.clear()
            }

            statusList.addAll(statuses.measureTimes.map { getString(it.labelRes) })

            // Marks the current choice; a null filter shows the All label.
            val currentTitle = this.status?.let { getString(it.labelRes) } ?: getString(R.string.App_All1)

            val listener = StatusSelectListener(this, measureTimeList)

            CommonBottomScrollListDialog(statusList, currentTitle, listener)
                .show(supportFragmentManager)

            EventAgent.reportSimpleEvent("BS_HistoryPage_State_Show", false)
        }
    }

    /**
     * Reads status at call time, so it must run after status changes. The load runs on
     * Dispatchers.IO in the model's scope, not the activity's.
     */
    fun reloadRecords() {

        val model = this@BloodGlucoseHistoryActivity.mViewModel
        val status = this@BloodGlucoseHistoryActivity.status
        model.viewModelScope.launch(Dispatchers.IO) { model.BloodGlucoseHistoryLoad(status) }
    }

    /**
     * A null status falls back to the All label, as in the dialog.
     */
    fun updateStatusLabel() {

        this.mViewBind.statusText.setText(this.status?.labelRes ?: R.string.App_All1)
    }

    enum class HistoryEntryMode(val value: String) {
        LIST_BOTTOM_MORE("List_Bottom_More"),
        UPPER_RIGHT_CORNER("UpperRightCorner"),
        MeasureResult("MeasureResult")
    }
}
