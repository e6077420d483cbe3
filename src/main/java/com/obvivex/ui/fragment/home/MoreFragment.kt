/*
 * Shows up to three summary cards (blood pressure, heart rate, blood glucose), hiding the one that
 * matches the user's default function and loading the latest record for the other two through
 * MoreViewModel. createObserver binds the view model's three LiveData streams to observers and
 * subscribes to app-wide bus events that either reload one card or rerun the visibility pass.
 * initView wires each card and its add button to an analytics event plus a record or entry screen.
 * refreshCardVisibility is the central step: onLazyLoad runs it first, and DataChangedEvent and
 * qualifying TimeRangeEvent run it again. The header weather refreshes on every resume.
 */
package com.obvivex.ui.fragment.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.api2.UserSession
import app.event.DataChangedEvent
import app.event.CidEvent
import app.event.PressureSavedEvent
import app.event.TimeChangedEvent
import app.event.TimeRangeEvent
import app.observers2.MultiTypeObserver
import app.observers2.NewsDataObserver
import app.observers2.UiUpdateObserver
import clicks.onSingleClick
import agent.EventAgent
import ads.util.FontHelper
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.FragmentMainMoreBinding
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.activity.heartrate.HeartRateActivity
import com.obvivex.ui.activity.heartrate.HeartRateRecordActivity
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.activity.pressure.PressureRecordActivity
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.viewmodel.MoreViewModel
import kotlinx.coroutines.Dispatchers

class MoreFragment : BaseFragment<MoreViewModel, FragmentMainMoreBinding>() {


    companion object {
        const val fragmentIndex = 0
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Each stream is observed with the fragment as lifecycle owner, so deliveries stop once
        // the fragment is destroyed.
        viewModel.bloodPressureLiveData.observe(this, NewsDataObserver(this, 2))
        viewModel.heartRateLiveData.observe(this, UiUpdateObserver(this, 4))
        viewModel.bloodGlucoseLiveData.observe(this, MultiTypeObserver(this, 2))

        // Reload a summary card only when it is not the one shown as the default function
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, PressureSavedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) start@{ _: PressureSavedEvent ->
            if (UserSession.getDefaultFunctionAttribute() == UserSession.MeasureMode.Pressure) return@start
            viewModel.getLastPressure()
        }

        // A CidEvent reloads heart rate unless heart rate is the default function, because
        // refreshCardVisibility hides that card then. Like every subscription here, it is
        // delivered on the main thread and only while the fragment is at least STARTED.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, CidEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) start@{ _: CidEvent ->
            if (UserSession.getDefaultFunctionAttribute() == UserSession.MeasureMode.HeartRate) return@start
            viewModel.getLastHeartRate()
        }

        // A TimeChangedEvent reloads blood glucose, skipping the card that is hidden when blood
        // sugar is the default.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, TimeChangedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) start@{ _: TimeChangedEvent ->
            if (UserSession.getDefaultFunctionAttribute() == UserSession.MeasureMode.BloodSugar) return@start
            viewModel.getLastBloodGlucose()
        }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, TimeRangeEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { event: TimeRangeEvent ->
            if (event.status == 2 || (event.status == 1 && event.flag)) {
                refreshCardVisibility()
            }
        }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, DataChangedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { _: DataChangedEvent ->
            refreshCardVisibility()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // If the binding is null, no click listeners are attached and every card stays inert.
        binding?.let {
            FontHelper.applyFont(it.mainTopView, 0)
            it.mainTopView.updateHeader(lifecycleScope, null)
            // Each tap first reports its named analytics event and then opens the screen.
            // onSingleClick is used for every card and button.
            it.pressureCard.onSingleClick {
                EventAgent.reportSimpleEvent("More_BP_Click", false)
                PressureRecordActivity.start(hostActivity)
            }
            it.pressureAddNowLayout.onSingleClick {
                EventAgent.reportSimpleEvent("More_BPAdd_Click", false)
                // The More entry source tells the add screen where it was opened from. No existing
                // record is passed.
                AddPressureActivity.start(
                    hostActivity,
                    AddPressureActivity.EntrySource.More,
                    null
                )
            }
            it.heartRateCard.onSingleClick {
                EventAgent.reportSimpleEvent("More_HR_Click", false)
                HeartRateRecordActivity.start(requireActivity())
            }
            it.measureNowLayout.onSingleClick {
                EventAgent.reportSimpleEvent("More_HRAdd_Click", false)
                HeartRateActivity.start(
                    hostActivity,
                    HeartRateActivity.HeartRateSource.MORE
                )
            }
            it.bloodGlucoseCard.onSingleClick {
                EventAgent.reportSimpleEvent("More_BS_Click", false)
                BloodGlucoseRecordActivity.start(requireActivity())
            }
            it.addNowLayout.onSingleClick {
                EventAgent.reportSimpleEvent("More_BSAdd_Click", false)
                BloodGlucoseRecordDetailsActivity.startWithSource(
                    hostActivity, BloodGlucoseRecordDetailsActivity.PageSource.MORE
                )
            }

        }

    }


    /**
     * Shows exactly two cards and fetches only their data, so the hidden card never triggers a
     * load. For example, if the default is HeartRate, the heart-rate card goes GONE, the pressure
     * and glucose cards become VISIBLE, and getLastPressure plus getLastBloodGlucose run. Any
     * other mode falls to the else branch, which leaves visibility unchanged and loads nothing.
     * Because initView never calls this, the cards keep their layout defaults until onLazyLoad.
     */
    fun refreshCardVisibility() {
        when (UserSession.getDefaultFunctionAttribute()) {
            UserSession.MeasureMode.Pressure -> {
                binding?.pressureCard?.visibility = View.GONE
                binding?.heartRateCard?.visibility = View.VISIBLE
                binding?.bloodGlucoseCard?.visibility = View.VISIBLE
                viewModel.getLastHeartRate()
                viewModel.getLastBloodGlucose()
            }
            UserSession.MeasureMode.HeartRate -> {
                binding?.heartRateCard?.visibility = View.GONE
                binding?.pressureCard?.visibility = View.VISIBLE
                binding?.bloodGlucoseCard?.visibility = View.VISIBLE
                viewModel.getLastPressure()
                viewModel.getLastBloodGlucose()
            }

            UserSession.MeasureMode.BloodSugar -> {
                binding?.bloodGlucoseCard?.visibility = View.GONE
                binding?.pressureCard?.visibility = View.VISIBLE
                binding?.heartRateCard?.visibility = View.VISIBLE
                viewModel.getLastPressure()
                viewModel.getLastHeartRate()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not just once. The work is tied to lifecycleScope, so it is
        // cancelled when the fragment is destroyed.
        binding?.mainTopView?.refreshWeather(lifecycleScope)
    }

    /**
     * The first visibility pass and data loads happen here, not in initView.
     */
    override fun onLazyLoad() = refreshCardVisibility()

}
