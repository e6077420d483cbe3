/*
 * Wraps a platform rewarded-interstitial adapter as an ActualAd and forwards each adapter event to
 * the matching ActualAd method. loadAd checks that the platform is initialised and registered,
 * then creates the adapter with an anonymous AdRequestParams callback. It then starts a plain or a
 * bid load. The click callback also calls destroy, which clears platformAd, so
 * getMediationAdapterClassName returns null from then on.
 */
package com.jalvator.ads.optActualAd.ad;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import app.ui.clicks.AppUtils;

import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import platform.AdNetworkPlatform;
import platform.PlatformRegistry;

import adapter.AdAdapter;
import adapter.AdRequestParams;

import app.ads.loader3.AdConfigManager;

import ad.data.AdPaid;

/**
 * 激励插页广告
 */
public class ActualAdRewardedInterstitial extends ActualAd {
    public AdAdapter platformAd;

    /**
     * Passes zero for the ad type and placement and null for the source tag and listener; being
     * protected, it is reachable only from subclasses or the same package.
     */
    protected ActualAdRewardedInterstitial() {
        super(0, 0, null, null);
    }

    @Override
    public final String getMediationAdapterClassName() {
        if (platformAd == null) {
            AdLog.d("ShowAdViewRewarded getMediationAdapterClassName adRewarded == null");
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
        try {
            if (platformAd != null) {
                platformAd.destroy();
                platformAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void loadAd(Map<String, Object> customExtra) {
        // An uninitialised platform fails with -2004 and no adapter is created.
        if (!AdConfigManager.getInstance().isPlatformInit(platformId)) {
            onLoadFail(-2004, 0, "load rewarded Interstitial, platform no init platformId = " + platformId);
            return;
        }
        // Each adapter callback is forwarded as it arrives, with no counting of repeats.
        AdRequestParams loadParams = new AdRequestParams() {
            @Override
            public final void onAdLoadSuccess() {
                AdLog.d(null, "RewardedInterstitial Loaded : " + placementId);
                onLoadSuccess();
            }

            @Override
            public final void onAdLoadFail(int error, int errorCode, String errorMsg) {
                AdLog.e(null, "RewardedInterstitial Load Fail, errorCode = " + error);
                onLoadFail(error, errorCode, errorMsg);
            }

            @Override
            public final void onAdShow() {
                onShown();
            }

            @Override
            public final void onAdImpression(int auctionPrice) {
                onAdExposed(auctionPrice);
            }

            @Override
            public final void onAdClick() {
                onClicked();
                ActualAdRewardedInterstitial.this.destroy();
            }

            @Override
            public final void onAdClose() {
                onClose();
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

            @Override
            public final void onAdShowFail(int error, int errorCode, String e) {
                onShowFail(error, errorCode, e);
            }
        };
        // When the registry has no platform for platformId the load fails and returns before any
        // adapter is created.
        AdNetworkPlatform adxAdPlatform = PlatformRegistry.getPlatform(platformId);
        if (adxAdPlatform == null) {
            onLoadFail(-2004, 0, "load rewarded Interstitial, platform no find platformId = " + platformId);
            return;
        }
        try {
            // The adapter is stored before loading so callbacks and destroy can reach it.
            platformAd = adxAdPlatform.createRewardedInterstitialAd(loadParams);

            // A null bid info or a "not init" payload selects the plain load with built extras;
            // other bid info selects the bid load.
            if (null == getBidInfo() || "not init".equals(getBidInfo().payload)) {
                Map<String, Object> placementExtra = buildExtras(customExtra);
                platformAd.loadAd(placementId, placementExtra);
            } else {
                platformAd.loadBidAd(placementId, getBidInfo());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable from creation or loading is reported as a -2006 load failure with the
            // stack trace text.
            onLoadFail(-2006, 0, "load rewarded Interstitial exception, platformId = " + platformId + "error : " + AppUtils.INSTANCE.stackTraceToString(e));
        }
    }
}
