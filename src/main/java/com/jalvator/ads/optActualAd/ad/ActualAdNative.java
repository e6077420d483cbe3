/*
 * Wraps a platform native adapter as an ActualAd of type 3. loadAd checks that the platform is
 * initialised and registered, then creates the adapter with a NativeLoadListener built on this
 * instance, so its events reach ActualAd through that listener. It then starts a plain or a bid
 * load. destroy and getMediationAdapterClassName act on the stored adapter.
 */
package com.jalvator.ads.optActualAd.ad;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import app.ui.clicks.AppUtils;

import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import platform.AdNetworkPlatform;
import q9.NativeLoadListener;
import platform.PlatformRegistry;

import adapter.AdAdapter;

import app.ads.loader3.AdConfigManager;

import app.ads.callback.AdEventListener;

/**
 * 原生广告
 */
public class ActualAdNative extends ActualAd {

    public AdAdapter platformAd;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public ActualAdNative(int placementId, String sourceTag, AdEventListener listener) {
        // Fixed ad type 3 for this class.
        super(3, placementId, sourceTag, listener);
    }

    @Override
    public final void loadAd(Map<String, Object> customExtra) {
        AdLog.d("ShowAdViewNative loadThirdAd");
        if (!AdConfigManager.getInstance().isPlatformInit(platformId)) {
            onLoadFail(-2004, 0, "load native, platform no init platformId = " + platformId);
            return;
        }

        AdNetworkPlatform adxAdPlatform = PlatformRegistry.getPlatform(platformId);
        if (adxAdPlatform == null) {
            onLoadFail(-2007, 0, "load native, platform no find platformId = " + platformId);
            return;
        }

        // Creation sits outside the try block, and a null adapter is reported with the same -2007
        // code as a missing platform.
        platformAd = adxAdPlatform.createNativeAd(new NativeLoadListener(this));
        if (platformAd == null) {
            onLoadFail(-2007, 0, "load native, platform no find platformId = " + platformId);
            return;
        }

        try {
            // A null bid info or a "not init" payload selects the plain load with built extras;
            // other bid info uses the bid load.
            if (null == getBidInfo() || "not init".equals(getBidInfo().payload)) {
                Map<String, Object> placementExtra = buildExtras(customExtra);
                platformAd.loadAd(placementId, placementExtra);
            } else {
                platformAd.loadBidAd(placementId, getBidInfo());
            }
        } catch (Throwable e) {
            // Failures thrown by either load call become a -2006 load failure with the stack trace
            // text.
            e.printStackTrace();
            onLoadFail(-2006, 0, "load native exception, platformId = " + platformId + "error : " + AppUtils.INSTANCE.stackTraceToString(e));
        }
    }

    @Override
    public final String getMediationAdapterClassName() {
        if (platformAd == null) {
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
        // The field is cleared after the adapter's destroy returns, so a repeated call does
        // nothing.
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
