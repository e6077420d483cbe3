/*
 * Holds one cache request for an ad. The constructor gets the concrete ad from the subclass
 * through createAd and copies the request time, scene, placement, ad info and expiry onto it. Ad
 * listeners call the static helpers notifyLoaded, updateCache and reportEcpm, and the method
 * reportLoadFailure. These forward to the cache pool manager through the listener field when it is
 * set, and send revenue or request-error events. getEcpm falls back to the ad info's weighted
 * ecpm.
 */
package app.cache;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.UUID;

import ad.cache.BaseCachePoolManager;
import ad.callback.CacheListener;
import ad.data.AdPaid;
import bid.BidResult;
import bid.LossReason;
import app.report.EventSender;
import ad.report.AdReportAdRequestErr;
import ad.report.AdReportAdRevenue;

public abstract class AdCacheBean<T extends ActualAd> {

    /**
     * Built from AdCacheBean.class rather than getClass, so every subclass logs under the base
     * class name.
     */
    public final String tag = AdCacheBean.class.getSimpleName();
    public final long timestamp;
    public final String scene;
    public final String placementId;
    public final OptAdInfoInner adInfo;
    public final T actualAd;
    /**
     * Null after construction; the helpers below cast it to BaseCachePoolManager.LoadCallback, so
     * anything stored here must be one.
     */
    public CacheListener listener;
    public double ecpm = -1;
    public boolean loaded = false;
    public UUID uuid;

    public AdCacheBean(long timestamp, String scene, String placementId, OptAdInfoInner adInfo, UUID uuid) {
        this.timestamp = timestamp;
        this.scene = scene;
        this.placementId = placementId;
        this.adInfo = adInfo;
        this.listener = null;
        // createAd runs before any subclass constructor body and before uuid is assigned below, so
        // implementations must not read this.uuid or subclass fields.
        this.actualAd = createAd(adInfo);
        if (actualAd != null) {
            actualAd.requestTime = timestamp;
            actualAd.adUnitId = scene;
            actualAd.sourceTag = placementId;
            actualAd.adInfo = adInfo;
            actualAd.eventData.fill(adInfo);

            // Expiry arrives in seconds, and values under 59 s, including 0, keep the ad's
            // default. Example: 3600 gives 3600000 ms and is used, while 30 gives 30000 and is
            // ignored.
            long cacheExpireTimeMillis = adInfo.getAdExpiredTime() * 1000L;
            if (cacheExpireTimeMillis >= 59000) {
                actualAd.expireMillis = cacheExpireTimeMillis;
            }

            // 此广告格式与平台组合使用固定的有效时间
            if (actualAd.adFormat == 5 && actualAd.platformId == 4) {
                // Set after the configured expiry, so for this format and platform pair 13800000
                // ms (230 minutes) always overrides adExpiredTime.
                actualAd.expireMillis = 13800000L;
            }
        }
        this.uuid = uuid;
    }

    public abstract T createAd(OptAdInfoInner adInfo);

    /**
     * Passes success to the manager with zero error codes and an empty message. A null bean throws
     * NullPointerException, and a null listener skips the call.
     */
    public static void notifyLoaded(AdCacheBean bean) {
        // 广告缓存加载成功
        Objects.requireNonNull(bean);
        System.currentTimeMillis();
        if (bean.listener != null) {
            OptAdInfoInner optAdInfo = bean.adInfo;
            BaseCachePoolManager.LoadCallback cacheListener = (BaseCachePoolManager.LoadCallback) bean.listener;
            BaseCachePoolManager.notifyLoadResult(
                    cacheListener.manager, cacheListener.tag,
                    optAdInfo,
                    cacheListener.requestKey, cacheListener.priority,
                    true,
                    cacheListener.fromBid,
                    0, 0, "", cacheListener.extras);
        }
    }

    /**
     * Removes this request's loading entry, keyed by the manager's placement id and the callback's
     * request key; does nothing without a listener.
     */
    public static void updateCache(AdCacheBean adCacheBean) {
        // 更新广告实例到缓存块中
        if (adCacheBean.listener != null) {
            BaseCachePoolManager.LoadCallback cacheListener = (BaseCachePoolManager.LoadCallback) adCacheBean.listener;
            cacheListener.manager.getCache().removeLoading(cacheListener.manager.placementId, cacheListener.requestKey);
        }
    }

