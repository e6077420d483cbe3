/*
 * Reacts to an interstitial ad on the heart-rate record screen: a show error only shows a toast
 * and leaves the chart mask in place, while closing the ad hides the mask, records in preferences
 * that the heart chart ad was watched and reloads the fragment's data.
 */
package com.obvivex.ui.fragment.heartrate

import android.view.View
import ads.callback.InterAdCallbackAdapter
import app.data.AppPrefs
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils

class HeartRateRecordAdCallback(private val fragment: HeartRateRecordFragment) : InterAdCallbackAdapter() {

    override fun onShowError(platform: Platform, showType: ShowType, code: Int, message: String?) {
        super.onShowError(platform, showType, code, message)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    override fun onClosed(value: Long, revenue: Double) {
        val binding = fragment.barchartBinding
        binding.maskGroup.visibility = View.GONE
        AppPrefs.markChartWatchAdHeart()
        fragment.refreshData()
    }
}
