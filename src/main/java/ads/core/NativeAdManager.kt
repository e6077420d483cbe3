/*
 * Shows native ads inside caller-supplied containers through one shared NativeAdHolder, and starts
 * mix-ad loads for it. loadNativeAd creates the holder through initSdk when needed, maps the
 * layout type to a layout resource and registers the caller's BannerAdListener under a fresh
 * request id. It then reports readiness and asks the holder to show, passing a
 * NativeAdShowListener that carries that id. The listener routes show and click events back
 * through the callbacks map, and on a delayed-ready event it calls loadNativeAd again. sdkManager,
 * viewRefs and callbacks are process-wide state shared with NativeAdShowListener.
 */
package ads.core

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import callback.AdLoadCallback
import com.ads.base.model.AdType
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.google.gson.internal.BuildConfig
import display.BannerView
import adcallback.BannerAdListener
import app.ads4.NativeAdHolder
import java.lang.ref.WeakReference
import java.util.UUID
import logging.MinLog
import mix.MixAdLoadTask
import admodel.AdError2
import admodel.AdInfo
import admodel.LoadStatus
import app.identity.AdRequest
import app.ads.loader3.AdConfigLoader
import app.ads.loader2.AdLoaderCache
import sdk.AdSdk
import app.ads3.AdsToggle

object NativeAdManager {

    /**
     * Null until the first initSdk call; once set it is never replaced here, so a later initSdk
     * call with another id still uses the first holder.
     */
    var sdkManager: NativeAdHolder? = null
    /**
     * Keyed by the container's context string plus placeId, so a second load for the same context
     * and placement replaces the earlier entry; the weak reference does not keep the shown view
     * alive.
     */
    val viewRefs = HashMap<String, WeakReference<BannerView?>>()
    /**
     * Keyed by a per-request id; an entry is removed only when its ad is cleared for a delayed
     * reload, so each other load call keeps its listener reachable for the life of the process.
     */
    var callbacks = HashMap<String, BannerAdListener>()

    /**
     * Synchronized on the object, so two concurrent loads cannot both see a null sdkManager and
     * each create a holder through this path.
     */
    @Synchronized
    fun loadNativeAd(
        containerView: ViewGroup,
        layoutType: NativeViewType,
        placeId: String,
        callBack: BannerAdListener
    ) {
        if (sdkManager == null) {
            // Uses the configured placement id for the shared holder, not the placeId of this
            // call.
            val platformId = PlatformResolver.adConfig?.placementConfig?.placementId ?: ""
            initSdk(platformId)
        }

        var layoutId: Int
        // Any type not listed falls to layout_native_ad1_1; for example, Native5_1 maps to
        // layout_native_ad5_1.
        when (layoutType) {
            NativeViewType.Native1 -> R.layout.layout_native_ad1
            NativeViewType.Native1_BG -> R.layout.layout_native_ad1_bg
            NativeViewType.Native1_2 -> R.layout.layout_native_ad1_2
            NativeViewType.Native2 -> R.layout.layout_native_ad2
            NativeViewType.Native3 -> R.layout.layout_native_ad3
            NativeViewType.Native3_1 -> R.layout.layout_native_ad3_1
            NativeViewType.Native3_2 -> R.layout.layout_native_ad3_2
            NativeViewType.Native4 -> R.layout.layout_native_ad4
            NativeViewType.Native4_1 -> R.layout.layout_native_ad4_1
            NativeViewType.Native4_2 -> R.layout.layout_native_ad4_2
            NativeViewType.Native5 -> R.layout.layout_native_ad5
            NativeViewType.Native5_1 -> R.layout.layout_native_ad5_1
            NativeViewType.Native6 -> R.layout.layout_native_ad6
            NativeViewType.Native7 -> R.layout.layout_native_ad7
            NativeViewType.Native8 -> R.layout.layout_native_ad8
            NativeViewType.Native9 -> R.layout.layout_native_ad9
            NativeViewType.Native10 -> R.layout.layout_native_ad10
            NativeViewType.Native11 -> R.layout.layout_native_ad11
            NativeViewType.Native12 -> R.layout.layout_native_ad12
            NativeViewType.NativeInters -> R.layout.layout_native_ad_full_inters
            NativeViewType.NativeOpen -> R.layout.layout_native_ad_full_open
            else -> R.layout.layout_native_ad1_1
        }.also { layoutId = it }

        // A random UUID followed by placeId, so placeId home gives a key of the form <uuid>home,
        // and repeated loads of one placement get separate callback entries.
        val requestId = "${UUID.randomUUID()}$placeId"
        callbacks[requestId] = callBack
        // The container is hidden unless an ad is already on hand; the show call below runs either
        // way.
        containerView.visibility = if (isReady()) View.VISIBLE else View.GONE

        // When an ad is ready, the caller hears onLoadProgress(-1) and then onAdReady before the
        // show is requested.
        if (isReady()) {
            callbacks[requestId]?.onLoadProgress(-1)
            val platform = PlatformResolver.resolve(sdkManager?.getNativeAd()?.platformId)
            callbacks[requestId]?.onAdReady(platform, ShowType.Mix)
        }

        // The listener gets requestId, so its events reach the callback registered above.
        val showJob = sdkManager?.showNativeAd(
            containerView,
            placeId,
            layoutId,
            NativeAdShowListener(
                requestId,
                containerView,
                layoutType,
                placeId,
                callBack
            )
        )

        // showJob is null when sdkManager is null, and in that case a reference to null is stored.
        viewRefs[containerView.context.toString() + placeId] = WeakReference(showJob)
    }

