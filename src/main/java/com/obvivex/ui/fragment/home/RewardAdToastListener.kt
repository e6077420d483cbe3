/*
 * Reward-ad callback that keeps the base class's failure handling and then shows a short toast
 * when an ad fails to show; it is open so other callbacks can extend it.
 */
package com.obvivex.ui.fragment.home

import adcallback.RewardAdCallbackBase
import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils

open class RewardAdToastListener: RewardAdCallbackBase() {
    override fun onAdShowFailed(platform: Platform, showType: ShowType, errorCode: Int, message: String?) {
        super.onAdShowFailed(platform, showType, errorCode, message)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}
