package ads.core

import adcallback.InterAdCallback
import app.ads.loader3.AdConfigLoader
import app.ads4.InterstitialAdHolder
import app.ads3.AdsToggle
import adlistener.AdLoadCallback
import admodel.AdError2
import admodel.AdInfo
import admodel.LoadStatus
import app.report.Reporter
import sdk.AdSdk
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.ads.base.model.AdType
import com.google.gson.internal.BuildConfig
import interload.AdRequestFactory
import interload.InterAdLoaderCallback
import java.util.LinkedHashMap

/**
 * Keeps one InterstitialAdHolder per placement id, and callbacks keyed by placement id. Insertion
 * order is preserved.
 */
object InterAdManager {

    var loaders = LinkedHashMap<String, InterstitialAdHolder>()
    var callbacks = LinkedHashMap<String?, InterAdCallback?>()

    /**
     * Creates the holder for a placement on first use. Every call then asks the config loader to
     * fetch the holder's scene.
     */
    fun loadInter(placementId: String) {
        if (loaders[placementId] == null) {
            loaders[placementId] = InterstitialAdHolder(placementId)
        }

        loaders[placementId]?.let { loader ->

            val isInterPrimary = placementId == PlatformResolver.getConfig2()?.getPlacement()?.placementId

            val callback = object : AdLoadCallback {

                override fun onLoadFirst(info: AdInfo?) {
                    val title = "${AdType.INTER} #loadAd# onAdLoadFirst [${info?.text()}]"
                    if (BuildConfig.DEBUG && !TextUtils.isEmpty(title)) {
                        Log.e("AdLogs", title)
                    }
                }

                override fun onLoadEnd(
                    status: LoadStatus?,
                    info: AdInfo?,
                    error: AdError2?
                ) {
                    if (status == LoadStatus.STATUS_SUCCESS) {
                        val title =
                            "${AdType.INTER} #loadAd# onAdLoadEnd Success [${PlatformResolver.getPlatform(info?.platformId).getText()}] placementID [$placementId]"
                        if (BuildConfig.DEBUG && !TextUtils.isEmpty(title)) {
                            Log.e("AdLogs", title)
                        }

                    } else {
                        val title = "${AdType.INTER} #loadAd# onAdLoadEnd Failed ${error?.message}"
                        if (BuildConfig.DEBUG && !TextUtils.isEmpty(title)) {
                            Log.e("AdLogs", title)
                        }
                    }
                }

                override fun onLoadRepeated() {
                    val title = "${AdType.INTER.text} #loadAd# cannotRepeatLoadByPlacementIdIsLoading"
                    if (BuildConfig.DEBUG && !TextUtils.isEmpty(title)) {
                        Log.e("AdLogs", title)
                    }
                }
            }

            // When ads are disabled, the callback gets a failed load with code -2014. The config
            // loader is not called.
            if (!AdsToggle.isEnabled()) {
                callback.onLoadEnd(
                    LoadStatus.STATUS_FAILED,
                    null,
                    AdError2(-2014, "sdk no init")
                )
                return
            }

            val context = AdSdk.getInstance().context
            val request = loader.request

            // The cast throws if the request key is not a String.
            val scene = request.key as String

            val factory = AdRequestFactory.get()
            AdConfigLoader.getInstance().loadAndNotify(
                context,
                scene,
                InterAdLoaderCallback(factory, scene, callback, isInterPrimary)
            )
        }
    }


    /**
     * Sends cache-count event 2 for the resolved placement. It does nothing if no holder exists
     * for it.
     */
    fun reportEvent(
        placementId: String?,
        placeId: String
    ) {

        val resolved = resolvePlacementId(placementId)

        val holder = loaders[resolved]
        if (holder != null) {
            Reporter.reportCacheCount(
                tagName = holder.request.key as String,
                placementId = placeId,
                event = 2
            )
        }
    }

    fun flushCallbacks() {
        if (callbacks.isEmpty()) return
        // Map.forEach with two parameters needs API level 24 (N), so older devices return before
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        callbacks.forEach { _, _ ->
        }
    }

    /**
     * A null or empty id falls back to the configured placementId. If there is no config, the
     * result is an empty string.
     */
    fun resolvePlacementId(id: String?): String {
        return if (TextUtils.isEmpty(id)) {
            PlatformResolver.getConfig2()?.getPlacement()?.placementId ?: ""
        } else {
            id.orEmpty()
        }
    }

    /**
     * Ready means the default placement's holder currently returns an interstitial ad.
     */
    fun isReady(): Boolean {
        val adHolder = loaders[resolvePlacementId(null)]
        return adHolder?.getInterstitialAd() != null
    }

    fun isReadyFor(placementId: String?): Boolean {
        val adHolder = loaders[resolvePlacementId(placementId)]
        return adHolder?.getInterstitialAd() != null
    }
}