    /**
     * Creates the holder on the first call only, then starts a mix load for the placement held in
     * the holder's request rather than for adUnitId itself.
     */
    fun initSdk(adUnitId: String) {
        sdkManager ?: kotlin.run {
            sdkManager = NativeAdHolder(adUnitId, 0)
        }

        if (BuildConfig.DEBUG) {
            TextUtils.isEmpty("CustomNativeManager load")
        }
        sdkManager?.let {
            // primary is true only when adUnitId equals the configured placement id, as it does on
            // the call from loadNativeAd; it is handed to the load task.
            val primary = adUnitId == PlatformResolver.adConfig?.placementConfig?.placementId
            val callback = MixLoadCallback(adUnitId)
            // With ads switched off, the callback is given a failure and no load starts;
            // MixLoadCallback only logs it, so the callers of loadNativeAd hear nothing.
            if (!AdsToggle.isEnabled()) {
                callback.onLoadEnd(LoadStatus.STATUS_FAILED, null, AdError2(-2014, "sdk no init"))
                return
            }
            // Both casts throw ClassCastException if the holder's request or its placementId has
            // another type.
            val target = it.request as AdRequest
            val loaderCache = AdLoaderCache.getInstance()
            val placementId = target.placementId as String
            val context = AdSdk.getInstance().context
            AdConfigLoader.getInstance().loadAndNotify(
                context,
                placementId,
                MixAdLoadTask(loaderCache, placementId, callback, primary)
            )
        }
    }

    /**
     * True once the holder exists and has a native ad on hand; false before initSdk has run.
     */
    fun isReady(): Boolean {
        return sdkManager?.getNativeAd() != null
    }

    /**
     * Load results are only logged, and only when BuildConfig.DEBUG is set; no listener is notified from here.
     */
    class MixLoadCallback(val placementId: String) : AdLoadCallback {
        override fun onLoadEnd(status: LoadStatus?, info: AdInfo?, error: AdError2?) {
            // Any status other than STATUS_SUCCESS, null included, takes the failure branch.
            if (status == LoadStatus.STATUS_SUCCESS) {
                val platform = PlatformResolver.resolve(info?.platformId)

                "${AdType.MIX.text} #loadAd# onAdLoadEnd Success [${platform.text}] placementID [$placementId]"
                    .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                    ?.let { MinLog.e(it) }
            } else {
                "${AdType.MIX.text} #loadAd# onAdLoadEnd Failed ${error?.message}"
                    .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                    ?.let { MinLog.e(it) }
            }
        }

        /**
         * The message always has literal text, so only the DEBUG flag decides whether it is
         * logged; the same holds for every log line here.
         */
        override fun onLoadRepeated() {
            "${AdType.MIX.text} #loadAd# cannotRepeatLoadByPlacementIdIsLoading"
                .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                ?.let { MinLog.e(it) }
        }

        override fun onLoadFirst(info: AdInfo?) {
            "${AdType.MIX.text} #loadAd# onAdLoadFirst [${info?.text()}]"
                .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                ?.let { MinLog.e(it) }
        }

    }
}
