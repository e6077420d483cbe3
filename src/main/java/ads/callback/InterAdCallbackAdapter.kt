package ads.callback

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Base class for show listeners written as classes; subclasses override what they need and may
 * call super.
 */
open class InterAdCallbackAdapter : InterAdCallback {
    /**
     * Empty bodies match the interface defaults, so calling super has no effect.
     */
    override fun onShowFail(platform: Platform, type: ShowType?) {}

    override fun onShowed(platform: Platform, adType: ShowType?, revenue: Double) {}

    override fun onClicked(platform: Platform, adType: ShowType?) {}

    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {}

    /**
     * Does nothing unless a subclass reports the close itself.
     */
    override fun checkClose() {}

    override fun onClosed(duration: Long, revenue: Double) {}
}
