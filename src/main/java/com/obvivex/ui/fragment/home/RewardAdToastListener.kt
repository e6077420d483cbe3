package com.obvivex.ui.fragment.home

import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils

/**
 * Reward ad callback that only tells the user, with a toast, that the ad could not be shown.
 */
class RewardAdToastListener: InterAdCallbackAdapter() {
    override fun onShowError(platform: Platform, showType: ShowType, errorCode: Int, message: String?) {
        super.onShowError(platform, showType, errorCode, message)
        ToastUtils.b(R.string.RewardAD_Toast)
    }
}
