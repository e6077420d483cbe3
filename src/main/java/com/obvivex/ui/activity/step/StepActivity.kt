/*
 * Runs the step counter screen. The companion only opens it once the activity-recognition
 * permission is granted. The activity shows today's steps against the target on a progress ring,
 * along with calorie, distance, duration, week and insight panels. updateStepDisplay fills the
 * report panel and launches the view model's week and insight loads, whose results arrive through
 * the stepData and stepSummary observers. initView, onResume and the application-wide step and
 * target events all re-read StepData.currentSteps and AppPrefs.stepTarget, and each path ends by
 * checking whether the once-a-day target dialog is due.
 */
package com.obvivex.ui.activity.step

import adlistener.NativeAdListener
import app.ads7.AdManager
import agent.EventAgent
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.base.model.NativeViewType
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.ActivityStepBinding
import com.obvivex.ui.adapter.StepWeekAdapter
import com.obvivex.ui.base.BaseActivity
import com.obvivex.ui.dialog.StepPermissionGuideDialog
import com.obvivex.ui.dialog.StepTargetCompleteDialog
import com.obvivex.ui.viewmodel.StepViewModel
import app.event.StepUpdatedEvent
import events.StepTargetEvent
import app.ui.clicks.bind as clicks
import kotlinx.coroutines.Dispatchers
import permissions.PermissionChecker2
import permissions.PermissionUtils
import app.data.AppPrefs
import stepcount.StepData
import ads.util.AdHelper
import utils.CommonUtils
import ads.util.DateFormatter
import ads.util.MmkvStore
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.view.View
import util.Decimals
import app.viewmodel.coroutine.loadWeekStep
import app.viewmodel.coroutine.loadInsight

class StepActivity : BaseActivity<StepViewModel, ActivityStepBinding>() {

