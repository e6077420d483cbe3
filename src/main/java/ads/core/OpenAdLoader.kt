package ads.core

import callback.AdLoadCallback
import com.ads.base.model.AdType
import com.google.gson.internal.b_2
import app.ads4.AppOpenAdHolder
import listener.OpenAdListener
import logging.MinLog
import model.AdError
import model.AdInfo
import model.LoadStatus
import app.ads.loader2.AdLoadTask
import app.ads.loader2.AdLoaderCache
import scheduler.AdLoadScheduler
import sdk.AdSdk
import state.AdSdkState

/**
 * Keeps one AppOpenAdHolder per placement id, created on the first load and reused afterwards.
 */
object OpenAdLoader {
    fun loadOpenAd(placementId: String) {
        // A check followed by a put is not atomic; concurrent first loads for one id may each
        // create a holder.
        if (loaders[placementId] == null) {
            loaders[placementId] = AppOpenAdHolder(placementId)
        }
        loaders[placementId]?.also { holder ->
            val callback = object : AdLoadCallback {
                override fun onLoadEnd(status: LoadStatus, info: AdInfo?, error: AdError?) {
                    if (status == LoadStatus.STATUS_SUCCESS) {
                        val platform = PlatformResolver.resolve(info?.platformId)

                        "${AdType.OPEN.text} #loadAd# onAdLoadEnd Success [${platform.getText()}] placementID [$placementId]"
                            .takeIf { b_2.c && it.isNotEmpty() }
                            ?.let { MinLog.e(it) }
                    } else {
                        "${AdType.OPEN.text} #loadAd# onAdLoadEnd Failed ${error?.message} placementID [$placementId]"
                            .takeIf { b_2.c && it.isNotEmpty() }
                            ?.let { MinLog.e(it) }
                    }
                }

                override fun onLoadRepeated() {
                    "${AdType.OPEN.text} #loadAd# cannotRepeatLoadByPlacementIdIsLoading"
                        .takeIf { b_2.c && it.isNotEmpty() }
                        ?.let { MinLog.e(it) }
                }

                override fun onLoadFirst(info: AdInfo?) {
                    "${AdType.OPEN.text} #loadAd# onAdLoadFirst [${info?.platformId}]"
                        .takeIf { b_2.c && it.isNotEmpty() }
                        ?.let { MinLog.e(it) }
                }

            }

            // Without SDK initialisation the failure is reported through the same callback and no
            // task is scheduled.
            if (!AdSdkState.isInitialized()) {
                callback.onLoadEnd(LoadStatus.STATUS_FAILED, null, AdError(-2014, "sdk no init"))
                return
            }
            val request = holder.request
            val loaderCache = AdLoaderCache.getInstance()
            // The scheduler is keyed by the request's placement id, which a repeated load for the
            // same id reuses.
            val requestPlacementId = request.placementId as String
            val context = AdSdk.getInstance().context
            AdLoadScheduler.getInstance().schedule(
                context,
                requestPlacementId,
                AdLoadTask(loaderCache, requestPlacementId, callback)
            )
        }
    }


    /**
     * Listeners for the display phase, keyed by placement id; OpenAdShowListener removes an entry
     * on close or on show failure.
     */
    var showListeners = LinkedHashMap<String, OpenAdListener>()
    var loaders = LinkedHashMap<String, AppOpenAdHolder>()
}
