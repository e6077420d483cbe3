package callback

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Events of an app-open ad show as the splash screen hears them.
 */
interface OpenAdCallback {
    /**
     * Every event defaults to a no-op, so a listener overrides only the events it uses.
     */
    fun onShowFail(platform: Platform, type: ShowType?) {}

    fun onDismiss() {}

    fun onClicked(platform: Platform) {}

    fun onShowed(platform: Platform, revenue: Double) {}

    fun onClose() {}
}
