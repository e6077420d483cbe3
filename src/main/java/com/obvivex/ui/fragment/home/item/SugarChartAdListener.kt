/*
 * Handles the callbacks of an interstitial ad shown from the sugar chart. A failed show only
 * toasts a message, while closing the ad records it in prefs and redraws the chart.
 */
package com.obvivex.ui.fragment.home.item

import adcallback.RewardAdCallbackBase as AdListener
import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import app.data.AppPrefs

class SugarChartAdListener(val fragment: ItemSugarChartFragment) : InterAdCallbackAdapter() {
    override fun onShowError(
        platform: Platform,
        showType: ShowType,
        code: Int,
        msg: String?
    ) {
        super.onShowError(platform, showType, code, msg)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    override fun onClosed(
        time: Long,
        value: Double
    ) {
        // The watched mark is saved before the chart is refreshed, and a failed show never reaches
        // this path.
        AppPrefs.markChartWatchAdSugar()
        fragment.refreshChart()
    }
}
