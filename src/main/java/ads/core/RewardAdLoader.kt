package ads.core

import callback.AdLoadCallback
import com.ads.base.model.AdType
import com.google.gson.internal.b_2
import app.ads4.NativeAdHolder
import logging.MinLog
import model.AdError
import model.AdInfo
import model.LoadStatus
import playback.RewardLoader
import reward.RewardAdLoadTask
import reward.RewardAdLoaderCache
import scheduler.AdLoadScheduler
import sdk.AdSdk
import state.AdSdkState

/**
 * Holds a single RewardLoader for the whole process.
 */
object RewardAdLoader {

    var rewardLoader: RewardLoader? = null

    /**
     * The first placementId creates the loader; later calls with other ids still load through that
     * first loader's target.
     */
    fun loadRewardAd(placementId: String) {
        rewardLoader ?: kotlin.run {
            rewardLoader = RewardLoader(placementId)
        }

        rewardLoader?.also { holder ->
            val callback = object : AdLoadCallback {
                // Load outcomes are only logged when b_2.c is set; no caller is notified.
                override fun onLoadEnd(status: LoadStatus, info: AdInfo?, error: AdError?) {
                    if (status == LoadStatus.STATUS_SUCCESS) {
                        val platform = PlatformResolver.resolve(info?.platformId)

                        "${AdType.REWARD.text} #loadAd# onAdLoadEnd Success [${platform.getText()}] placementID [$placementId]"
                            .takeIf { b_2.c && it.isNotEmpty() }
                            ?.let { MinLog.e(it) }
                    } else {
                        "${AdType.REWARD.text} #loadAd# onAdLoadEnd Failed ${error?.message}"
                            .takeIf { b_2.c && it.isNotEmpty() }
                            ?.let { MinLog.e(it) }
                    }
                }

                override fun onLoadRepeated() {
                    "${AdType.REWARD.text} #loadAd# cannotRepeatLoadByPlacementIdIsLoading"
                        .takeIf { b_2.c && it.isNotEmpty() }
                        ?.let { MinLog.e(it) }
                }

                override fun onLoadFirst(info: AdInfo?) {
                    "${AdType.REWARD.text} #loadAd# onAdLoadFirst [${info?.detail}]"
                        .takeIf { b_2.c && it.isNotEmpty() }
                        ?.let { MinLog.e(it) }
                }
            }

            // Before SDK initialisation the load fails with code -2014 and nothing is scheduled.
            if (!AdSdkState.isInitialized()) {
                callback.onLoadEnd(LoadStatus.STATUS_FAILED, null, AdError(-2014, "sdk no init"))
                return
            }
            // Both casts throw if the loader's holder or target has another type.
            val adHolder = holder.adHolder as NativeAdHolder
            val loaderCache = RewardAdLoaderCache.getInstance()
            val targetPlacementId = adHolder.target as String
            val context = AdSdk.getInstance().context
            AdLoadScheduler.getInstance().schedule(
                context,
                targetPlacementId,
                RewardAdLoadTask(loaderCache, targetPlacementId, callback)
            )
        }
    }
}
