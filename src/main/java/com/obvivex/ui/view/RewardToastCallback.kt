/*
 * Ad callback that keeps the adapter's default handling for every event. When showing an ad fails,
 * it also shows the short RewardAD_Toast message.
 */
package com.obvivex.ui.view

import ads.callback.InterAdCallbackAdapter
import adcallback.RewardAdCallbackBase as AdCallback
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils

class RewardToastCallback : InterAdCallbackAdapter() {
    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
        super.onShowError(platform, showType, code, msg)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}
