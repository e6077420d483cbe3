package openad

import android.content.Context
import agent.EventAgent
import ads.init.InitCallback
import com.obvivex.ui.activity.SplashSecondBaseActivity

/** Hears that the splash open ad of [activity] started loading; the splash polls its result. */
class OpenAdLoadCallback(private val activity: SplashSecondBaseActivity) : InitCallback {
    // The splash polls the loader itself (AdLoadCheckRunnable), so only the start is noted here.
    fun onLoadStarted(context: Context) {
        EventAgent.logDebug("open ad load started", "AdHelper")
    }

    /** The ad library has started the splash loads. */
    override fun onDone() {
        onLoadStarted(activity)
    }
}