    companion object {
        fun start(activity: AppCompatActivity, source: Int) = checkPermissionAndOpen(activity, source)

        fun checkPermissionAndOpen(activity: AppCompatActivity, source: Int) {
            // With the permission granted, the show event is reported with the source and the
            // screen opens. Otherwise the user is asked for the permission first.
            if (PermissionChecker2.isGranted(activity, Manifest.permission.ACTIVITY_RECOGNITION)) {
                EventAgent.reportEventNoCore("Sum_StepsHome_Show", "From" to source.toString())
                // Sources 3 and 4 open the screen directly through AdHelper. Any other source goes
                // through the Step_Open ad placement, which receives a StepActivityOpener for this
                // activity.
                if (source == 3 || source == 4) {
                    AdHelper.launchFromActivity(activity, StepActivity::class)
                } else {
                    AdManager.showPlaceAd(activity, "Step_Open", true, StepActivityOpener(activity))
                }
            } else {
                // When this preference is true, a guide dialog wrapping an
                // ActivityRecognitionPermissionRequest is shown. Otherwise the system permission
                // request is made directly.
                if (AppPrefs.isNeverDeniedStepPermission) {
                    StepPermissionGuideDialog(ActivityRecognitionPermissionRequest(activity)).show(activity.supportFragmentManager)
                } else {
                    val checker = PermissionChecker2(activity)
                    val permissions = ArrayList<String>()
                    permissions.addAll(PermissionUtils.asList(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)))
                    checker.permission(permissions)
                    checker.request(StepPermissionCallback(activity, source))
                }
            }
        }
    }

    /**
     * Created on first use, which sets a horizontal LinearLayoutManager and attaches the adapter
     * to the week RecyclerView. The stepData observer is what first touches it.
     */
    private val weekAdapter by lazy { StepWeekAdapter().also {
        binding.viewWeek.recyclerWeek.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.viewWeek.recyclerWeek.adapter = it
    } }

    override fun initView(savedInstanceState: Bundle?) {
        EventAgent.reportEvent("Sum_Steps_Use")
        CommonUtils.paddingStatusBar(binding.root)
        binding.tvToolbarTitle.text = getString(R.string.App_StepCounter)
        binding.ivToolbarBack.clicks { finish() }
        binding.proStep.setMaxValues(AppPrefs.stepTarget.toFloat())
        binding.proStep.setCurrentValues(StepData.currentSteps.toFloat())
        binding.viewReport.kmText.text = getString(R.string.App_Step3)
        binding.viewReport.kcalText.text = getString(R.string.App_Step4)
        updateStepDisplay(StepData.currentSteps)
        AdManager.showNativeMix(binding.viewAd.rlAd, NativeViewType.Native2, "Step", NativeAdListener(binding))
        binding.ivSet.clicks {
            AdHelper.launchFromActivity(this, StepSetActivity::class)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateStepDisplay(step: Int) {
        binding.viewReport.caloriesText.text = CommonUtils.calories(step.toFloat()).toString()
        binding.viewReport.distanceText.text = CommonUtils.distance(step.toFloat()).toString()
        // 0.48 s per step, rounded to two decimals, in milliseconds
        val sportTime = (Decimals.round(step * 0.48f, 2) * 1000).toLong()
        // For 1000 steps, 1000 * 0.48 = 480.0 s, and times 1000 gives 480000 ms, which
        // formatMinutesSeconds receives.
        binding.viewReport.walkingDurationText.text = DateFormatter.formatMinutesSeconds(sportTime)
        // Both loads are relaunched on every call, so each step event and each resume refreshes
        // the week and insight panels. The two coroutines run independently and are cancelled with
        // the activity's lifecycle.
        lifecycleScope.launch { viewModel.loadWeekStep() }
        lifecycleScope.launch { viewModel.loadInsight() }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // Both subscriptions use the application-scoped event bus and only deliver while the
        // activity is at least STARTED, on the main thread.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, StepUpdatedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { _: StepUpdatedEvent ->
            binding.proStep.setCurrentValues(StepData.currentSteps.toFloat())
            updateStepDisplay(StepData.currentSteps)
            showTargetCompleteDialog()
        }
        // A changed target resizes the ring and rechecks the dialog, since the current count may
        // now meet a lowered target.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, StepTargetEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { _: StepTargetEvent ->
            binding.proStep.setMaxValues(AppPrefs.stepTarget.toFloat())
            showTargetCompleteDialog()
        }
        // stepData holds the week's average and its seven days.
        viewModel.stepData.observe(this) {
            weekAdapter.setList(it.second)
            binding.viewWeek.apply {
                // The average is rounded half up, so 6543.5 shows as 6544.
                weekValueText.text = getString(R.string.App_Average) + " ${it.first.roundToInt()}"
            }
        }
        // stepSummary holds the week's highest and lowest day (null without records) and the
        // average.
        viewModel.stepSummary.observe(this) {
            binding.viewInsight.apply {
                // Only the date views are hidden when a day is missing. The step texts keep
                // whatever they last showed.
                highestDateText.visibility = if (it.first != null) View.VISIBLE else View.GONE
                it.first?.let { item ->
                    highestStepText.text = item.step.toString()
                    highestDateText.text = DateFormatter.formatDate(java.util.Date(item.currentDayStartTime), "yyyy-MM-dd")
                }
                lowestDateText.visibility = if (it.second != null) View.VISIBLE else View.GONE
                it.second?.let { item ->
                    lowestStepText.text = item.step.toString()
                    lowestDateText.text = DateFormatter.formatDate(java.util.Date(item.currentDayStartTime), "yyyy-MM-dd")
                }
                averageStepText.text = it.third.toString()
            }
        }
    }

    private fun showTargetCompleteDialog() {
        // The dialog appears only once the count reaches the target, and only on a calendar day
        // different from the last stored showing.
        if (StepData.currentSteps >= AppPrefs.stepTarget) {
            val lastShowTime = MmkvStore.getLong("StepTargetCompleteDialog_Time", false)
            if (!DateFormatter.isSameDay(System.currentTimeMillis(), lastShowTime)) {
                // The time is stored before the dialog is shown, so the StepUpdatedEvent its
                // callback posts reruns this check without showing the dialog a second time that
                // day.
                MmkvStore.putLong("StepTargetCompleteDialog_Time", System.currentTimeMillis(), false)
                StepTargetCompleteDialog {
                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                        .postEvent(StepUpdatedEvent::class.java.name, StepUpdatedEvent())
                }.show(supportFragmentManager)
            }
        }
    }

    override fun isNotMainActivity(): Boolean = false

    /**
     * Re-reads the target and count on return, so values that changed while the screen was in the
     * background are displayed.
     */
    override fun onResume() {
        super.onResume()
        binding.proStep.setMaxValues(AppPrefs.stepTarget.toFloat())
        binding.proStep.setCurrentValues(StepData.currentSteps.toFloat())
        updateStepDisplay(StepData.currentSteps)
        showTargetCompleteDialog()
    }
}
