package app.ui.events

import ads.init.InitCallback
import com.obvivex.ui.activity.SplashSecondBaseActivity

/** Once the ad SDK has started, the splash shows its content and moves on (SplashContentCallback). */
class AdInitCallback(private val activity: SplashSecondBaseActivity) : InitCallback {
    override fun onDone() {
        // runOnUiThread, so the splash views are touched on the main thread whatever thread onDone
        // arrives on.
        activity.runOnUiThread { SplashContentCallback(activity).onReady() }
    }
}