    /**
     * The strategy id is the bean timestamp and the scene fills the country field; actualAd must
     * be non-null because its uuid is read. Paid values up to 1e-10 send nothing.
     */
    public static void reportEcpm(AdCacheBean adCacheBean, AdPaid adPaid) {
        // AdCacheBean里的参数
        long strategyId = adCacheBean.timestamp;
        String adPlace = adCacheBean.scene;
        String adPlacement = adCacheBean.placementId;
        OptAdInfoInner optAdInfoInner = adCacheBean.adInfo;
        UUID uuid = adCacheBean.actualAd.uuid;

        // ExtendedAdListener回调传递进来的参数
        double paidValue = adPaid.paidValue;
        String currency = adPaid.currency;
        int precision = adPaid.precision;

        // ecpm 上报
        if (paidValue <= 1.0E-10D) {
            return;
        }
        AdReportAdRevenue revenueReport = new AdReportAdRevenue();
        revenueReport.applyStrategy(optAdInfoInner.getAdExtraInfo());
        revenueReport.setStrategyId(strategyId);
        revenueReport.setCountry(adPlace);
        revenueReport.adId = optAdInfoInner.getAdId();
        revenueReport.uuid = uuid;
        revenueReport.instanceId = optAdInfoInner.getInstanceId();
        revenueReport.adPlacementId = adPlacement;
        revenueReport.adPlatform = optAdInfoInner.getPlatformId();
        revenueReport.adStep = String.valueOf(optAdInfoInner.getIndex());
        revenueReport.adType = optAdInfoInner.getControllerDataAdType();
        // Revenue is paidValue / 1000 at scale 9 with rounding mode 4 (HALF_UP); for example, 2.5
        // becomes 0.0025.
        revenueReport.revenue = (new BigDecimal(paidValue)).divide(new BigDecimal(1000), 9, 4).doubleValue();
        revenueReport.currency = currency;
        revenueReport.precision = precision;
        EventSender.sendEvent(revenueReport);

    }


    /**
     * Values below 1e-10, such as the initial -1, fall back to adInfo.getWeightEcpm(), or to 0.0
     * without ad info; an ecpm of 1.5 is returned as is.
     */
    public final double getEcpm() {
        double d = this.ecpm;
        if (d < 1.0E-10D) {
            OptAdInfoInner optAdInfoInner = this.adInfo;
            return (optAdInfoInner == null) ? 0.0D : optAdInfoInner.getWeightEcpm();
        }
        return d;
    }

    /**
     * 通知加载失败并上报请求错误
     */
    public final void reportLoadFailure(int errorCode, int thirdCode, String errorMsg) {
        // The manager is told only when a listener is set, but the error event below is sent in
        // every case.
        if (this.listener != null) {
            BaseCachePoolManager.LoadCallback cacheListener = (BaseCachePoolManager.LoadCallback) this.listener;
            LossReason loss = LossReason.AD_LOAD_FAIL;
            BidResult bidInfo = cacheListener.actualAd.getBidInfo();
            // Code -2009 skips the loss notice; the ad passed with the loss is the first entry of
            // the manager's adList, or null when that list is empty.
            if (bidInfo != null && bidInfo.source != null && errorCode != -2009) {
                if (cacheListener.manager.adList.size() > 0) {
                    bidInfo.source.onLoss(cacheListener.actualAd, (OptAdInfoInner) cacheListener.manager.adList.get(0), loss);
                } else {
                    bidInfo.source.onLoss(cacheListener.actualAd, null, loss);
                }
            }
            BaseCachePoolManager.notifyLoadResult(
                    cacheListener.manager, cacheListener.tag,
                    cacheListener.actualAd,
                    null, cacheListener.priority,
                    false, cacheListener.fromBid,
                    errorCode, thirdCode, errorMsg, cacheListener.extras);
        }
        /**
         * 请求错误上报
         */
        long strategyId = this.timestamp;
        String adPlace = this.scene;
        String adPlacement = this.placementId;
        OptAdInfoInner optAdInfoInner = this.adInfo;
        UUID uuid = this.actualAd.uuid;
        // Needs adInfo and actualAd non-null; adds the error code, message and third-party code to
        // the same fields the revenue report uses.
        AdReportAdRequestErr errorReport = new AdReportAdRequestErr();
        errorReport.applyStrategy(optAdInfoInner.getAdExtraInfo());
        errorReport.setStrategyId(strategyId);
        errorReport.setCountry(adPlace);
        errorReport.setAdId(optAdInfoInner.getAdId());
        errorReport.setUuid(uuid);
        errorReport.setInstanceId(optAdInfoInner.getInstanceId());
        errorReport.setAdPlacementId(adPlacement);
        errorReport.setAdPlatform(optAdInfoInner.getPlatformId());
        errorReport.setAdStep(String.valueOf(optAdInfoInner.getIndex()));
        errorReport.setAdType(optAdInfoInner.getControllerDataAdType());
        errorReport.setAdErrCode(errorCode);
        errorReport.setAdErrMsg(errorMsg);
        errorReport.setAdThirdErrCode(thirdCode);
        EventSender.sendEvent(errorReport);
    }

}
