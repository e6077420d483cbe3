/*
 * Cache entry for native ads: createAd, run from the base constructor, builds an ActualAdNative
 * from the ad info's platform id and ad id with a CacheAdListener on this bean, and then the
 * placement is logged.
 */
package app.cache;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;

import java.util.UUID;

public final class NativeCacheBean extends AdCacheBean<ActualAdNative> {
    public NativeCacheBean(Context context, long timestamp, String scene, String placementId, OptAdInfoInner adInfo, UUID uuid) {
        super(timestamp, scene, placementId, adInfo, uuid);
        AdLog.d("NativeCacheBean 加载原生缓存 placementId = " + placementId);
    }

    @Override
    public final ActualAdNative createAd(OptAdInfoInner adInfo) {
        return new ActualAdNative(adInfo.getPlatformId(), adInfo.getAdId(), new CacheAdListener(this));
    }

}
