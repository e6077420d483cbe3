/*
 * Cache entry for app-open ads: createAd, run from the base constructor, builds an ActualAdAppOpen
 * from the ad info's platform id and ad id with a CacheAdListener on this bean, and then the
 * placement is logged.
 */
package app.cache;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAdAppOpen;

import java.util.UUID;

public final class AppOpenCacheBean extends AdCacheBean<ActualAdAppOpen> {
    public AppOpenCacheBean(Context context, long timestamp, String scene, String placementId, OptAdInfoInner adInfo, UUID uuid) {
        super(timestamp, scene, placementId, adInfo, uuid);
        AdLog.d("AppOpenCacheBean 加载开屏缓存 placementId = " + placementId);
    }

    @Override
    public final ActualAdAppOpen createAd(OptAdInfoInner adInfo) {
        return new ActualAdAppOpen(adInfo.getPlatformId(), adInfo.getAdId(), new CacheAdListener(this));
    }
}
