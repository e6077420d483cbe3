/*
 * Reward-ad callback for the heart-rate chart: a failed show gives a toast, and closing the ad
 * records the watched heart ad in AppPrefs and then reloads the fragment's chart.
 */
package com.obvivex.ui.fragment.home.item

import adcallback.RewardAdCallbackBase
import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import app.data.AppPrefs

class HeartRateRewardAdListener(private val fragment: ItemHeartRateChartFragment): RewardAdCallbackBase() {
    override fun onAdShowFailed(platform: Platform, showType: ShowType, errorCode: Int, message: String?) {
        super.onAdShowFailed(platform, showType, errorCode, message)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    override fun onClosed(time: Long, value: Double) {
        // The flag must be set before the refresh, because refreshChart reads it to decide whether
        // the chart stays locked.
        AppPrefs.markChartWatchAdHeart()
        fragment.refreshChart()
    }
}
