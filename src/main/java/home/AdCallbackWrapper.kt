package home

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import q.AdLoadCallback

/**
 * 广告加载成功或失败都执行后续逻辑，这些逻辑由 onDone 执行。
 */
internal class AdCallbackWrapper(private val onDone: (() -> Unit)?) : AdLoadCallback() {
    override fun onLoadFailed(platform: Platform, adType: ShowType, errorCode: Int, errorMsg: String?) {
        super.onLoadFailed(platform, adType, errorCode, errorMsg)
        // onDone runs after both failure and success, so follow-up logic does not depend on the ad
        // loading.
        onDone?.invoke()
    }

    override fun onLoaded(durationMs: Long, value: Double) {
        onDone?.invoke()
    }
}
