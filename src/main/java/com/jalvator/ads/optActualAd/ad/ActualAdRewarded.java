/*
 * Wraps a platform rewarded adapter as an ActualAd of type 4 and forwards adapter events to
 * ActualAd. loadAd checks that the platform is initialised and registered. It then builds an
 * anonymous AdRequestParams callback, creates the adapter through the platform and starts a plain
 * or a bid load. At impression it also calls the listener's onAdLoaded before reporting exposure,
 * and on close it releases the adapter through destroy.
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
 * 激励广告
 */
public class ActualAdRewarded extends ActualAd {
    public final String logTag = "ActualAdRewarded";
    public AdAdapter platformAd;

    public ActualAdRewarded(int placementId, String sourceTag, AdEventListener listener) {
        // Fixed ad type 4 for this class.
        super(4, placementId, sourceTag, listener);
    }

    @Override
    public final String getMediationAdapterClassName() {
        // Null when nothing is loaded, after close has released the adapter, or when the adapter
        // throws.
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
        // Clearing after the adapter's destroy makes repeat calls harmless; if destroy throws, the
        // reference stays.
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
        // An uninitialised platform fails with -2004 before any adapter is created.
        if (!AdConfigManager.getInstance().isPlatformInit(platformId)) {
            onLoadFail(-2004, 0, "load rewarded, platform no init platformId = " + platformId);
            return;
        }
        // Each adapter event is forwarded directly with no deduplication, so repeated callbacks
        // reach ActualAd repeatedly.
        AdRequestParams loadParams = new AdRequestParams() {
            @Override
            public final void onAdLoadSuccess() {
                AdLog.d(logTag, "Rewarded Loaded : " + placementId);
                onLoadSuccess();
            }

            @Override
            public final void onAdLoadFail(int error, int errorCode, String errorMsg) {
                AdLog.e(logTag, "Rewarded Load Fail, errorCode = " + error);
                onLoadFail(error, errorCode, errorMsg);
            }

            @Override
            public final void onAdShow() {
                onShown();
            }

            @Override
            public final void onAdImpression(int auctionPrice) {
                // The listener's onAdLoaded is called with this ad at each impression, before
                // onAdExposed, and is skipped when no listener is set.
                AdEventListener listener = ActualAdRewarded.this.listener;
                if (null != listener) {
                    listener.onAdLoaded(ActualAdRewarded.this);
                }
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
                ActualAdRewarded.this.destroy();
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
        // A platform missing from the registry fails the load with code -2007.
        AdNetworkPlatform adxAdPlatform = PlatformRegistry.getPlatform(platformId);
        if (adxAdPlatform == null) {
            onLoadFail(-2007, 0, "load rewarded, platform no find platformId = " + platformId);
            return;
        }
        try {
            // The adapter is stored before loading so that callbacks and destroy can reach it.
            platformAd = adxAdPlatform.createRewardedAd(loadParams);

            // A null bid info or a "not init" payload chooses the plain load with built extras;
            // any other bid info chooses the bid load.
            if (null == getBidInfo() || "not init".equals(getBidInfo().payload)) {
                Map<String, Object> placementExtra = buildExtras(customExtra);
                platformAd.loadAd(placementId, placementExtra);
            } else {
                platformAd.loadBidAd(placementId, getBidInfo());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable from creation or loading becomes a -2006 load failure carrying the
            // stack trace text.
            onLoadFail(-2006, 0, "load rewarded exception, platformId = " + platformId + "error : " + AppUtils.INSTANCE.stackTraceToString(e));
        }
    }
}
