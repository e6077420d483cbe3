/*
 * Relays banner ad callbacks to the owning AdCacheBean. A status change is taken as a successful
 * load and goes to notifyLoaded. An error goes to reportLoadFailure, onAdCached clears the
 * manager's loading entry, and a paid event reaches reportEcpm. Show failures go to the bean's
 * LoadCallback with the best available ad info.
 */
package app.cache;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAd;

import java.util.Objects;

import ad.cache.BaseCachePoolManager;
import ad.callback.CacheListener;
import ad.data.AdPaid;
import app.ads.callback.ExtendedAdListener;

public final class BannerAdListener implements ExtendedAdListener {
    /**
     * Owning bean, which creates this listener inside its own constructor, so the bean may not be
     * fully built when this reference is stored.
     */
    public final AdCacheBean bean;


    public BannerAdListener(AdCacheBean bean) {
        this.bean = bean;
    }

    @Override
    public final void onAdLoaded(ActualAd ad) {
        if (bean.listener != null) {
            OptAdInfoInner optAdInfo = ad.adInfo;
        }
    }

    @Override
    public final void onAdClicked(ActualAd ad) {
        CacheListener cacheListener = bean.listener;
    }

    @Override
    public final void onAdFailed(AdPaid adPaid, ActualAd ad) {
        if (bean.listener != null) {
            OptAdInfoInner optAdInfoInner1 = bean.adInfo;
            OptAdInfoInner optAdInfoInner2 = ad.adInfo;
            CacheListener cacheListener = bean.listener;
            Objects.requireNonNull(cacheListener);
        }
        // Revenue is reported whether or not the bean has a listener; reportEcpm itself drops
        // amounts up to 1e-10.
        AdCacheBean.reportEcpm(bean, adPaid);
    }

    @Override
    public final void onAdShowFailed(int code, ActualAd ad) {
        if (bean.listener != null) {
            OptAdInfoInner optAdInfo1 = bean.adInfo;
            OptAdInfoInner optAdInfo2 = ad.adInfo;
            // The ad's own info wins, and the bean's info is the fallback when the ad has none.
            if (optAdInfo2 != null) {
                optAdInfo1 = optAdInfo2;
            }
            // The cast below needs the listener to be a BaseCachePoolManager.LoadCallback.
            CacheListener cacheListener = bean.listener;
            ((BaseCachePoolManager.LoadCallback) cacheListener).onAdShowFailed(optAdInfo1);
        }
    }

    @Override
    public final void onAdShown(ActualAd ad) {
        if (bean.listener != null) {
            OptAdInfoInner optAdInfo = ad.adInfo;
        }
    }

    @Override
    public final void onAdClosed(ActualAd ad) {
        if (bean.listener != null) {
            OptAdInfoInner optAdInfo = ad.adInfo;
        }
    }

    @Override
    public final void onComplete() {
        CacheListener cacheListener = bean.listener;
    }

    @Override
    public final void onAdImpression(ActualAd ad) {
        if (bean.listener != null) {
            OptAdInfoInner optAdInfo = ad.adInfo;
        }
    }

    @Override
    public final void onAdCached() {
        AdCacheBean.updateCache(bean);
    }

    @Override
    public final void onAdError(int type, String adKey, int errorCode, int thirdCode, String errorMsg) {
        StringBuilder sb = new StringBuilder();
        sb.append(bean.tag);
        sb.append(" 缓存加载失败 placementId = ");
        sb.append(bean.placementId);
        sb.append(" | 广告key = ");
        sb.append(adKey);
        sb.append(" | type = ");
        sb.append(type);
        AdLog.d(sb.toString());
        // Only the type and key are logged here; the codes and message go to reportLoadFailure,
        // which informs the manager and sends the request-error event.
        bean.reportLoadFailure(errorCode, thirdCode, errorMsg);
    }

    @Override
    public final void onAdStatusChanged(int type, int status, ActualAd ad) {
        AdLog.d(bean.tag + " 缓存加载成功 placementId = " + bean.placementId + " | 平台ID = " + ad.platformId + " | 广告key = " + ad.placementId + " | type = " + type);
        // Any status change, whatever its type and status, counts as a successful load.
        AdCacheBean.notifyLoaded(bean);
    }
}
