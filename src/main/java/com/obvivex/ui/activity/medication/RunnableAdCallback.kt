package com.obvivex.ui.activity.medication

import adcallback.AdCallbackBase
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Both ad failure and ad revenue call the same callback, so the runnable can run in either case.
 */
class RunnableAdCallback(private val callback: Runnable) : AdCallbackBase() {
    override fun onAdFailed(platform: Platform, showType: ShowType, code: Int, message: String?) {
        super.onAdFailed(platform, showType, code, message)
        callback.run()
    }

    /**
     * This override does not call super, so only the runnable runs here.
     */
    override fun onAdRevenue(time: Long, revenue: Double) {
        callback.run()
    }
}
