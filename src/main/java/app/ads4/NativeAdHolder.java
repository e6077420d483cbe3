package app.ads4;

import android.view.ViewGroup;

import com.jalvator.ads.optActualAd.ad.ActualAdNative;

import pool.TimeoutWrapper;
import reward.RewardAdCache;

import app.cache.AdCacheBean;
import app.cache.NativeCacheBean;
import app.identity.AdRequest;
import app.report.Reporter;
import ads.core.NativeAdShowListener;
import nativecache.NativeAdCache;
import adsetup.AdInit;
import render.NativeRenderTask;
import scheduler.TimeoutDefaults;
import admodel.AdError2;
import admodel.AdInfo;
import handler.AdEventHandler;
import display.BannerView;

/**
 * Shows and looks up cached native ads for a placement.
 * Depending on the constructor, the held object is a native ad request,
 * the placement string itself, or a TimeoutWrapper.
 */
public final class NativeAdHolder {

    /**
     * Holds a NativeRequest, a String or a TimeoutWrapper depending on the constructor;
     * showNativeAd and getNativeAd cast it to NativeRequest and throw for the other two.
     */
    public Object request;

    public NativeAdHolder(String placementId, int mode) {
        // Only mode 1 stores the raw placement string and runs ad setup; every other mode just
        // wraps the placement in a NativeRequest.
        if (mode != 1) {
            this.request = new AdRequest(placementId);
            return;
        }
        this.request = placementId;
        AdInit.initialize();
        RewardAdCache.getInstance();
    }

    /**
     * Shows a cached native ad in the given container view.
     * Without a cached ad, the listener gets an error and is queued for the next ad.
     */
    public final BannerView showNativeAd(
            ViewGroup container,
            String adUnitId,
            int refreshInterval,
            AdEventHandler listener) {
        // The listener is cast to NativeAdShowListener in the empty branch, so it must implement
        // that type too.
        AdRequest req = (AdRequest) request;
        AdCacheBean bean = (NativeCacheBean) NativeAdCache.getInstance().getAd((String) req.placementId);
        // The bean is kept on the request so the same instance is removed from the registry after
        // it is shown.
        req.cacheBean = bean;
        ActualAdNative actualAdNative = null;
        if (bean != null) {
            actualAdNative = (ActualAdNative) bean.actualAd;
            actualAdNative.setTag(adUnitId);
            actualAdNative.eventHandler = listener;
            // Rendering is posted only when the ad has content; otherwise the ad reports error
            // -4008 through its own path.
            if (actualAdNative.platformAd != null) {
                actualAdNative.mainHandler.post(new NativeRenderTask(
                        actualAdNative, container, refreshInterval));
            } else {
                actualAdNative.onShowFail(-4008, 0, "ad is null");
            }
            // Fill is reported and the bean removed in both branches, so a cached ad is used once
            // even when it had no content.
            Reporter.reportAdFill(bean.timestamp, bean.scene, bean.placementId, 3, bean.uuid, bean.adInfo, adUnitId, true);
            NativeAdCache.getInstance().removeAd((NativeCacheBean) req.cacheBean);
        } else {
            // No cached ad — report the error and register the listener as a waiter
            AdError2 adError2 = new AdError2(-4004, "no ad");
            listener.onShowFailed(null, adError2);
            // The caller is first told -4004 "no ad" and then queued as a waiter, so it can get a
            // later ad after this error.
            NativeAdCache.getInstance().enqueueWaiter((String) req.placementId, listener);
        }
        // Null when nothing was cached; callers must handle a null view.
        return actualAdNative;
    }

    public final AdInfo getNativeAd() {
        AdRequest req = (AdRequest) request;
        AdCacheBean bean = (NativeCacheBean) NativeAdCache.getInstance().getAd((String) req.placementId);
        return bean != null && bean.actualAd != null ? ((ActualAdNative) bean.actualAd).eventData
                : null;
    }

    public NativeAdHolder() {
        TimeoutWrapper wrapper = new TimeoutWrapper(TimeoutDefaults.INSTANCE);
        request = wrapper;
    }
}
