package com.obvivex.ui.fragment.home.item

import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import app.data.AppPrefs

/**
 * On ad revenue, records that the pressure ad was watched and reloads the chart with full data.
 */
class PressureRewardAdListener(private val fragment: ItemPressureChartFragment) : InterAdCallbackAdapter() {
    override fun onShowError(platform: Platform, showType: ShowType, errorCode: Int, message: String?) {
        super.onShowError(platform, showType, errorCode, message)
        ToastUtils.b(R.string.RewardAD_Toast)
    }

    override fun onClosed(time: Long, value: Double) {
        // Must run before refreshModel, which reads this flag to choose how records are loaded.
        AppPrefs.markPressureWatchedAd()
        ItemPressureChartFragment.refreshModel(fragment)
    }
}
