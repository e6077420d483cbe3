/*
 * Loads app-open ads per placement, keeping one AppOpenAdHolder per placement id in loaders and
 * handing the holder's placement to the shared config loader with a callback that only logs.
 * showListeners holds one OpenAdCallback per placement. OpenAdShowListener reads that entry on
 * show and click, and removes it on close or on a failed show. Both maps are process-wide.
 */
package ads.core

import callback.AdLoadCallback
import com.ads.base.model.AdType
import com.google.gson.internal.BuildConfig
import app.ads4.AppOpenAdHolder
import callback.OpenAdCallback
import logging.MinLog
import admodel.AdError2
import admodel.AdInfo
import admodel.LoadStatus
import app.ads.loader2.AdLoadTask
import app.ads.loader2.AdLoaderCache
import app.ads.loader3.AdConfigLoader
import sdk.AdSdk
import app.ads3.AdsToggle

object OpenAdLoader {
    fun loadOpenAd(placementId: String) {
        // The holder is created on the first call for a placement and reused for every later call
        // with the same id.
        if (loaders[placementId] == null) {
            loaders[placementId] = AppOpenAdHolder(placementId)
        }
        loaders[placementId]?.also { holder ->
            val callback = object : AdLoadCallback {
                // Outcomes are only logged, under BuildConfig.DEBUG; any status other than
                // STATUS_SUCCESS, null included, is logged as failed together with the placement
                // id.
                override fun onLoadEnd(status: LoadStatus?, info: AdInfo?, error: AdError2?) {
                    if (status == LoadStatus.STATUS_SUCCESS) {
                        val platform = PlatformResolver.resolve(info?.platformId)

                        "${AdType.OPEN.text} #loadAd# onAdLoadEnd Success [${platform.text}] placementID [$placementId]"
                            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                            ?.let { MinLog.e(it) }
                    } else {
                        "${AdType.OPEN.text} #loadAd# onAdLoadEnd Failed ${error?.message} placementID [$placementId]"
                            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                            ?.let { MinLog.e(it) }
                    }
                }

                override fun onLoadRepeated() {
                    "${AdType.OPEN.text} #loadAd# cannotRepeatLoadByPlacementIdIsLoading"
                        .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                        ?.let { MinLog.e(it) }
                }

                // Unlike the other loaders, this logs the raw platformId rather than the info's
                // text().
                override fun onLoadFirst(info: AdInfo?) {
                    "${AdType.OPEN.text} #loadAd# onAdLoadFirst [${info?.platformId}]"
                        .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                        ?.let { MinLog.e(it) }
                }

            }

            // With ads switched off, the callback is given a failure and no load is started.
            if (!AdsToggle.isEnabled()) {
                callback.onLoadEnd(LoadStatus.STATUS_FAILED, null, AdError2(-2014, "sdk no init"))
                return
            }
            val request = holder.request
            val loaderCache = AdLoaderCache.getInstance()
            // The cast throws ClassCastException if the request's placementId is not a String;
            // this id, not the argument, is the one that gets loaded.
            val requestPlacementId = request.placementId as String
            val context = AdSdk.getInstance().context
            AdConfigLoader.getInstance().loadAndNotify(
                context,
                requestPlacementId,
                AdLoadTask(loaderCache, requestPlacementId, callback)
            )
        }
    }


    /**
     * Keyed by placement id; OpenAdShowListener drops an entry after a close or a failed show, so
     * a later show for that placement reaches a callback only if a new entry is added.
     */
    @JvmField
    var showListeners = LinkedHashMap<String, OpenAdCallback>()
    /**
     * One holder per placement id, filled by loadOpenAd and never cleared here.
     */
    @JvmField
    var loaders = LinkedHashMap<String, AppOpenAdHolder>()
}
