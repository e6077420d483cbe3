/*
 * Loads and shows banner ads through one shared session and two maps: one ties each placeId to its
 * listener, the other ties each container context and placeId to the last banner shown there.
 * loadBanner creates the session when it has no placement, then starts a config load; a successful
 * result reaches a listener keyed by the loaded info's placementId. showBanner makes sure a
 * session exists and replaces any earlier listener and banner for the same context and placeId. It
 * then takes a cached banner for the session's adId and posts it into the container, or queues an
 * event handler to wait for one. Banner events reach the caller through a wrapper that passes on
 * onAdReady at most once.
 */
package ads.core

import adbanner.ActualAdBannerRunnable
import app.cache.BannerCacheBean
import adcallback.BannerAdListener
import app.ads.loader3.AdConfigLoader
import adguard.ShowGuard
import app.ads3.AdsToggle
import callback.AdLoadCallback
import handler.AdEventHandler
import admodel.AdError2
import admodel.AdInfo
import admodel.LoadStatus
import app.report.Reporter
import sdk.AdSdk
import adsdk.BannerShowConfig
import adsession.AdSession
import display.BannerView
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import adconfig.AdConfigManager
import adconfig.AdRequest2
import adconfig.AdConfigCache
import adconfig.ConfigLoadCallback
import com.ads.base.model.AdType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.google.gson.internal.BuildConfig
import com.jalvator.ads.optActualAd.ad.ActualAdBanner
import java.lang.ref.WeakReference
import java.util.HashMap

object BannerAdManager {

    /**
     * Single shared session. Its request's adId decides whether loadBanner and showBanner create
     * it again, and every show uses it whatever placeId is passed.
     */
    var session: AdSession? = null
    /**
     * Maps placeId to the caller's wrapped listener. Event handlers look it up when an event
     * fires, so a later showBanner for the same placeId sends an earlier banner's events to the
     * new listener.
     */
    var callbacks = HashMap<String, BannerAdListener>()
    /**
     * Keyed by the container context's string form followed by placeId. Values are weak
     * references, so a banner that has been garbage collected gives null and is skipped when
     * destroying.
     */
    val bannerViews = HashMap<String, WeakReference<BannerView>>()

    /**
     * Creates the session on first use (again while it has no placement, as before the config
     * came) and asks the config loader to fetch the request's scene.
     * Later calls reuse the existing session whatever placementId they pass.
     */
    fun loadBanner(placementId: String) {
        if ((session?.request as AdRequest2?)?.adId.isNullOrEmpty()) {
            session = AdSession(placementId)
        }
        val s = session ?: return
        // True when this load is for the configured placement; the flag is passed to
        // ConfigLoadCallback.
        val isBannerPrimary = placementId == PlatformResolver.adConfig?.placementConfig?.placementId
        val listener = object : AdLoadCallback {
            override fun onLoadEnd(
                loadStatus: LoadStatus?,
                info: AdInfo?,
                adError: AdError2?
            ) {
                if (loadStatus == LoadStatus.STATUS_SUCCESS) {
                    val platform = PlatformResolver.resolve(info?.platformId)
                    val message = "${AdType.BANNER} #loadAd# onAdLoadEnd Success [${platform.text}]"
                    if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
                        Log.e("AdLogs", message)
                    }
                    // Reaches a listener only when the loaded info's placementId matches a key
                    // that showBanner stored.
                    callbacks[info?.placementId]?.onAdReady()
                } else {
                    val message = "${AdType.BANNER} #loadAd# onAdLoadEnd Failed ${adError?.message}"
                    if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
                        Log.e("AdLogs", message)
                    }
                }
            }

