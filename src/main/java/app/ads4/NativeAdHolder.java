package app.ads4;

import android.view.ViewGroup;

import com.jalvator.ads.optActualAd.ad.ActualAdNative;

import pool.TimeoutWrapper;

import app.cache.AdCacheBean;
import app.cache.NativeCacheBean;
import app.playback.NativeRequest;
import app.report.Reporter;
import ads.core.NativeAdShowListener;
import nativecache.NativeCacheRegistry;
import adsetup.AdInit;
import adsetup.AdStore;
import render.NativeRenderTask;
import scheduler.TimeoutDefaults;
import admodel.AdError2;
import admodel.AdInfo;
import listeners.BannerLoadListener;
import banner.BannerView;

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
            this.request = new NativeRequest(placementId);
            return;
        }
        this.request = placementId;
        AdInit.initialize();
        AdStore.getInstance();
    }

    /**
     * Shows a cached native ad in the given container view.
     * Without a cached ad, the listener gets an error and is queued for the next ad.
     */
    public final BannerView showNativeAd(
            ViewGroup container,
            String adUnitId,
            int refreshInterval,
            BannerLoadListener listener) {
        // The listener is cast to NativeAdShowListener in the empty branch, so it must implement
        // that type too.
        NativeRequest req = (NativeRequest) request;
        AdCacheBean bean = (NativeCacheBean) NativeCacheRegistry.getInstance().getAd((String) req.placementId);
        // The bean is kept on the request so the same instance is removed from the registry after
        // it is shown.
        req.cacheBean = bean;
        ActualAdNative actualAdNative = null;
        if (bean != null) {
            actualAdNative = (ActualAdNative) bean.actualAd;
            actualAdNative.r(adUnitId);
            actualAdNative.b = listener;
            // Rendering is posted only when the ad has content; otherwise the ad reports error
            // -4008 through its own path.
            if (actualAdNative.z != null) {
                actualAdNative.A.post(new NativeRenderTask(
                        actualAdNative, container, refreshInterval));
            } else {
                actualAdNative.p(-4008, 0, "ad is null");
            }
            // Fill is reported and the bean removed in both branches, so a cached ad is used once
            // even when it had no content.
            Reporter.reportAdFill(bean.timestamp, bean.scene, bean.placementId, 3, bean.uuid, bean.adInfo, adUnitId, true);
            NativeCacheRegistry.getInstance().removeAd((NativeCacheBean) req.cacheBean);
        } else {
            // No cached ad — report the error and register the listener as a waiter
            AdError2 adError2 = new AdError2(-4004, "no ad");
            ((NativeAdShowListener) listener).onError(null, adError2);
            // The caller is first told -4004 "no ad" and then queued as a waiter, so it can get a
            // later ad after this error.
            NativeCacheRegistry.getInstance().enqueueWaiter((String) req.placementId, listener);
        }
        // Null when nothing was cached; callers must handle a null view.
        return actualAdNative;
    }

    public final AdInfo getNativeAd() {
        NativeRequest req = (NativeRequest) request;
        AdCacheBean bean = (NativeCacheBean) NativeCacheRegistry.getInstance().getAd((String) req.placementId);
        return bean != null && bean.actualAd != null ? ((ActualAdNative) bean.actualAd).x
                : null;
    }

    public NativeAdHolder() {
        TimeoutWrapper wrapper = new TimeoutWrapper(TimeoutDefaults.INSTANCE);
        request = wrapper;
    }
}
