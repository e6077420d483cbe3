/*
 * Decides which ad to show on the splash screen and starts showing it. invoke returns early,
 * setting needsRestart, if the app has gone to the background. It skips ads and runs
 * SplashStepRunnable straight away when the installed version code equals the remote
 * "arraign_version" value. Otherwise, guarded by pendingFlag, it ranks the cached open ad and, for
 * ad-sourced users, the interstitial by price, then shows the winner. SplashAdCallback2 wraps the
 * continuation so that a failure or a close moves the splash on.
 */
package app.ui.events

import app.ads.loader2.AdSourceRegistry
import app.cache.AppOpenCacheBean
import ad.cache.TaskController
import ads.core.InterAdManager
import ads.core.NativeAdManager
import ads.core.OpenAdLoader
import ads.core.OpenAdShowListener
import ads.core.PlatformResolver
import lifecycle.AdLifecycleTracker
import thread.ThreadPool
import admodel.AdError2
import app.ads.loader2.AdLoaderCache
import app.ads.loader3.AdConfigManager
import timeout.TimeoutTask
import app.util2.MainThread
import app.report.Reporter
import app.ads7.AdManager
import app.ads2.EcpmDescComparator
import app.ads2.OpenAdCallbackAdapter
import app.ads2.OpenAdListener
import app.config.RemoteConfigReader
import app.data.AppPrefs
import app.lifecycle.ActivityTracker
import com.blankj.utilcode.util.NetworkUtils
import app.identity.AdRequest
import agent.EventAgent
import app.ui.clicks.AppUtils
import util.AppVersion
import com.ads.base.model.ShowType
import app.ads.ShowAppOpenTask
import com.blankj.utilcode.util.ToastUtils
import com.frame.mvvm.base.Ktx
import com.jalvator.ads.optActualAd.ad.ActualAd
import com.jalvator.ads.optActualAd.ad.ActualAdAppOpen
import com.obvivex.model.SplashSort
import com.obvivex.ui.activity.SplashSecondBaseActivity

