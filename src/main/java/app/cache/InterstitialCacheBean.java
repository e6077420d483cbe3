/*
 * Cache entry for interstitial ads: createAd, run from the base constructor, builds an
 * ActualAdInterstitial from the ad info's platform id and ad id with a CacheAdListener on this
 * bean receiving its callbacks. The constructor then logs the placement.
 */
package app.cache;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAdInterstitial;

import java.util.UUID;

public final class InterstitialCacheBean extends AdCacheBean<ActualAdInterstitial> {
    public InterstitialCacheBean(Context context, long timestamp, String scene, String placementId, OptAdInfoInner adInfo, UUID uuid) {
        super(timestamp, scene, placementId, adInfo, uuid);
        AdLog.d("InterstitialCacheBean 加载插页缓存 placementId = " + placementId);
    }

    @Override
    public final ActualAdInterstitial createAd(OptAdInfoInner adInfo) {
        return new ActualAdInterstitial(adInfo.getPlatformId(), adInfo.getAdId(), new CacheAdListener(this));
    }

}
