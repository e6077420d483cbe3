/*
 * Starts reward-ad loads through one shared RewardLoader. The loader is created on the first call
 * with that call's placementId, and every later call reuses it. The id actually loaded comes from
 * the loader's adHolder request, not from the argument. Load results go to a callback that only
 * logs, so callers learn nothing of success or failure from here.
 */
package ads.core

import callback.AdLoadCallback
import com.ads.base.model.AdType
import com.google.gson.internal.BuildConfig
import logging.MinLog
import admodel.AdError2
import admodel.AdInfo
import admodel.LoadStatus
import playback.RewardLoader
import reward.RewardAdLoadTask
import app.ads.loader3.AdConfigLoader
import app.ads.loader2.AdLoaderCache
import sdk.AdSdk
import app.ads3.AdsToggle
import app.ads4.NativeAdHolder

object RewardAdLoader {

    /**
     * Null until the first loadRewardAd call; never reset here.
     */
    var rewardLoader: RewardLoader? = null

    fun loadRewardAd(placementId: String) {
        // Later calls with a different placementId keep the first loader.
        rewardLoader ?: kotlin.run {
            rewardLoader = RewardLoader(placementId)
        }

        rewardLoader?.also { holder ->
            val callback = object : AdLoadCallback {
                // Load outcomes are only logged when BuildConfig.DEBUG is set; no caller is notified.
                override fun onLoadEnd(status: LoadStatus?, info: AdInfo?, error: AdError2?) {
                    // Any status other than STATUS_SUCCESS, null included, is logged as failed;
                    // the success line names the argument placementId, which can differ from the
                    // id loaded below.
                    if (status == LoadStatus.STATUS_SUCCESS) {
                        val platform = PlatformResolver.resolve(info?.platformId)

                        "${AdType.REWARD.text} #loadAd# onAdLoadEnd Success [${platform.text}] placementID [$placementId]"
                            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                            ?.let { MinLog.e(it) }
                    } else {
                        "${AdType.REWARD.text} #loadAd# onAdLoadEnd Failed ${error?.message}"
                            .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                            ?.let { MinLog.e(it) }
                    }
                }

                override fun onLoadRepeated() {
                    "${AdType.REWARD.text} #loadAd# cannotRepeatLoadByPlacementIdIsLoading"
                        .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                        ?.let { MinLog.e(it) }
                }

                override fun onLoadFirst(info: AdInfo?) {
                    "${AdType.REWARD.text} #loadAd# onAdLoadFirst [${info?.text()}]"
                        .takeIf { BuildConfig.DEBUG && it.isNotEmpty() }
                        ?.let { MinLog.e(it) }
                }
            }

            // With ads switched off, the callback is given a failure and no load starts.
            if (!AdsToggle.isEnabled()) {
                callback.onLoadEnd(LoadStatus.STATUS_FAILED, null, AdError2(-2014, "sdk no init"))
                return
            }
            // Both casts throw ClassCastException if adHolder is not a NativeAdHolder or its
            // request is not a String; that String is the placement id passed to the config loader
            // and the load task.
            val adHolder = holder.adHolder as NativeAdHolder
            val loaderCache = AdLoaderCache.getInstance()
            val targetPlacementId = adHolder.request as String
            val context = AdSdk.getInstance().context
            AdConfigLoader.getInstance().loadAndNotify(
                context,
                targetPlacementId,
                RewardAdLoadTask(loaderCache, targetPlacementId, callback)
            )
        }
    }
}
