/*
 * Wraps a placement id in an AdRequest and reads, without removing, the App Open entry cached for
 * it in AdSourceRegistry.
 */
package app.ads4;

import com.jalvator.ads.optActualAd.ad.ActualAdAppOpen;

import app.cache.AdCacheBean;
import app.cache.AppOpenCacheBean;
import app.ads.loader2.AdSourceRegistry;
import app.identity.AdRequest;
import admodel.AdInfo;

/**
 * Looks up the cached App Open ad for a placement.
 */
public final class AppOpenAdHolder {
    public final AdRequest request;

    public AppOpenAdHolder(String placementId) {
        this.request = new AdRequest(placementId);
    }

    public final AdInfo getAppOpenAd() {
        AdCacheBean bean = (AppOpenCacheBean) AdSourceRegistry.getInstance().getAd((String) request.placementId);
        // Returns null when nothing is cached or the bean has no ad; otherwise the ad is cast to
        // ActualAdAppOpen.
        return bean != null && bean.actualAd != null ? ((ActualAdAppOpen) bean.actualAd).eventData
                : null;
    }
}
