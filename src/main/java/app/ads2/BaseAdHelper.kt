package app.ads2

import agent.EventAgent
import ads.callback.InterAdCallback
import ads.core.InterAdManager
import ads.init.InitCallback
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import app.ads.loader3.AdConfigManager
import app.analytics.ServerTimeInterceptor
import app.data.AppPrefs
import callback.OpenAdCallback
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.model.RetentionData
import kotlin.jvm.internal.Ref
import sdk.AdSdk

/**
 * The app's side of the ad library: starts it, shows a cached full-screen ad for a place, and
 * sends the ad analytics events ("Location" is the place, "Platform" the network, "Style" the
 * show type).
 */
class BaseAdHelper {

    /** The open-ad callback of the show in progress; cleared on dismiss and close. */
    var adCallback: OpenAdCallback? = null

    /** Where the current launch came from (push, resident notification...), for the open ad. */
    var retentionData: RetentionData? = null

    /** When the app last went to the background and checked for a retention push. */
    var lastRetentionCheckTime = 0L

    /**
     * Starts the ad library once (its context and config), then tells the callback. Later calls
     * only call back.
     */
    fun init(context: Application, callback: InitCallback?) {
        // Checked here as well, so AdSdk.init runs only when the manager has not started yet.
        val manager = AdConfigManager.getInstance()
        if (!manager.isInited()) {
            // AdSdk goes first: manager.init reads AdSdk's appId.
            AdSdk.getInstance().init(context)
            manager.init(context)
        }
        // Called back even when the library had already started.
        callback?.onDone()
    }

    /**
     * Starts the library if needed and loads the splash ads: the splash app-open ad
     * (IAD_PUB_10000687) and the splash interstitial (IAD_PUB_10000689) that the splash screen
     * compares by price. The callback hears when loading has been started.
     */
    fun load(context: Application, callback: InitCallback?) {
        // The caller's callback fires once the loads are requested, not once they finish.
        init(context, null)
        ads.core.OpenAdLoader.loadOpenAd("IAD_PUB_10000687")
        InterAdManager.loadInter("IAD_PUB_10000689")
        callback?.onDone()
    }

    /**
     * Shows the cached interstitial of adUnitId (the configured one when null) at placeId. With
     * nothing cached the show fails at once with -4004 "no ad" through onShowError, and a new
     * load is started for next time.
     */
    fun loadAndShowAd(
        activity: AppCompatActivity,
        adUnitId: String?,
        placeId: String,
        callback: InterAdCallback?,
        showType: ShowType
    ) {
        // Ref holders let the listener share the start time and the shown flag with this call.
        val timer = Ref.LongRef()
        // Start time of the show, taken from the server clock.
        timer.element = ServerTimeInterceptor.getServerTime()
        val shown = Ref.BooleanRef()
        val listener = InterstitialAdListener2(
            this, activity, callback, timer, placeId, shown, showType, adUnitId
        )
        // Only a cached ad is shown; nothing is loaded and awaited here.
        if (InterAdManager.isReadyFor(adUnitId)) {
            ShowInterstitialTask(adUnitId, placeId, activity, listener).run()
        } else {
            EventAgent.logDebug("loadAndShowAd no ad: $placeId", "AdHelper")
            // Fails at once so the caller can go on without waiting.
            listener.onShowError(Platform.Other, showType, -4004, "no ad")
            // Loads for the resolved placement, so a null adUnitId refills the configured one.
            InterAdManager.loadInter(InterAdManager.resolvePlacementId(adUnitId))
        }
    }

    /** A place that should show an ad was reached (the "ShouldShow" events). */
    fun reportNetworkEvent(eventName: String, placeId: String) {
        EventAgent.reportEvent(eventName, "Location" to placeId, "From" to userFrom())
    }

    /**
     * A null type reports an empty Style.
     */
    fun reportAdEvent(eventName: String, placeId: String, platform: Platform, type: ShowType?, success: Boolean) {
        EventAgent.reportEvent(
            eventName,
            "Location" to placeId,
            "Platform" to platform.text,
            "Style" to (type?.report ?: ""),
            "Success" to success.toString()
        )
    }

    /** As reportAdEvent, with the user's origin (acquired through an ad or not). */
    fun reportAdEventForUser(eventName: String, placeId: String, platform: Platform, type: ShowType?) {
        EventAgent.reportEvent(
            eventName,
            "Location" to placeId,
            "Platform" to platform.text,
            "Style" to (type?.report ?: ""),
            "From" to userFrom()
        )
    }

    fun reportAdShowOrClick(
        eventName: String, placeId: String, platform: Platform, type: ShowType?,
        success: Boolean, isSplash: Boolean
    ) {
        EventAgent.reportEvent(
            eventName,
            "Location" to placeId,
            "Platform" to platform.text,
            "Style" to (type?.report ?: ""),
            "Success" to success.toString(),
            "Splash" to isSplash.toString()
        )
    }

    /**
     * Times carries loadDuration exactly as the caller passes it.
     */
    fun reportAdShowOrClickForUser(
        eventName: String, placeId: String, platform: Platform, type: ShowType?,
        isSplash: Boolean, loadDuration: Long
    ) {
        EventAgent.reportEvent(
            eventName,
            "Location" to placeId,
            "Platform" to platform.text,
            "Style" to (type?.report ?: ""),
            "Splash" to isSplash.toString(),
            "Times" to loadDuration.toString(),
            "From" to userFrom()
        )
    }

    /**
     * Read on every event, so a change of origin applies from the next event.
     */
    private fun userFrom(): String = if (AppPrefs.isFromAdUser) "AdUser" else "Normal"
}
