/*
 * Wraps a platform banner adapter as an ActualAd and folds its repeating lifecycle into single
 * load and show events plus refresh reports. loadAd checks that the platform is initialised and
 * registered, then creates the adapter with an anonymous AdRequestParams callback and starts
 * either a plain or a bid load. The callback forwards only the first load result, treats every
 * show after the first as a refresh, and times the gap between shows through showStartNanos. The
 * timing and report fields shared with ActualAd are updated inside a block synchronized on the
 * banner. destroy and getMediationAdapterClassName work on the adapter field that loadAd sets.
 */
package com.jalvator.ads.optActualAd.ad;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import app.ui.clicks.AppUtils;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import platform.AdNetworkPlatform;
import platform.PlatformRegistry;

import adapter.AdAdapter;
import adapter.AdRequestParams;

import app.ads.loader3.AdConfigManager;

import app.ads.callback.AdEventListener;
import app.ads.callback.ExtendedAdListener;

import ad.data.AdPaid;

import app.report.Reporter;

import handler.AdEventHandler;

/**
 * 横幅广告
 */
public class ActualAdBanner extends ActualAd {
    public final String logTag = "ActualAdBanner";
    /**
     * Size code passed unchanged to the adapter's loadBannerAd and loadBannerBidAd, and also used
     * to pick the ad type given to the superclass.
     */
    public final int bannerSize;
    public AdAdapter platformAd;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public ActualAdBanner(int placementId, String sourceTag, int bannerSize, AdEventListener listener) {
        // The ad type is 8 only when bannerSize is exactly 1002 and 1 for every other value, so
        // 1002 gives 8 while 1001 or 0 gives 1.
        super(bannerSize == 1002 ? 8 : 1, placementId, sourceTag, listener);
        this.bannerSize = bannerSize;
    }

    @Override
    public final void loadAd(Map<String, Object> customParams) {
        // Without an initialised platform no adapter is created and the failure is reported with
        // code -2004.
        if (!AdConfigManager.getInstance().isPlatformInit(platformId)) {
            onLoadFail(-2004, 0, "load banner, platform no init platformId = " + platformId);
            return;
        }
        // These counters belong to this one load call, so a later loadAd call starts again from
        // zero with a new callback object.
        AdRequestParams loadParams = new AdRequestParams() {
            public int loadSuccessCount = 0;
            public int loadFailCount = 0;
            public int showCount = 0;

            @Override
            public final void onAdLoadFail(int errorCode, int errorSubCode, String errorMsg) {
                AdLog.e(logTag, "Banner onADPLoadFail Fail, adId : " + placementId + " | errorCode = " + errorCode);
                // Only the first load result, success or failure, reaches ActualAd; a failed
                // refresh after a success, or a second failure, is only logged and counted.
                if (loadSuccessCount == 0 && loadFailCount == 0) {
                    onLoadFail(errorCode, errorSubCode, errorMsg);
                    // An error of -1001 on that first result also releases the adapter, leaving
                    // platformAd null for later calls.
                    if (errorCode == -1001) {
                        ActualAdBanner.this.destroy();
                    }
                }
                loadFailCount++;
            }

            @Override
            public final void onAdLoadSuccess() {
                AdLog.d(logTag, "Banner onADPLoadSuccess : " + placementId);
                if (loadSuccessCount == 0 && loadFailCount == 0) {
                    onLoadSuccess();
                }
                loadSuccessCount++;
            }

            @Override
            public final void onAdClick() {
                onClicked();
            }

            @Override
            public final void onAdShow() {
                // The first show is a normal onShown; each later one, such as the second and third
                // showCount values 1 and 2, goes through the refresh path.
                if (showCount == 0) {
                    onShown();
                } else {
                    // 刷新后再次展示：上报展示耗时并通知监听器
                    ActualAdBanner banner = ActualAdBanner.this;
                    synchronized (banner) {
                        AdEventHandler handler = banner.eventHandler;
                        if (handler != null) {
                            handler.onRefresh(banner.eventData);
                        }
                        OptAdInfoInner adInfo = banner.adInfo;
                        if (adInfo != null) {
                            // The reported duration is in milliseconds since the previous show: a
                            // gap of 30,000,000,000 ns divided by 1,000,000 gives 30000.
                            Reporter.reportAdShow(banner.requestTime, banner.adUnitId, banner.sourceTag, adInfo, banner.uuid,
                                    (System.nanoTime() - banner.showStartNanos) / 1000000L,
                                    banner.getMediationAdapterClassName());
                        }
                        // Resetting the start time makes each refresh report measure from the show
                        // just before it rather than from the first show.
                        banner.showStartNanos = System.nanoTime();
                    }
                    AdEventListener listener = ActualAdBanner.this.listener;
                    // Only listeners that implement ExtendedAdListener are told of the refresh; a
                    // plain AdEventListener gets nothing here.
                    if (listener instanceof ExtendedAdListener) {
                        ((ExtendedAdListener) listener).onComplete();
                    }
                }
                showCount++;
            }

            @Override
            public final void onAdImpression(int auctionPrice) {
                onAdExposed(auctionPrice);
            }

            @Override
            public final void onAdClose() {
                onClose();
            }

            @Override
            public final void onAdShowFail(int error, int errorCode, String e) {
                onShowFail(error, errorCode, e);
            }

            @Override
            public final void onAdEcpm(AdPaid adPaid) {
                onEcpmReceived(adPaid);
            }

            @Override
            public final void onAdPrice(double ecpm) {
                updateEcpm(ecpm);
            }

            @Override
            public final void onAdPaid(@Nullable AdPaid adPaid) {
                reportPaid(adPaid);
            }
        };
        AdNetworkPlatform adxAdPlatform = PlatformRegistry.getPlatform(platformId);
        if (adxAdPlatform == null) {
            onLoadFail(-2007, 0, "load banner, platform no find platformId = " + platformId);
            return;
        }
        try {
            platformAd = adxAdPlatform.createBannerAd(loadParams);
            AdLog.d(logTag + " load adId : " + placementId + " | bannerAdSize : " + bannerSize);
            // With no bid info, or a payload equal to "not init", a plain load with the built
            // extras is used; any other bid info goes to the bid load instead.
            if (null == getBidInfo() || "not init".equals(getBidInfo().payload)) {
                Map<String, Object> placementExtra = buildExtras(customParams);
                platformAd.loadBannerAd(placementId, bannerSize, placementExtra);
            } else {
                platformAd.loadBannerBidAd(placementId, bannerSize, getBidInfo());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable from creating or loading the adapter becomes a -2006 load failure
            // carrying the stack trace text, so it does not escape loadAd.
            onLoadFail(-2006, 0, "load banner exception, platformId = " + platformId + "error : " + AppUtils.INSTANCE.stackTraceToString(e));
        }
    }

    @Override
    public final String getMediationAdapterClassName() {
        // Returns null both when no adapter exists and when the adapter throws an Exception.
        if (platformAd == null) {
            AdLog.d("ShowAdViewBanner getMediationAdapterClassName adBanner == null");
            return null;
        }
        try {
            return platformAd.getMediationAdapterClassName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    @Keep
    public void destroy() {
        // The field is cleared only after the adapter's destroy returns, so repeated calls are
        // harmless, but if destroy throws the reference is kept.
        try {
            if (platformAd != null) {
                platformAd.destroy();
                platformAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
