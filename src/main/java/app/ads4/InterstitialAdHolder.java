/*
 * Wraps a placement id in an AdRequest and peeks at the interstitial cached for it in
 * InterstitialCacheRegistry, leaving the cache entry in place.
 */
package app.ads4;

import com.jalvator.ads.optActualAd.ad.ActualAdInterstitial;

import app.cache.AdCacheBean;
import app.cache.InterstitialCacheBean;
import app.identity.AdRequest;
import interstitial.InterstitialCacheRegistry;
import admodel.AdInfo;

/**
 * Looks up the cached interstitial ad for a placement.
 */
public final class InterstitialAdHolder {
    public final AdRequest request;

    public InterstitialAdHolder(String placementId) {
        this.request = new AdRequest(placementId);
    }

    public final AdInfo getInterstitialAd() {
        // The bean and its ad are cast to the interstitial types, so an entry of another kind
        // fails with ClassCastException; a missing entry or ad yields null.
        AdCacheBean bean = (InterstitialCacheBean) InterstitialCacheRegistry.getInstance()
                .getAd((String) request.placementId);
        return bean != null && bean.actualAd != null ? ((ActualAdInterstitial) bean.actualAd).eventData
                : null;
    }
}
