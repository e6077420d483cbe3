package callbacks

import android.app.Activity
import android.content.Intent
import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Interstitial callback of a guide screen: whether the ad fails to show or is closed, the screen
 * leads on to [intent] and closes, so an ad failure never blocks the way on.
 */
class MainLaunchCallback(private val activity: Activity, private val intent: Intent) : InterAdCallbackAdapter() {
    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
        // super runs first, so the adapter handles the error before this screen finishes.
        super.onShowError(platform, showType, code, msg)
        launch()
    }

    override fun onClosed(duration: Long, revenue: Double) {
        launch()
    }

    /**
     * Guards launch, so the intent starts only once even if both a show error and a close arrive.
     */
    private var launched = false

    private fun launch() {
        if (launched) return
        launched = true
        activity.startActivity(intent)
        activity.finish()
    }
}
