/*
 * Shows a cached interstitial for a placement and reports how the attempt ended. run registers the
 * caller's callback under placeId in InterAdManager's shared maps and makes sure a holder exists
 * for the placement resolved from source. It then takes the cached bean from
 * InterstitialCacheRegistry. The show counts as a fill only if the ad is initialised, loaded and
 * unexpired and its adapter's show succeeds; otherwise a negative error code goes to the ad or the
 * event handler. After any attempt that reaches the ad, the fill is reported and the bean is
 * removed from the registry.
 */
package app.ads2;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.base.model.Platform;
import com.ads.base.model.ShowType;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAdInterstitial;

import adapter.AdAdapter;
import lifecycle.AdLifecycleTracker;
import thread.ThreadPool;
import admodel.AdError2;
import admodel.AdInfo;
import ads.core.InterAdEventHandler;
import ads.core.InterAdManager;
import ads.core.PlatformResolver;
import app.ads.loader3.AdConfigManager;
import app.ads4.InterstitialAdHolder;
import app.cache.AdCacheBean;
import app.cache.InterstitialCacheBean;
import app.identity.AdRequest;
import app.report.Reporter;
import ads.callback.InterAdCallback;
import adguard.ShowGuard;
import interstitial.InterstitialCacheRegistry;
import timeout.TimeoutTask;

public final class ShowInterstitialTask implements Runnable {
    public final String source;
    public final String placeId;
    public final AppCompatActivity activity;
    public final InterAdCallback interstitialCallback;

    public ShowInterstitialTask(String source, String placeId, AppCompatActivity activity, InterAdCallback interstitialCallback){
        this.source = source;
        this.placeId = placeId;
        this.activity = activity;
        this.interstitialCallback = interstitialCallback;
    }

    @Override
    public void run() {
        String source = this.source;
        String placeId = this.placeId;
        AppCompatActivity activity = this.activity;
        InterAdCallback callback = this.interstitialCallback;
        InterAdManager interAdManager = InterAdManager.INSTANCE;
        InterAdManager.reportEvent(source, placeId);
        // The callback is stored before any lookup so the read in the ready branch below can find
        // it.
        InterAdManager.callbacks.put(placeId, callback);
        String placementId = InterAdManager.resolvePlacementId(source);
        if (InterAdManager.loaders.get(placementId) == null) {
            // A holder is created on the first request for a placement, so the lookup after the
            // ready check finds one.
            InterAdManager.loaders.put(placementId, new InterstitialAdHolder(placementId));
        }
        boolean ready = InterAdManager.isReady();
        ActualAdInterstitial shownAd = null;
        // When isReady() returns true, the callback registered for placeId receives onShowFail
        // with the platform of the holder's current ad, resolved from a null id if there is none.
        // The run still goes on to the show attempt below.
        if (ready) {
            InterstitialAdHolder interstitialAdHolder = InterAdManager.loaders.get(placementId);
            AdInfo interstitialAd;
            Integer num;
            if (interstitialAdHolder != null && (interstitialAd = interstitialAdHolder.getInterstitialAd()) != null) {
                num = interstitialAd.platformId;
            } else {
                num = null;
            }
            Platform platform = PlatformResolver.resolve(num);
            InterAdCallback interAdCallback = InterAdManager.callbacks.get(placeId);
            if (interAdCallback != null) {
                interAdCallback.onShowFail(platform, ShowType.Inter);
            }
        }
        ShowGuard showGuard = new ShowGuard();
        InterstitialAdHolder interstitialAdHolder2 = InterAdManager.loaders.get(placementId);
        if (interstitialAdHolder2 != null) {
            InterAdEventHandler interAdEventHandler = new InterAdEventHandler(showGuard);
            AdRequest request = interstitialAdHolder2.request;
            // The registry is keyed by the request's placementId, and the result is cast to
            // InterstitialCacheBean, so a bean of any other type there throws ClassCastException.
            // The bean is also stored on the request, and later steps read it from there.
            AdCacheBean cacheBean = (InterstitialCacheBean) InterstitialCacheRegistry.getInstance().getAd((String) request.placementId);
            request.cacheBean = cacheBean;
            if (cacheBean != null) {
                OptAdInfoInner adInfo = cacheBean.adInfo;
                if (adInfo != null) {
                    int platformId = adInfo.getPlatformId();
                    // these platforms may only show while the app is in the foreground
                    if (platformId == 4 || platformId == 6) {
                        boolean inBackground = !AdLifecycleTracker.Holder.INSTANCE.state.foreground;
                        // Returning here skips the timeout, the fill report and the removal, so
                        // the cached bean stays in the registry.
                        if (inBackground) {
                            interAdEventHandler.onShowFailed(null, new AdError2(-4010, "ad show in background"));
                            return;
                        }
                    }
                }
                AdCacheBean interstitialCacheBean = (InterstitialCacheBean) request.cacheBean;
                ((ActualAdInterstitial) interstitialCacheBean.actualAd).setTag(placeId);
                ActualAdInterstitial actualAdInterstitial = (ActualAdInterstitial) interstitialCacheBean.actualAd;
                // Any earlier pending timeout is cancelled first so only one TimeoutTask is live
                // for this ad; the new one fires after 3 units of the ad's own timeUnit.
                actualAdInterstitial.cancelTimeout();
                actualAdInterstitial.timeoutFuture = ThreadPool.schedule(new TimeoutTask(actualAdInterstitial), 3L, actualAdInterstitial.timeUnit);
                actualAdInterstitial.eventHandler = interAdEventHandler;
                // All three checks must pass before show is tried. A null adapter then reports
                // -4008, and a show that returns false reports -4009.
                if (AdConfigManager.getInstance().isPlatformInit(actualAdInterstitial.platformId) && actualAdInterstitial.isLoaded() && !actualAdInterstitial.isExpired()) {
                    AdAdapter adAdapter = actualAdInterstitial.platformAd;
                    if (adAdapter == null || !adAdapter.show(activity)) {
                        if (actualAdInterstitial.platformAd == null) {
                            actualAdInterstitial.onShowFail(-4008, 0, "ad is null");
                        } else {
                            actualAdInterstitial.onShowFail(-4009, 0, "ad call show error");
                        }
                        AdLog.d(actualAdInterstitial.logTag, "interstitial not loaded.");
                    } else {
                        shownAd = actualAdInterstitial;
                    }
                } else if (!AdConfigManager.getInstance().isPlatformInit(actualAdInterstitial.platformId)) {
                    actualAdInterstitial.onShowFail(-4005, 0, "sdk is not init");
                } else if (!actualAdInterstitial.isLoaded()) {
                    actualAdInterstitial.onShowFail(-4006, 0, "ad is not load");
                } else if (actualAdInterstitial.isExpired()) {
                    actualAdInterstitial.onShowFail(-4007, 0, "ad is expired");
                }
                // The fill is reported as a success only when the adapter's show returned true.
                Reporter.reportAdFill(interstitialCacheBean.timestamp, interstitialCacheBean.scene, interstitialCacheBean.placementId, 2, interstitialCacheBean.uuid, interstitialCacheBean.adInfo, placeId, shownAd != null);
                // The bean is removed after every attempt that gets this far, whether or not it
                // was shown.
                InterstitialCacheRegistry.getInstance().removeAd((InterstitialCacheBean) request.cacheBean);
            } else {
                // With no cached bean, the event handler gets -4004 and nothing is reported or
                // removed.
                interAdEventHandler.onShowFailed(null, new AdError2(-4004, "no ad"));
            }
        }
    }
}
