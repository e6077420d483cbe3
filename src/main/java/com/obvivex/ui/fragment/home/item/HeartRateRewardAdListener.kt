package com.obvivex.ui.fragment.home.item

import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import app.data.AppPrefs

/**
 * On ad revenue, records that the heart rate ad was watched and reloads the chart so it unlocks.
 */
class HeartRateRewardAdListener(private val fragment: ItemHeartRateChartFragment): InterAdCallbackAdapter() {
    override fun onShowError(platform: Platform, showType: ShowType, errorCode: Int, message: String?) {
        super.onShowError(platform, showType, errorCode, message)
        ToastUtils.b(R.string.RewardAD_Toast)
    }

    override fun onClosed(time: Long, value: Double) {
        // The flag is set before the refresh so the reload already sees the chart as unlocked.
        AppPrefs.markHeartWatchedAd()
        fragment.refreshChart()
    }
}
