/*
 * Cache entry for rewarded ads: createAd, run from the base constructor, builds an
 * ActualAdRewarded from the ad info's platform id and ad id with a CacheAdListener on this bean,
 * and then the placement is logged.
 */
package app.cache;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAdRewarded;

import java.util.UUID;

public final class RewardedCacheBean extends AdCacheBean<ActualAdRewarded> {
    public RewardedCacheBean(Context context, long timestamp, String scene, String placementId, OptAdInfoInner adInfo, UUID uuid) {
        super(timestamp, scene, placementId, adInfo, uuid);
        AdLog.d("RewardedCacheBean 加载激励广告缓存 placementId = " + placementId);
    }

    @Override
    public final ActualAdRewarded createAd(OptAdInfoInner adInfo) {
        return new ActualAdRewarded(adInfo.getPlatformId(), adInfo.getAdId(), new CacheAdListener(this));
    }

}
