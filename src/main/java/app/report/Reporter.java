/*
 * Static entry points that turn ad data into typed report objects and pass each one to
 * EventSender.sendEvent. Most methods copy strategy extras from an OptAdInfoInner through
 * applyStrategy, then set strategy id, country, placement, platform and type fields. Fields left
 * empty or non-positive may later be filled from the config snapshot in EventSender. reportError
 * and reportCacheCount catch every Throwable and only print it, while the other methods let
 * exceptions propagate to the caller. reportCacheCount also calls removeExpiredAds on the matching
 * cache before counting its entries.
 */
package app.report;

import androidx.annotation.Nullable;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

import ad.report.AdReportAdBannerRefresh;
import ad.report.AdReportAdException;
import ad.report.AdReportAdInit;
import ad.report.AdReportAdLoad;
import ad.report.AdReportAdRequestLimit;
import ad.report.AdReportAdRequestStatus;
import ad.report.AdReportAdRequestUpgrade;
import ad.report.AdReportAdShouldShow;
import ad.report.AdReportManagerAdShow;
import app.ads.loader3.EventTracker;
import app.cache.AdCacheBean;
import app.store.CacheRecord;
import app.ui.clicks.AppUtils;
import adconfig.AdConfigManager;
import interstitial.InterstitialCacheRegistry;
import nativecache.NativeAdCache;
import app.ads.loader2.AdSourceRegistry;
import reward.RewardAdCache;

public final class Reporter {

