package ads

import android.app.Activity
import android.app.Application
import agent.EventAgent
import ads.core.OpenAdLoader
import ads.init.InitCallback
import com.ads.base.model.ShowType
import com.obvivex.model.RetentionData
import openad.OpenAdLoadCallback

/**
 * The ad calls of the launch screens, made through the app's ad manager ([app.ads7.AdManager]):
 * SDK start, preloading, the splash open ad and its state.
 */
object AdManager {
    /** The splash open ad: its loading and the push that opened the app, if any. */
    @JvmField
    val openAdController = OpenAdController()

    /** Configuration the ads run with; the app's ad manager holds it. */
    @JvmStatic
    val config: Any
        get() = app.ads7.AdManager

    @JvmStatic
    fun init(application: Application, callback: InitCallback?) {
        app.ads7.AdManager.init(application, callback)
    }

    /** Preloads the ads of [showType] (mixed when null) for the screens after the splash. */
    @JvmStatic
    fun loadAds(activity: Activity, showType: ShowType?) {
        app.ads7.AdManager.preloadCommonAd(activity, showType ?: ShowType.Mix)
    }

    /** Notes that the user reached the ad scene [scene]. */
    @JvmStatic
    fun trackScene(scene: String) {
        EventAgent.logDebug("ad scene $scene", "AdHelper")
    }

    @JvmStatic
    fun isLoaded(placementId: String): Boolean = app.ads7.AdManager.isAdLoaded(placementId)

    /** The splash ad is about to be shown on [activity]; [callback] runs once that is noted. */
    @JvmStatic
    fun showSplash(activity: Activity, callback: (() -> Unit)?) {
        EventAgent.logDebug("splash ad ready on ${activity.javaClass.simpleName}", "AdHelper")
        callback?.invoke()
    }

    class OpenAdController {
        /** The push or resident notification that opened the app, for the open-ad reports. */
        @JvmField
        var retentionData: RetentionData? = null

        @JvmField
        var callback: OpenAdLoadCallback? = null

        /** Starts loading the splash open ad; the splash polls its state while it waits. */
        fun load(application: Application, callback: OpenAdLoadCallback) {
            this.callback = callback
            OpenAdLoader.loadOpenAd(PLACEMENT_SPLASH_OPEN)
            callback.onLoadStarted(application)
        }
    }

    const val PLACEMENT_SPLASH_OPEN = "IAD_PUB_10000687"
}
