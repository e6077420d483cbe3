/*
 * Cache entry for banner ads: the base constructor calls createAd, which builds an ActualAdBanner
 * from the ad info's platform id, ad id and banner size and routes its callbacks to a
 * BannerAdListener on this bean. The constructor then logs the placement.
 */
package app.cache;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAdBanner;

import java.util.UUID;

public final class BannerCacheBean extends AdCacheBean<ActualAdBanner> {

    public BannerCacheBean(Context context, long timestamp, String scene, String placementId, OptAdInfoInner adInfo, UUID uuid) {
        super(timestamp, scene, placementId, adInfo, uuid);
        adInfo.getBannerSize();
        AdLog.d("BannerCacheBean 加载banner缓存 placementId = " + placementId);
    }

    @Override
    public final ActualAdBanner createAd(OptAdInfoInner adInfo) {
        return new ActualAdBanner(adInfo.getPlatformId(), adInfo.getAdId(), adInfo.getBannerSize(), new BannerAdListener(this));
    }
}
