/*
 * Interstitial ad callback for the blood glucose record fragment. Closing the ad removes the chart
 * mask, records in AppPrefs that the sugar chart ad was watched, and refreshes the data. A show
 * error keeps the base handling and then shows a toast.
 */
package com.obvivex.ui.fragment.bloodglucose

import ads.callback.InterAdCallbackAdapter
import adcallback.RewardAdCallbackBase as RewardAdCallback
import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import app.data.AppPrefs

class BloodGlucoseAdCallback(private val fragment: BloodGlucoseRecordFragment) : InterAdCallbackAdapter() {

    override fun onClosed(timeStamp: Long, limitTime: Double) {
        fragment.barchartBinding.maskGroup.visibility = View.GONE
        // The mark is saved before the refresh, so the refresh sees the chart as unlocked.
        AppPrefs.markChartWatchAdSugar()
        fragment.refreshData()
    }

    override fun onShowError(
        platform: Platform,
        showType: ShowType,
        scenes: Int,
        errorMsg: String?
    ) {
        super.onShowError(platform, showType, scenes, errorMsg)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}
