/*
 * Shows the heart-rate home screen: a pulsing heart button that starts a measurement, a scan bar
 * sliding over an image, a header that opens history and a record list adapter. initView wires the
 * header and both endless animations, and lays out the heart and tip once the scan image is about
 * to draw. The heart click sets pendingMeasure, and the next CidEvent received while resumed
 * clears it and posts a TrackerEvent once. HeartRateChangedEvent and the pre-draw hook both rerun
 * refreshUI, which sizes margins from measured view heights, and onResume refreshes the chart and
 * weather.
 */
package com.obvivex.ui.fragment.heartrate

import agent.EventAgent
import agent.DensityUtils
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.FragmentHeartRateMainBinding
import com.obvivex.ui.activity.heartrate.HeartRateActivity
import com.obvivex.ui.activity.heartrate.HeartRateHistoryActivity
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.adapter.HeartRateRecordAdapter
import com.obvivex.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.viewmodel.HeartRateRecordModel
import app.event.CidEvent
import events.HeartRateChangedEvent
import app.event.TrackerEvent
import ext.animatorMap
import ext.bindClick
import insets.InsetHelper
import interpolators.WaveInterpolator
import kotlinx.coroutines.Dispatchers
import heartrate.ui.LiveDataObserver

class HeartRateMainFragment :
    BaseFragment<HeartRateRecordModel, FragmentHeartRateMainBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Built on the first getRecordAdapter call, which wires it to the list once, so binding must
     * exist then; later calls return the same instance.
     */
    private val adapter = lazy {
        HeartRateRecordAdapter().apply {
            binding?.recyclerView?.adapter = this
            binding?.recyclerView?.let {
                this.attachAdChecker(it)
            }
            binding?.recyclerView?.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    requireContext(), DensityUtils.dp2px(12F), 0
                )
            )
            // A blank 50dp footer leaves space under the last record.
            val footerView = View(requireContext())
            val footerHeight = DensityUtils.dp2px(this@HeartRateMainFragment, 50)
            footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, footerHeight)
            this.addFooterView(footerView)
            setOnItemClickListener(HeartRateItemClickListener(this, this@HeartRateMainFragment))
        }
    }

    /**
     * True from a heart click until the next CidEvent consumes it, so one click yields at most one
     * TrackerEvent.
     */
    private var pendingMeasure = false

    override fun createObserver() {
        // Events below are registered with Lifecycle.State.RESUMED and delivered on
        // Dispatchers.Main.immediate.
        viewModel.viewDataLiveData.observe(this, LiveDataObserver(this, 2))
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            HeartRateChangedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { event: HeartRateChangedEvent ->
            refreshUI(event.value)
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            CidEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: CidEvent ->
            if (pendingMeasure) {
                // Cleared before posting so a repeated CidEvent does not post a second
                // TrackerEvent.
                pendingMeasure = false
                val trackerEvent = TrackerEvent(MainActivity.MainTab.Tracker, 1)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(TrackerEvent::class.java.name, trackerEvent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            InsetHelper.applyInset(it.layoutMainTop, 0)
            it.layoutMainTop.updateHeader(this.lifecycleScope) {
                HeartRateHistoryActivity.launch(this.hostActivity, HeartRateHistoryActivity.EntryFrom.UPPER_RIGHT_CORNER)
            }

            // Restart the breathing scale animation on the heart button, keyed by view id
            val heartView: View = it.clHeart
            // The key is the view id with "0" appended, so id 123 gives "1230"; an animator
            // already stored there is cancelled first, so rerunning initView does not stack
            // endless animators on the same view.
            val animKey = "${heartView.id}0"
            if (animatorMap[animKey] != null) {
                animatorMap[animKey]?.cancel()
            }
            // Each axis goes 1 → 1.1 → 1 and repeats in reverse forever, both in one set over 2300
            // ms.
            val scaleX: ValueAnimator = ObjectAnimator.ofFloat(heartView, View.SCALE_X, 1f, 1.1f, 1f)
            scaleX.repeatCount = ValueAnimator.INFINITE
            scaleX.repeatMode = ValueAnimator.REVERSE
            val scaleY: ValueAnimator = ObjectAnimator.ofFloat(heartView, View.SCALE_Y, 1f, 1.1f, 1f)
            scaleY.repeatCount = ValueAnimator.INFINITE
            scaleY.repeatMode = ValueAnimator.REVERSE
            animatorMap[animKey] = AnimatorSet()
            animatorMap[animKey]?.playTogether(scaleX, scaleY)
            animatorMap[animKey]?.interpolator = WaveInterpolator()
            animatorMap[animKey]?.duration = 2300L
            animatorMap[animKey]?.start()

            // Runs once before the first draw, when view heights are measured, which refreshUI and
            // the slide distance both need.
            it.ivScan.doOnPreDraw { scanView ->
                refreshUI(INITIAL_INDEX)
                // The bar slides from the top to the bottom edge of the scan image and back, e.g.
                // heights 300 and 20 give 280 px of travel.
                val animPath = scanView.height - it.ivScanAnim.height
                val animator = ObjectAnimator.ofFloat(
                    it.ivScanAnim, View.TRANSLATION_Y,
                    0F, animPath.toFloat(), 0F
                )
                animator.repeatCount = ValueAnimator.INFINITE
                animator.repeatMode = ValueAnimator.REVERSE
                animator.interpolator = LinearInterpolator()
                animator.duration = 1500L
                animator.start()
            }
            it.clHeart.bindClick {
                pendingMeasure = true
                HeartRateActivity.start(this.hostActivity, HeartRateActivity.HeartRateSource.Measure)
                EventAgent.reportSimpleEvent("Measure_Measure_Click", false)
            }
        }
    }

    fun refreshUI(currentIndex: Int) {
        EventAgent.logPressure("HeartRateMainFragment refreshUI $currentIndex")
        binding?.let {
            val heartLayoutParams = it.clHeart.layoutParams as ViewGroup.MarginLayoutParams
            // The heart sits 15% down the container, e.g. an 800 px container gives a 120 px top
            // margin.
            heartLayoutParams.topMargin = (it.viewHeight.height * 0.15).toInt()
            it.clHeart.layoutParams = heartLayoutParams

            val tipLayoutParams = it.tvTip.layoutParams as ViewGroup.MarginLayoutParams
            // The tip sits 36dp above the bottom spacer, e.g. 800 − 100 − 108 (36dp at 3x density)
            // = 592 px.
            tipLayoutParams.topMargin = (it.viewHeight.height - it.viewBottomSpace.height - DensityUtils.dp2px(this, 36))
            it.tvTip.layoutParams = tipLayoutParams
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads data on every return to the screen, so records changed in other screens show up
        // here.
        viewModel.refreshChart(null, R.string.App_WatchTrend, 5)
        binding?.layoutMainTop?.refreshWeather(this.lifecycleScope)
    }

    /** The record list adapter; first use attaches it to the list. */
    fun getRecordAdapter(): HeartRateRecordAdapter = adapter.value
}
