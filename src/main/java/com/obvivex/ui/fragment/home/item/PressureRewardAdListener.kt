/*
 * Reward-ad callback for the blood-pressure chart: a failed show gives a short toast, and closing
 * the ad sets the pressure watched-ad flag and reloads the chart through
 * ItemPressureChartFragment.refreshModel.
 */
package com.obvivex.ui.fragment.home.item

import adcallback.RewardAdCallbackBase
import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import app.data.AppPrefs

class PressureRewardAdListener(private val fragment: ItemPressureChartFragment) : RewardAdCallbackBase() {
    override fun onAdShowFailed(platform: Platform, showType: ShowType, errorCode: Int, message: String?) {
        super.onAdShowFailed(platform, showType, errorCode, message)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    override fun onClosed(time: Long, value: Double) {
        // Setting the flag first means refreshModel then passes false as the lock argument.
        AppPrefs.markChartWatchAdPressure()
        ItemPressureChartFragment.refreshModel(fragment)
    }
}
