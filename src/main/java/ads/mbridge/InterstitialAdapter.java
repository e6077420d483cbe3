/*
 * Loads and shows MBridge full-screen interstitials, either by unit id or from a bid payload, and
 * reports each stage through the inherited notify methods. Both load paths first require the
 * platform registered under id 14 to be an MBridgeAdPlatform and refuse an id that platform
 * already lists as loaded. They then build a handler, wrap it in InterstitialHandlers, attach an
 * MbInterstitialListener and post the actual load to the main thread. The listener records adId
 * with the platform on load success, and clearPlatformAd removes it again from show, destroy and
 * the listener's failure and show callbacks.
 */
package ads.mbridge;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.jalvator.ads.admanager.log.AdLog;
import app.lifecycle.ActivityTracker;
import app.ads.loader3.AdConfigManager;
import app.ads.loader3.AdPlatformRegistry;
import app.identity.InterstitialHandlers;
import app.util2.MainThread;
import bid.BidResult;
import sdk.AdSdk;
import adapter.AdAdapter;
import adapter.BaseSdkInitializer;
import adapter.AdRequestParams;

import java.util.Map;
import java.util.Objects;

public final class InterstitialAdapter extends AdAdapter {
    public static final int DEFAULT_CODE = 0;
    /**
     * Replaced on every load that passes both checks and set to null by destroy; show returns
     * false while it is null.
     */
    public InterstitialHandlers interstitialHandlers;
    /**
     * Set at the start of every load and cleared when the id is refused as already loaded.
     * clearPlatformAd removes whatever id this holds.
     */
    public String adId = "";

    public InterstitialAdapter(AdRequestParams adRequestParams) {
        super(adRequestParams);
    }

    @Override
    public void loadAd(String str, Map<String, Object> map) {
        this.adId = str;
        BaseSdkInitializer adPlatformRegistry = AdPlatformRegistry.getInstance().getPlatform(14);
        // Without the MBridgeAdPlatform instance, loaded ads cannot be tracked, so the load fails at
        // once.
        if (!(adPlatformRegistry instanceof MBridgeAdPlatform)) {
            notifyLoadFailed(-2006, 0, "load interstitial exception, platformId = " + 14 + "error" + " : adPlatform error adId : " + str);
            return;
        }
        // An id the platform already lists is refused with -2009. adId is blanked first, so a
        // later clearPlatformAd from this adapter does not remove the entry recorded by the
        // earlier load.
        if (((MBridgeAdPlatform) adPlatformRegistry).isAdLoaded(str)) {
            AdLog.d("i", " ad has loaded adId : " + str);
            this.adId = "";
            notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = " + 14 + "error" + " : ad has loaded adId : " + str);
            return;
        }
        Context context = AdSdk.getInstance().getContext();
        MBNewInterstitialHandler mBNewInterstitialHandler = new MBNewInterstitialHandler(context, "", str);
        this.interstitialHandlers = new InterstitialHandlers(mBNewInterstitialHandler);
        mBNewInterstitialHandler.setInterstitialVideoListener(new MbInterstitialListener(this));
        // The shared config picks the mute argument: 1 when muted playback is configured, 2
        // otherwise.
        if (AdConfigManager.getInstance().config.muted) {
            mBNewInterstitialHandler.playVideoMute(1);
        } else {
            mBNewInterstitialHandler.playVideoMute(2);
        }
        final MBNewInterstitialHandler loadHandler = mBNewInterstitialHandler;
        // Because load runs in a posted main-thread task, loadAd returns before the SDK starts
        // loading, and results arrive only through MbInterstitialListener.
        MainThread.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                loadHandler.load();
            }
        });
    }

    @Override
    public void loadBidAd(String str, BidResult bidResult) {
        this.adId = str;
        // Same checks and setup as loadAd, but it uses the bid handler and the payload from
        // bidResult.
        BaseSdkInitializer adPlatformRegistry = AdPlatformRegistry.getInstance().getPlatform(14);
        if (!(adPlatformRegistry instanceof MBridgeAdPlatform)) {
            notifyLoadFailed(-2006, 0, "load interstitial exception, platformId = " + 14 + "error" + " : adPlatform error adId : " + str);
            return;
        }
        if (((MBridgeAdPlatform) adPlatformRegistry).isAdLoaded(str)) {
            AdLog.d("i", " ad has loaded adId : " + str);
            this.adId = "";
            notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = " + 14 + "error" + " : ad has loaded adId : " + str);
            return;
        }
        Context context = AdSdk.getInstance().getContext();
        MBBidNewInterstitialHandler mBBidNewInterstitialHandler = new MBBidNewInterstitialHandler(context, "", str);
        this.interstitialHandlers = new InterstitialHandlers(mBBidNewInterstitialHandler);
        mBBidNewInterstitialHandler.setInterstitialVideoListener(new MbInterstitialListener(this));
        if (AdConfigManager.getInstance().config.muted) {
            mBBidNewInterstitialHandler.playVideoMute(1);
        } else {
            mBBidNewInterstitialHandler.playVideoMute(2);
        }
        final MBBidNewInterstitialHandler loadHandler = mBBidNewInterstitialHandler;
        // The payload is read on the calling thread and passed to loadFromBid when the posted task
        // runs.
        final String payload = bidResult.payload;
        MainThread.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                loadHandler.loadFromBid(payload);
            }
        });
    }

    @Override
    public boolean show(@Nullable Activity activity) {
        // adId is removed from the platform record before showing, even when no handler exists and
        // false is returned.
        clearPlatformAd();
        InterstitialHandlers interstitialHandlers = this.interstitialHandlers;
        if (interstitialHandlers == null) {
            return false;
        }
        // Both handler fields are checked so that either load path can be shown. Once the wrapper
        // exists, true is returned whether or not a handler was called.
        Object obj = interstitialHandlers.handler;
        if (obj != null) {
            ((MBNewInterstitialHandler) obj).show();
        }
        Object obj2 = this.interstitialHandlers.bidHandler;
        if (obj2 != null) {
            ((MBBidNewInterstitialHandler) obj2).showFromBid();
        }
        return true;
    }

    @Override
    public void destroy() {
        clearPlatformAd();
        if (this.interstitialHandlers != null) {
            this.interstitialHandlers = null;
        }
        // getTopActivity is wrapped so that any throwable leaves activity null and skips the close
        // step.
        Activity activity = null;
        try {
            activity = ActivityTracker.INSTANCE.getTopActivity();
        } catch (Throwable unused) {
        }
        // Close an MBridge ad activity that is still on top
        if (activity != null && activity.getClass().getName().contains("com.mbridge.msdk") && !activity.isFinishing()) {
            // A top activity that is already finishing is left alone, so notifyClosed fires only
            // when this call itself finishes the ad screen.
            activity.finish();
            notifyClosed();
        }
    }

    @Override
    public String getMediationAdapterClassName() {
        return null;
    }

    /**
     * Removes whatever id adId currently holds from the platform record. If the platform under id
     * 14 is not an MBridgeAdPlatform, nothing happens.
     */
    public void clearPlatformAd() {
        BaseSdkInitializer adPlatformRegistry = AdPlatformRegistry.getInstance().getPlatform(14);
        if ((adPlatformRegistry instanceof MBridgeAdPlatform)) {
            ((MBridgeAdPlatform) adPlatformRegistry).removeLoadedAd(this.adId);
        }
    }
}
