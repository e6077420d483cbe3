/*
 * Reward-ad callback for the pressure chart: a failed show only adds a toast after the base
 * handling, while a reward unlocks the chart.
 */
package com.obvivex.ui.fragment.home

import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import app.data.AppPrefs
import adcallback.RewardAdCallbackBase as RewardAdCallback

class PressureAdCallback(private val fragment: PressureFragment) : RewardAdCallback() {

    override fun onShowFailed(platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String?) {
        super.onShowFailed(platform, showType, errorCode, errorMsg)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    override fun onRewarded(l: Long, d: Double) {
        fragment.apply {
            // Hides the mask, records the watched ad in AppPrefs, then reloads data so the chart
            // fills in.
            barchartBinding.maskGroup.visibility = View.GONE
            AppPrefs.markChartWatchAdPressure()
            viewModel().loadData(false, true)
        }
    }
}