    /**
     * Builds an exception report with the error code, message, full stack text and a one-line
     * error position. Any failure while building it, such as a null throwable or a stack without
     * the package prefix, is printed and no report is sent.
     */
    public static void reportError(int err, Throwable throwable,
                                   String placementKey, int adType,
                                   long adInfoId, int adPlatform) {
        try {
            AdReportAdException report = new AdReportAdException();
            report.setPlacementId(placementKey);
            report.setAdType(adType);
            report.setInstanceId(adInfoId);
            report.setAdPlatform(adPlatform);
            // The uuid is explicitly null for exception reports.
            report.setUuid(null);

            report.setErrorCode(err);
            String errorMsg = throwable.getMessage();
            report.setErrorMsg(errorMsg);
            String stack = AppUtils.INSTANCE.stackTraceToString(throwable);
            report.setStack(stack);

            // Keeps the text from the first occurrence of the package prefix to the next newline.
            // A stack "…\n\tat com.jalvator.ads.a.B.c(B.java:5)\n\tat …" yields
            // "com.jalvator.ads.a.B.c(B.java:5)". If the prefix is absent, indexOf returns -1 and
            // substring throws, which the catch below absorbs.
            String errorPosition = stack.substring(stack.indexOf("com.jalvator.ads"));
            int index = errorPosition.indexOf("\n");
            // With no newline, indexOf gives -1 and the whole remainder is kept.
            if (index > 0) {
                errorPosition = errorPosition.substring(0, index);
            }
            report.setErrorPosition(errorPosition);

            EventSender.sendEvent(report);
            AdLog.d(stack);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Reports a platform's initialization outcome, encoding true as 1 and false as 0.
     */
    public static void reportFlag(int appadsdkSourceType, boolean isInit) {
        AdReportAdInit reportAdInit = new AdReportAdInit();
        reportAdInit.setAdPlatform(appadsdkSourceType);
        reportAdInit.setInitializeStatus(isInit ? 1 : 0);
        EventSender.sendEvent(reportAdInit);
    }

    /**
     * Builds an AdBannerRefresh report, including the refresh interval and revenue converted from
     * the ad's eCPM. A null adInfo sends nothing.
     */
    public static void reportAdShow(long strategyId,
                                    String country,
                                    String placementKey,
                                    OptAdInfoInner adInfo,
                                    UUID uuid,
                                    long bannerRefreshInterval,
                                    String adSource) {
        if (adInfo == null) return;
        AdReportAdBannerRefresh report = new AdReportAdBannerRefresh();
        report.applyStrategy(adInfo.getAdExtraInfo());
        report.setStrategyId(strategyId);
        report.setCountry(country);
        report.setAdId(adInfo.getAdId());
        report.setUuid(uuid);
        report.setInstanceId(adInfo.getInstanceId());
        report.setAdPlacementId(placementKey);
        report.setAdPlatform(adInfo.getPlatformId());
        report.setAdSource(adSource);
        // The ad's index is sent as its decimal text, so index 2 becomes "2".
        report.setAdStep(String.valueOf(adInfo.getIndex()));
        report.setAdType(adInfo.getControllerDataAdType());
        report.setBannerRefreshInterval(bannerRefreshInterval);

        //get ecpm
        double ecpm = adInfo.getReportEcpm();
        String currency = adInfo.getRealCurrency();
        int precision = adInfo.getRealPrecision();
        //convert ecpm from cpm to cpi
        double cpi = new BigDecimal(ecpm).divide(new BigDecimal(1000),9,4).doubleValue();

        report.setRevenue(cpi);
        report.setCurrency(currency);
        report.setPrecision(precision);

        EventSender.sendEvent(report);
    }

    /**
     * Builds a request-limit report carrying the limit type and its result. A null adInfo sends
     * nothing, and no uuid or ad source is set.
     */
    public static void reportAdClick(long strategyId, String country,
                                     String placementKey, OptAdInfoInner adInfo,
                                     int limitCountType, int limitResult) {
        if (adInfo == null) return;
        AdReportAdRequestLimit report = new AdReportAdRequestLimit();
        report.applyStrategy(adInfo.getAdExtraInfo());
        report.setAdId(adInfo.getAdId());
        report.setInstanceId(adInfo.getInstanceId());
        report.setCountry(country);
        report.setAdPlacementId(placementKey);
        report.setAdPlatform(adInfo.getPlatformId());
        report.setAdType(adInfo.getControllerDataAdType());
        // The limit-count type is stored as its decimal text.
        report.setRequestLimitType(String.valueOf(limitCountType));
        report.setLimitStatus(limitResult);
        report.setStrategyId(strategyId);

        EventSender.sendEvent(report);
    }


    /**
     * Builds a request-status report in which duration becomes the request time and result is
     * encoded as 1 or 0. A null adInfo sends nothing.
     */
    public static void reportAdClose(long strategyId,
                                     String country,
                                     String placementKey,
                                     OptAdInfoInner adInfo,
                                     UUID uuid,
                                     long duration,
                                     String adSource,
                                     boolean result) {
        if (adInfo == null) return;
        AdReportAdRequestStatus report = new AdReportAdRequestStatus();
        report.applyStrategy(adInfo.getAdExtraInfo());
        report.setStrategyId(strategyId);
        report.setCountry(country);
        report.setAdId(adInfo.getAdId());
        report.setUuid(uuid);
        report.setInstanceId(adInfo.getInstanceId());
        report.setAdPlacementId(placementKey);
        report.setAdPlatform(adInfo.getPlatformId());
        report.setAdSource(adSource);
        report.setAdStep(String.valueOf(adInfo.getIndex()));
        report.setAdType(adInfo.getControllerDataAdType());
        report.setAdRequestTime(duration);
        report.setRequestStatus(result ? 1 : 0);

        EventSender.sendEvent(report);
    }

    /**
     * Describes an upgrade from a parent ad to a leaf ad at upgradeLevel. Only parentAdInfo is
     * null-checked, so leafAdInfo must be non-null.
     */
    public static void reportAdRelation(long strategyId, String country, String placementKey,
                                        OptAdInfoInner parentAdInfo, UUID uuid,
                                        OptAdInfoInner leafAdInfo, int upgradeLevel) {
        if (parentAdInfo == null) return;
        AdReportAdRequestUpgrade report = new AdReportAdRequestUpgrade();
        report.applyStrategy(parentAdInfo.getAdExtraInfo());
        report.setAdId(parentAdInfo.getAdId());
        report.setUuid(uuid);
        report.setInstanceId(parentAdInfo.getInstanceId());
        report.setCountry(country);
        report.setAdPlacementId(placementKey);
        report.setAdType(parentAdInfo.getControllerDataAdType());
        report.setAdPlatform(parentAdInfo.getPlatformId());
        report.setUpgrade(upgradeLevel);
        report.setStrategyId(strategyId);
        // The leaf ad supplies only the level ad id, instance id and platform, while every other
        // field comes from the parent.
        report.setLevelAdId(leafAdInfo.getAdId());
        report.setLevelInstanceId(leafAdInfo.getInstanceId());
        report.setLevelAdPlatform(leafAdInfo.getPlatformId());

        EventSender.sendEvent(report);
    }

    /**
     * Builds a show report for a fill result. The ad type comes from the adType argument rather
     * than from adInfo, and adPlarformId is stored as the position id.
     */
    public static void reportAdFill(long strategyId, String country, String placementKey, int adType, UUID uuid,
                                    @Nullable OptAdInfoInner adInfo, String adPlarformId, boolean result) {

        AdReportManagerAdShow report = new AdReportManagerAdShow();
        report.applyStrategy(adInfo.getAdExtraInfo());
        report.setStrategyId(strategyId);
        report.setCountry(country);
        report.setAdId(adInfo.getAdId());
        report.setInstanceId(adInfo.getInstanceId());
        report.setAdPlatform(adInfo.getPlatformId());
        report.setAdStep(String.valueOf(adInfo.getIndex()));
        report.setAdType(adType);
        report.setAdPositionId(adPlarformId);
        report.setAdShow(result ? 1 : 0);
        report.setAdPlacementId(placementKey);
        report.setUuid(uuid);

        EventSender.sendEvent(report);
    }

    /**
     * Reports how many cached ads the placement holds for the given type. Reporting is checked
     * here before any cache work, so nothing is pruned while reporting is disabled.
     */
    public static void reportCacheCount(String placementKey, String adPlatformId, int adType) {

        try {
            if (!EventTracker.getInstance().reportEnabled) {
                return;
            }

            AdReportAdShouldShow report = new AdReportAdShouldShow();
            report.setAdPositionId(adPlatformId);
            report.setPlacementId(placementKey);
            report.setAdType(adType);

            //get cache count
            int cacheSize = 0;
            // Stays null for a type not listed below. In that case the report is still sent, with
            // a cache size of 0 and no strategy extras.
            List adCacheList = null;
            if (adType == 3) {
                InterstitialCacheRegistry.getInstance().removeExpiredAds();
                adCacheList = InterstitialCacheRegistry.getInstance().getAdList(placementKey);
                cacheSize = adCacheList.size();



            } else if (adType == 7) {
                RewardAdCache.getInstance().removeExpiredAds();
                adCacheList = RewardAdCache.getInstance().getAdList(placementKey);
                cacheSize = adCacheList.size();


            } else if (adType == 1 || adType == 8) {
                // Types 1, 8 and 2 share the AdConfigManager cache, and types 4 and 5 share
                // AdSourceRegistry.
                AdConfigManager.getInstance().removeExpiredAds();
                adCacheList = AdConfigManager.getInstance().getAdList(placementKey);
                cacheSize = adCacheList.size();

            } else if (adType == 6) {
                NativeAdCache.getInstance().removeExpiredAds();
                adCacheList = NativeAdCache.getInstance().getAdList(placementKey);
                cacheSize = adCacheList.size();


            } else if (adType == 4) {
                AdSourceRegistry.getInstance().removeExpiredAds();
                adCacheList = AdSourceRegistry.getInstance().getAdList(placementKey);
                cacheSize = adCacheList.size();
            } else if (adType == 2) {
                AdConfigManager.getInstance().removeExpiredAds();
                adCacheList = AdConfigManager.getInstance().getAdList(placementKey);
                cacheSize = adCacheList.size();
            } else if (adType == 5){
                AdSourceRegistry.getInstance().removeExpiredAds();
                adCacheList = AdSourceRegistry.getInstance().getAdList(placementKey);
                cacheSize = adCacheList.size();
            }


            // Strategy extras come only from the first entry, and only when it is an AdCacheBean
            // with a non-null adInfo.
            if (adCacheList != null && !adCacheList.isEmpty() && adCacheList.get(0) instanceof AdCacheBean) {
                AdCacheBean adCacheBean = (AdCacheBean) adCacheList.get(0);
                if (adCacheBean != null) {
                    OptAdInfoInner adInfo = adCacheBean.adInfo;
                    if (adInfo != null) {
                        report.applyStrategy(adInfo.getAdExtraInfo());
                    }
                }
            }

            report.setCacheSize(cacheSize);

            EventSender.sendEvent(report);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Builds a load report whose strategy fields come from a CacheRecord instead of an
     * OptAdInfoInner, then applies the explicit strategy id, country, placement, type and uuid.
     */
    public static void reportAdEvent(long strategyId, String country, String placementKey,
                                     UUID uuid, int adType, CacheRecord record) {

        AdReportAdLoad report = new AdReportAdLoad();
        report.applyStrategy(record);
        report.setStrategyId(strategyId);
        report.setCountry(country);
        report.setAdPlacementId(placementKey);
        report.setAdType(adType);
        report.setUuid(uuid);

        EventSender.sendEvent(report);
    }



}
