/*
 * Loads and manages an app-open ad (format 5) through the adapter that the platform registry
 * supplies for platformId. loadAd checks that the platform is initialised and registered, then
 * creates the adapter with a callback object that forwards each network event to the matching
 * ActualAd handler. It loads either with an unconsumed bid result or with the extras from
 * buildExtras. Each error path ends in onLoadFail with its own code: -2004 when the platform is
 * not initialised, -2007 when it is not registered, and -2006 when creating or loading throws.
 */
package com.jalvator.ads.optActualAd.ad;

import app.ui.clicks.AppUtils;

import adapter.AdAdapter;
import adapter.AdRequestParams;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import app.ads.callback.AdEventListener;

import com.jalvator.ads.admanager.log.AdLog;

import app.ads.loader3.AdConfigManager;

import java.util.Map;

import ad.data.AdPaid;

import platform.AdNetworkPlatform;
import platform.PlatformRegistry;

public class ActualAdAppOpen extends ActualAd {
    public final String logTag = "ActualAdAppOpen";
    /**
     * Passed as the first argument of adapter.loadAd on the non-bid path.
     */
    public final int loadMode = 1;
    /**
     * Created on each load and released by destroy, which nulls it; getMediationAdapterClassName
     * returns null while it is null.
     */
    public AdAdapter adapter;


    public ActualAdAppOpen(final int platform, final String placementId, final AdEventListener adEventListener) {
        super(5, platform, placementId, adEventListener);
    }

    /**
     * Any exception from the adapter becomes null, so callers such as the load reports get null
     * rather than a crash.
     */
    @Override
    public final String getMediationAdapterClassName() {
        if (this.adapter == null) {
            AdLog.d("ShowAdViewAppOpen getMediationAdapterClassName adAppOpen == null");
            return null;
        }
        try {
            return this.adapter.getMediationAdapterClassName();
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void loadAd(final Map<String, Object> map) {
        if (!AdConfigManager.getInstance().isPlatformInit(this.platformId)) {
            this.onLoadFail(-2004, 0, "load AppOpen, platform no init platformId = " + this.platformId);
            return;
        }
        // Each callback forwards to the ActualAd handler of the same role, so state changes and
        // reporting stay in the base class.
        AdRequestParams requestParams = new AdRequestParams() {
            @Override
            public final void onAdLoadSuccess() {
                AdLog.d(logTag, "AppOpen Loaded");
                ActualAdAppOpen.this.onLoadSuccess();
            }

            @Override
            public final void onAdLoadFail(final int errCode, final int errCode2, final String msg) {
                AdLog.e(logTag, "AppOpen Load Fail, errorCode = " + errCode);
                ActualAdAppOpen.this.onLoadFail(errCode, errCode2, msg);
            }

            @Override
            public final void onAdShow() {
                ActualAdAppOpen.this.onShown();
            }

            @Override
            public final void onAdShowFail(final int errCode, final int errCode2, final String msg) {
                ActualAdAppOpen.this.onShowFail(errCode, errCode2, msg);
            }

            @Override
            public final void onAdClick() {
                ActualAdAppOpen.this.onClicked();
                // A click also destroys the ad right after onClicked has reported it, releasing
                // the adapter.
                ActualAdAppOpen.this.destroy();
            }

            @Override
            public final void onAdImpression(final int type) {
                ActualAdAppOpen.this.onAdExposed(type);
            }

            @Override
            public final void onAdClose() {
                ActualAdAppOpen.this.onClose();
            }

            @Override
            public final void onAdPaid(final @Nullable AdPaid paid) {
                ActualAdAppOpen.this.reportPaid(paid);
            }

            @Override
            public final void onAdPrice(final double ecpm) {
                ActualAdAppOpen.this.updateEcpm(ecpm);
            }

            @Override
            public final void onAdEcpm(final AdPaid adPaid) {
                ActualAdAppOpen.this.onEcpmReceived(adPaid);
            }
        };
        final AdNetworkPlatform adPlatform = PlatformRegistry.getPlatform(this.platformId);
        if (adPlatform == null) {
            this.onLoadFail(-2007, 0, "load AppOpen, platform no find platformId = " + this.platformId);
        } else {
            try {
                this.adapter = adPlatform.createAppOpenAd(requestParams);
                /*bidInfo不为空，并且未被消费时，直接竞价*/
                if (this.getBidInfo() != null && !this.getBidInfo().consumed) {
                    this.adapter.loadBidAd(this.placementId, this.getBidInfo());
                } else {
                    // For platforms without an extras rule this is null rather than the caller's
                    // map.
                    final Map<String, Object> buildExtras = this.buildExtras(map);
                    this.adapter.loadAd(this.loadMode, this.placementId, buildExtras);
                }
            } catch (final Throwable error) {
                error.printStackTrace();
                this.onLoadFail(-2006, 0, "load AppOpen exception, platformId = " + this.platformId + "error : " + AppUtils.INSTANCE.stackTraceToString(error));
            }
        }
    }

    @Override
    @Keep
    public void destroy() {
        // The adapter is nulled only after its destroy returns normally; if that throws, the
        // exception is printed and the field stays set.
        try {
            if (this.adapter != null) {
                this.adapter.destroy();
                this.adapter = null;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