internal class SplashAdShowLambda(
    private val activity: SplashSecondBaseActivity,
    private val isNewUser: Boolean
) : (Boolean) -> Unit {
    override fun invoke(billingResult: Boolean) {
        // The continuation is built first so that the version-match path and SplashAdCallback2
        // share the same next step.
        val runnable = SplashStepRunnable(activity, billingResult)
        // When hasNonExcludedActivity(true) is false, the splash only records needsRestart and
        // returns without running the continuation.
        if (!ActivityTracker.hasNonExcludedActivity(true)) {
            EventAgent.logDebug("闪屏:退到后台了", "PressureLog")
            activity.needsRestart = true
            return
        }

        val application = Ktx.app
        if (AppVersion.getVersionCode(application).toString() ==
            RemoteConfigReader.getString("arraign_version")
        ) {
            runnable.run()
            return
        }
        // A null pendingFlag also passes this check; setting it here stops a second invoke from
        // starting another show, and SplashAdCallback2.onShowed clears it again.
        if (activity.pendingFlag != true) {
            activity.pendingFlag = true

            // The elapsed time since startTime minus 500 ms: a startTime of 10000 and a current
            // time of 13200 give 2700. The listeners below also receive this value.
            val permittedTime = (System.currentTimeMillis() - activity.startTime) - 500
            EventAgent.logPressure("显示开屏插页广告 time:$permittedTime")
            EventAgent.reportEventNoCore(
                "WaitTime", "Times" to permittedTime.toString(),
                "From" to if (isNewUser) {
                    "NewUser"
                } else {
                    "Normal"
                }
            )

            val callback = SplashAdCallback2(activity, runnable)
            val adManagerV2 = AdManager.adManager
            // Both branches report the same should-show event and differ only in Type, NotNetwork
            // versus Normal; the flow continues either way.
            if (!NetworkUtils.isConnected()) {

                EventAgent.reportEvent(
                    "Sum_OpenAd_ShouldShow_CXYTw",
                    "From" to if (isNewUser) "NewUser" else "Normal",
                    "Location" to "OpenScreen",
                    "Type" to "NotNetwork"
                )
            }else{
                EventAgent.reportEvent(
                    "Sum_OpenAd_ShouldShow_CXYTw",
                    "From" to if (isNewUser) "NewUser" else "Normal",
                    "Location" to "OpenScreen",
                    "Type" to "Normal"
                )
            }

// 开屏是否试用竞价
            val list = mutableListOf<SplashSort>()
            val openSplashAds = OpenAdLoader.loaders.get("IAD_PUB_10000687")
            // -1.0 stands for no loader or no cached ad, so the open placement only enters the
            // list when a price was found.
            val sTopPirce = openSplashAds?.getAppOpenAd()?.price ?: -1.0
            if (sTopPirce != -1.0) {
                list.add(SplashSort(ShowType.Open, sTopPirce, "IAD_PUB_10000687"))
            }
            // The interstitial competes only when isFromAdUser and isRunAf are both set. The
            // lookup uses the id returned by resolvePlacementId, but the SplashSort stores the
            // unresolved id.
            if (AppPrefs.isFromAdUser && AppPrefs.isRunAf) {
                AppUtils.logMessage("showSplashAd----------fromAdUser", "PressureLog")
                val splashAds =
                    InterAdManager.loaders.get(InterAdManager.resolvePlacementId("IAD_PUB_10000689"))
                val sInterPrice = splashAds?.getInterstitialAd()?.price ?: -1.0
                if (sInterPrice != -1.0) {
                    list.add(SplashSort(ShowType.Inter, sInterPrice, "IAD_PUB_10000689"))
                }
            }

            // The first element after this sort is taken as the winner, so the comparator's order
            // decides whether the open ad or the interstitial is shown.
            list.sortWith(EcpmDescComparator.INSTANCE)

            // Price comparison toast, switched off by a constant flag
            if ("0" == "1") {
                if (list.size > 0) {

                    var ecpmLog = "";
                    for (item in list) {
                        if (item.placementId == "IAD_PUB_10000686") {
                            ecpmLog += "开屏001:${item.ecpm}\n";
                        } else if (item.placementId == "IAD_PUB_10000687") {
                            ecpmLog += "开屏002:${item.ecpm}\n";
                        } else if (item.placementId == "IAD_PUB_10001091") {
                            ecpmLog += "插页003:${item.ecpm}\n";
                        } else if (item.placementId == "IAD_PUB_10000689") {
                            ecpmLog += "插页004:${item.ecpm}\n";
                        }
                    }

                    ToastUtils.showShort("比价:\n$ecpmLog")
                }
            }

            AppUtils.logMessage("开屏加个排序 $list ", "AdHelper")
            val sort = if (list.size > 0) {
                list[0];
            } else {
                null
            }
            // With no priced candidate, the native loader state is only logged. The interstitial
            // event is reported and callback.onShowFailed runs the continuation, so the splash
            // moves on with no ad.
            if (sort == null) {
                var openAdsNativeAdReady = false;
                val nativeHolder = NativeAdManager.sdkManager
                if (nativeHolder != null) {
                    // Assumes the native request is an AdRequest with a String placement id;
                    // anything else throws ClassCastException.
                    val key = (nativeHolder.request as AdRequest).placementId as String
                    val controller: TaskController? =
                        AdLoaderCache.getInstance().adLoaders.get(key) as TaskController?
                    if (controller != null) {
                        openAdsNativeAdReady = controller.isLoadingComplete()
                    }
                }
                AppUtils.logMessage("闪屏：没开屏和插页  原生 isComplete:$openAdsNativeAdReady isReady:${NativeAdManager.isReady()}", "AdHelper");
                InterAdManager.reportEvent("IAD_PUB_10000689", "OpenScreen")
                callback.onShowFailed();
                return

            }
            if (sort.type == ShowType.Open) {
                AppUtils.logMessage("闪屏：开屏价格胜出", "AdHelper")
                val placementId = sort.placementId
                // The listener, built around callback, is set as the manager's adCallback and
                // stored in showListeners under the placement before any show is attempted.
                val openListener = OpenAdListener(adManagerV2, callback, isNewUser, permittedTime, placementId)
                adManagerV2.adCallback = openListener
                OpenAdLoader.showListeners.put(placementId, openListener)
                OpenAdLoader.loaders.get(placementId)?.let {
                    Reporter.reportCacheCount(it.request.placementId as String, "OpenScreen", 5)
                }
                val platformId: Int? = OpenAdLoader.loaders.get(placementId)?.getAppOpenAd()?.platformId
                val platform = PlatformResolver.resolve(platformId)
                OpenAdLoader.showListeners.get(placementId)?.onShowFail(platform, ShowType.Open)
                val openAds = OpenAdLoader.loaders.get(placementId)
                if (openAds != null) {
                    val showListener = OpenAdShowListener(placementId)
                    val request = openAds.request
                    // The cached ad is looked up by the loader's placement id and attached to the
                    // request; when it is null, the branch ends with the -4004 failure below.
                    val cachedAd = AdSourceRegistry.getInstance().getAd(request.placementId as String) as AppOpenCacheBean?
                    request.cacheBean = cachedAd
                    if (cachedAd != null) {
                        val adInfo = cachedAd.adInfo
                        if (adInfo != null) {
                            val adPlatformId = adInfo.platformId
                            if (adPlatformId == 4 || adPlatformId == 6) {
                                // These platforms cannot show while the app is in background
                                if (!AdLifecycleTracker.Holder.INSTANCE.state.foreground) {
                                    showListener.onShowFailed(null, AdError2(-4010, "ad show in background"))
                                    return
                                }
                            }
                        }
                        // This cast reads back the bean just stored, so shownAd is the same
                        // cachedAd; the tag records the show location.
                        val shownAd = request.cacheBean as AppOpenCacheBean
                        (shownAd.actualAd as ActualAdAppOpen).setTag("OpenScreen")
                        val actualAd: ActualAdAppOpen = shownAd.actualAd as ActualAdAppOpen
                        // Any earlier timeout is cancelled and a new TimeoutTask is scheduled for
                        // 3 units of the ad's own timeUnit, so that unit sets the real delay.
                        actualAd.cancelTimeout()
                        actualAd.timeoutFuture = ThreadPool.schedule(TimeoutTask(actualAd), 3L, actualAd.timeUnit)
                        actualAd.eventHandler = showListener
                        val shown: Boolean
                        // The ad is shown only if its platform is initialised, it is loaded and it
                        // is not expired. Otherwise the first failing check, in that order, picks
                        // the code passed to onShowFail.
                        if (AdConfigManager.getInstance().isPlatformInit(actualAd.platformId) && actualAd.isLoaded() && !actualAd.isExpired()) {
                            // Show on the main thread
                            MainThread.post(ShowAppOpenTask(actualAd, activity))
                            shown = true
                        } else {
                            if (!AdConfigManager.getInstance().isPlatformInit(actualAd.platformId)) {
                                actualAd.onShowFail(-4005, 0, "sdk is not init")
                            } else if (!actualAd.isLoaded()) {
                                actualAd.onShowFail(-4006, 0, "ad is not load")
                            } else if (actualAd.isExpired()) {
                                actualAd.onShowFail(-4007, 0, "ad is expired")
                            }
                            shown = false
                        }
                        // Fill is reported with the shown result from either branch. The bean is
                        // then removed from the registry, so a cached ad is used up by one attempt
                        // even when it could not show.
                        Reporter.reportAdFill(
                            shownAd.timestamp,
                            shownAd.scene,
                            shownAd.placementId,
                            5,
                            shownAd.uuid,
                            shownAd.adInfo,
                            "OpenScreen",
                            shown
                        )
                        AdSourceRegistry.getInstance().removeAd(request.cacheBean as AppOpenCacheBean)
                    } else {
                        showListener.onShowFailed(null, AdError2(-4004, "no ad"))
                    }
                }

            } else if (sort.type == ShowType.Inter) {
                AppUtils.logMessage("闪屏：插页价格胜出", "AdHelper")
                val placementId = sort.placementId

                // The interstitial winner is loaded and shown through the manager, with an adapter
                // wrapping the same callback, and ShowType.Open is passed as the show type.
                AdManager.adManager.loadAndShowAd(
                    activity,
                    placementId,
                    "OpenScreen",
                    OpenAdCallbackAdapter(
                        callback,
                        adManagerV2,
                        isNewUser,
                        permittedTime
                    ), ShowType.Open
                )
            }
        }
    }
}
