/*
 * Adapts an interstitial-ad callback so that one Runnable runs when the ad either fails to show or
 * is closed, letting the caller continue in both cases.
 */
package com.obvivex.ui.activity.medication

import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class RunnableAdCallback(private val callback: Runnable) : InterAdCallbackAdapter() {
    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
        super.onShowError(platform, showType, code, msg)
        callback.run()
    }

    override fun onClosed(duration: Long, revenue: Double) {
        callback.run()
    }
}
