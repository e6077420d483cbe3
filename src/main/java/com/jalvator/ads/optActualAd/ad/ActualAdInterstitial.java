/*
 * Wraps a platform interstitial adapter as an ActualAd of type 2 and forwards each adapter event
 * to the matching ActualAd method. loadAd first checks that the platform is initialised and
 * registered. It then builds an anonymous AdRequestParams callback, has the platform create the
 * adapter with it, and starts either a plain or a bid load. The adapter held in platformAd is
 * released by destroy, which the close callback also calls.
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

import app.ads.callback.AdEventListener;

import ad.data.AdPaid;

/**
 * 插页广告
 */
public class ActualAdInterstitial extends ActualAd {
    public final String logTag = "ActualAdInterstitial";

    public AdAdapter platformAd;

    public ActualAdInterstitial(int placementId, String sourceTag, AdEventListener listener) {
        // Fixed ad type 2 for this class.
        super(2, placementId, sourceTag, listener);
    }

    @Override
    public final String getMediationAdapterClassName() {
        // Gives null when nothing has been loaded, after the close callback has released the
        // adapter, or when the adapter throws.
        if (platformAd == null) {
            AdLog.d("ShowAdViewInterstitial getMediationAdapterClassName adInterstitial == null");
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
        // Clearing the field after destroy makes a second call do nothing; an Exception from the
        // adapter leaves the field set.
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
        // A platform that is not initialised fails at once with code -2004 and no adapter is
        // created.
        if (!AdConfigManager.getInstance().isPlatformInit(platformId)) {
            onLoadFail(-2004, 0, "load interstitial, platform no init platformId = " + platformId);
            return;
        }
        AdRequestParams loadParams = new AdRequestParams() {
            // Unlike the banner, no counting is done: every call the adapter makes, including
            // repeated ones, is passed straight through.
            @Override
            public final void onAdLoadSuccess() {
                AdLog.d(logTag, "Interstitial Loaded : " + placementId);
                onLoadSuccess();
            }

            @Override
            public final void onAdLoadFail(int error, int errorCode, String errorMsg) {
                AdLog.e(logTag, "Interstitial Load Fail, errorCode = " + error);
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
            }

            @Override
            public final void onAdClose() {
                onClose();
                // Released once the ad is closed, not at a click while it is still shown, when
                // some adapters' destroy would drop its reward and close callbacks. After this,
                // platformAd is null and getMediationAdapterClassName returns null.
                ActualAdInterstitial.this.destroy();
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
        // Without a registered platform the load fails with code -2007.
        AdNetworkPlatform adxAdPlatform = PlatformRegistry.getPlatform(platformId);
        if (adxAdPlatform == null) {
            onLoadFail(-2007, 0, "load interstitial, platform no find platformId = " + platformId);
            return;
        }
        try {
            // The adapter is stored before loading so the callbacks and destroy can reach it; a
            // null or "not init" bid payload selects the plain load with built extras.
            platformAd = adxAdPlatform.createInterstitialAd(loadParams);
            if (null == getBidInfo() || "not init".equals(getBidInfo().payload))  {
                Map<String, Object> placementExtra = buildExtras(customExtra);
                platformAd.loadAd(placementId, placementExtra);
            } else {
                platformAd.loadBidAd(placementId, getBidInfo());
            }
        } catch (Throwable e) {
            // Any Throwable from creation or loading is turned into a -2006 load failure that
            // includes the stack trace text.
            e.printStackTrace();
            onLoadFail(-2006, 0, "load interstitial exception, platformId = " + platformId + "error : " + AppUtils.INSTANCE.stackTraceToString(e));
        }
    }
}
