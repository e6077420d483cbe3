package home

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import ads.callback.InterAdCallbackAdapter as AdLoadCallback

/**
 * 广告加载成功或失败都执行后续逻辑，这些逻辑由 onDone 执行。
 */
internal class AdCallbackWrapper(private val onDone: (() -> Unit)?) : AdLoadCallback() {
    override fun onShowError(platform: Platform, adType: ShowType, errorCode: Int, errorMsg: String?) {
        super.onShowError(platform, adType, errorCode, errorMsg)
        // onDone runs after both failure and success, so follow-up logic does not depend on the ad
        // loading: a failed show also ends in onClosed, which runs it.
    }

    override fun onClosed(durationMs: Long, value: Double) {
        onDone?.invoke()
    }
}
