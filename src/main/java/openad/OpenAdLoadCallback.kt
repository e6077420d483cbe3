package openad

import agent.EventAgent
import ads.init.InitCallback
import com.obvivex.ui.activity.SplashSecondBaseActivity

/**
 * Told when the splash open-ad load of [activity] has been started; the splash polls the loader
 * itself (AdLoadCheckRunnable), so only the start is noted here.
 */
class OpenAdLoadCallback(private val activity: SplashSecondBaseActivity) : InitCallback {
    override fun onDone() {
        // Logging only; nothing in the splash flow waits on this call.
        EventAgent.logDebug("open ad load started for ${activity.javaClass.simpleName}", "AdHelper")
    }
}
