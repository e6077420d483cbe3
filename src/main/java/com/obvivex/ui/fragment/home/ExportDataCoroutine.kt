/*
 * Runs the export flow for one data type picked from ids. If the view model has data of that type,
 * an interstitial ad is shown, and the export starts once the ad closes or fails to show.
 * Otherwise a no-data toast appears.
 */
package com.obvivex.ui.fragment.home

import app.ads7.AdManager
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import adcallback.RewardAdCallbackBase as RewardAdCallback
import ads.callback.InterAdCallbackAdapter

class ExportDataCoroutine(private val fragment: MeFragment, private val ids: IntArray, private val index: Int) {

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel()
        // index must be valid for ids; an out-of-range index throws before any data check.
        if (viewModel.hasDataOfType(ids[index])) {
            AdManager.showInterstitialAd(fragment.hostActivity(), "Export_Data", ExportDataCallback(fragment, ids, index))
        } else {
            ToastUtils.showShort(R.string.App_NoData)
        }
    }
    
    private class ExportDataCallback(private val fragment: MeFragment, private val ids: IntArray, private val index: Int) : InterAdCallbackAdapter() {

        /**
         * The close path and the show-error path both show the loading dialog and start the
         * export, so a failed ad never blocks the export.
         */
        override fun onClosed(l: Long, d: Double) {
            fragment.apply {
                val exportLoadingDialog = exportLoadingDialog.value
                exportLoadingDialog.show(parentFragmentManager)
                viewModel().exportData(ids[index])
            }
        }

        override fun onShowError(platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String?) {
            fragment.apply {
                val exportLoadingDialog = exportLoadingDialog.value
                exportLoadingDialog.show(parentFragmentManager)
                viewModel().exportData(ids[index])
            }
        }
    }
}