            override fun onLoadRepeated() {
                val message = "${AdType.BANNER.text} #loadAd# cannotRepeatLoadByPlacementIdIsLoading"
                if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
                    Log.e("AdLogs", message)
                }
            }

            override fun onLoadFirst(info: AdInfo?) {
                val message = "${AdType.BANNER} #loadAd# onAdLoadFirst [${PlatformResolver.resolve(info?.platformId).text}]"
                if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
                    Log.e("AdLogs", message)
                }
            }
        }

        // With ads switched off, the listener gets a -2014 failure, which only logs, and no config
        // load starts.
        if (!AdsToggle.isEnabled()) {
            listener.onLoadEnd(LoadStatus.STATUS_FAILED, null, AdError2(-2014, "sdk no init"))
            return
        }

        // The load uses the session request's adId, not the placementId argument, so a reused
        // session keeps loading its first placement.
        val request = s.request as AdRequest2
        val loader = AdConfigCache.getInstance()
        AdConfigLoader.getInstance().loadAndNotify(AdSdk.getInstance().context, request.adId, ConfigLoadCallback(loader, request.adId, listener, isBannerPrimary))
    }

    fun showBanner(
        containerView: ViewGroup,
        placeId: String,
        callBack: BannerAdListener
    ) {

        // With no session (or one without a placement) yet, this loads with the configured unitId, or an empty id when there is
        // no config.
        if ((session?.request as AdRequest2?)?.adId.isNullOrEmpty()) {
            val value = PlatformResolver.adConfig?.placementConfig?.placementId ?: ""
            loadBanner(value)
        }

        // Snapshot taken after the possible loadBanner. When it is null, no cache count is
        // reported, nothing is shown, and a null banner reference is stored at the end.
        val currentSession = session

        if (currentSession != null) {

            val wrapper = currentSession.request as AdRequest2

            // Reports code 1 when the request's state is 1, and code 8 for any other state.
            if (wrapper.state == 1) {
                Reporter.reportCacheCount(
                    wrapper.adId,
                    placeId,
                    1
                )
            } else {
                Reporter.reportCacheCount(
                    wrapper.adId,
                    placeId,
                    8
                )
            }

        }


        val context = containerView.context
        if (context != null) {
            // Same key as the final bannerViews write. The earlier listener for this placeId is
            // dropped, and the banner last shown for this context and placeId is destroyed before
            // a new one is attached.
            val s = "$context$placeId"
            callbacks.remove(placeId)

            val value = bannerViews[s]

            if (value != null) {
                value.get()?.destroy()
            }

        }

        // Lets the wrapper forward onAdReady once; any later onAdReady through the same wrapper is
        // dropped.
        val handlerGuard = ShowGuard()
        handlerGuard.shown = false

        val adapter: BannerAdListener = object : BannerAdListener {
            override fun onAdReady() {
                if (!handlerGuard.shown) {
                    handlerGuard.shown = true
                    callBack.onAdReady()
                }

            }

            override fun onAdFailed(
                platform: Platform,
                type: ShowType?
            ) {
                callBack.onAdFailed(platform, type)
            }

            override fun onAdShown(
                platform: Platform,
                type: ShowType?,
                price: Double
            ) {
                callBack.onAdShown(platform, type, price)
            }

            override fun onAdClicked(
                platform: Platform,
                type: ShowType?
            ) {
                callBack.onAdClicked(platform, type)
            }

            // Close events are not passed on to the caller.
            override fun onAdClosed() {
            }

            override fun onAdRefreshed(
                platform: Platform,
                type: ShowType?,
                price: Double
            ) {
                callBack.onAdRefreshed(platform, type, price)
            }

            override fun onAdError(code: Int?) {
                callBack.onAdError(code)
            }
        }

        callbacks.put(placeId, adapter)

        // Stays null unless a cached banner is found. It is still stored in bannerViews, so the
        // next call for this key finds nothing to destroy.
        var banner: ActualAdBanner? = null
        // When the session already carries ad info, the new listener first gets onAdError(-1) and
        // then onAdFailed for that info's platform; the show still continues below.
        if (session?.info != null) {
            callbacks.get(placeId)?.onAdError(-1)
            val value = PlatformResolver.resolve(session?.info?.platformId)
            callbacks.get(placeId)?.onAdFailed(value, ShowType.Banner)
        }

        if (currentSession != null) {

            // Each event reads callbacks[placeId] when it fires, not the wrapper built above, so
            // it follows whatever listener is registered at that moment.
            val handler = object : AdEventHandler {
                override fun onRefresh(adInfo: AdInfo?) {
                    val value = PlatformResolver.resolve(adInfo?.platformId)
                    val message = "${AdType.BANNER} 广告刷新，广告平台：${adInfo?.text()}"
                    if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
                        Log.e("AdLogs", message)
                    }
                    // A missing price is reported as 0.0, as in onShow.
                    callbacks.get(placeId)?.onAdRefreshed(value, ShowType.Banner, adInfo?.price ?: 0.0)
                }

                override fun onClick(adInfo: AdInfo?) {
                    val message = "${AdType.BANNER} 广告点击，广告平台：${adInfo?.text()}"
                    if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
                        Log.e("AdLogs", message)
                    }
                    val value = PlatformResolver.resolve(adInfo?.platformId)
                    callbacks.get(placeId)?.onAdClicked(value, ShowType.Banner)
                }

                override fun onShow(adInfo: AdInfo?) {
                    val value = PlatformResolver.resolve(adInfo?.platformId)
                    val message = "${AdType.BANNER} 广告展示，广告平台：${adInfo?.text()}"
                    if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
                        Log.e("AdLogs", message)
                    }
                    callbacks.get(placeId)?.onAdShown(value, ShowType.Banner, adInfo?.price ?: 0.0)
                }

                override fun onAdSkipped(adInfo: AdInfo?) {
                }

                override fun onClose(adInfo: AdInfo?) {
                    val message = "${AdType.BANNER} 广告关闭，广告平台：${adInfo?.text()}"
                    if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
                        Log.e("AdLogs", message)
                    }
                }

                override fun onShowFailed(adInfo: AdInfo?, adError: AdError2) {
                    val value = PlatformResolver.resolve(adInfo?.platformId)
                    val message = "${AdType.BANNER} 广告展示失败，广告平台：${value.text}"
                    if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
                        Log.e("AdLogs", message)
                    }
                    callbacks.get(placeId)?.onAdFailed(value, ShowType.Banner)
                }

                // When the session has ad info, clears the container and runs showBanner again
                // with the same arguments. That replaces this placeId's listener and destroys the
                // banner stored under the same key.
                override fun onDelayReady() {
                    val message = "${AdType.BANNER.text} onAdDelayReady"
                    if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
                        Log.e("AdLogs", message)
                    }
                    if (session?.info != null) {
                        containerView.removeAllViewsInLayout()
                        showBanner(containerView, placeId, callBack)
                    }
                }
            }

            val request = currentSession.request as AdRequest2


            // The cached entry is kept on the request as adConfig, and that same value is later
            // passed to removeAd.
            val cacheBean: BannerCacheBean? = AdConfigManager.getInstance().getAd(request.adId)
            request.adConfig = cacheBean
            val showFlag = BannerShowConfig.showMode
            if (cacheBean != null) {
                banner = cacheBean.actualAd as ActualAdBanner
                // Tag and handler are set before posting, so events from this banner carry placeId
                // and go to the handler above.
                banner.setTag(placeId)

                banner.eventHandler = handler
                if (banner.platformAd != null) {
                    // Rendering runs on the banner's main handler using BannerShowConfig.showMode.
                    // Without a platform ad, the banner is failed with -4008 instead.
                    banner.mainHandler.post(ActualAdBannerRunnable(banner, containerView, showFlag))
                } else {
                    banner.onShowFail(-4008, 0, "ad is null")
                }

                val adInfo = cacheBean.adInfo

                if (adInfo != null) {
                    Reporter.reportAdFill(
                        cacheBean.timestamp,
                        cacheBean.scene,
                        cacheBean.placementId,
                        adInfo.getControllerDataAdType(),
                        cacheBean.uuid,
                        cacheBean.adInfo,
                        placeId,
                        true
                    )
                }

                // Removing the entry after the show means each cached banner is handed out once.
                AdConfigManager.getInstance().removeAd(request.adConfig)
            } else {
                val value = PlatformResolver.resolve(null)
                val message = "${AdType.BANNER} 广告展示失败，广告平台：${value.text}"
                if (BuildConfig.DEBUG && !TextUtils.isEmpty(message)) {
                    Log.e("AdLogs", message)
                }
                // With no cached banner, the handler is queued under adId in AdConfigManager, and
                // nothing is rendered in this call.
                AdConfigManager.getInstance().enqueueWaiter(request.adId, handler)
            }
        }

        bannerViews["${containerView.context}$placeId"] =
            WeakReference(banner)
    }
}
