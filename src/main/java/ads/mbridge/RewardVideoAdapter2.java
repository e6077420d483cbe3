/*
 * Loads an MBridge rewarded video for one ad id, either directly or from a bid payload. Both load
 * paths look up platform 14 and refuse an id that platform already marks as loaded. They then
 * build a handler, keep it in a RewardVideoHolder, apply the configured mute choice, attach a
 * RewardListener and post the load to the main thread. RewardListener reports results back through
 * this adapter and keeps the loaded set current. destroy drops the id and detaches the listeners.
 */
package ads.mbridge;

import android.content.Context;

import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdAdapter;
import adapter.BaseSdkInitializer;
import adapter.AdRequestParams;
import bid.BidResult;
import app.dispatch.DispatchRunnable;
import app.ads.loader3.AdPlatformRegistry;
import app.ads.loader3.AdConfigManager;
import sdk.AdSdk;
import sync.SdkLock;
import app.util2.MainThread;

public final class RewardVideoAdapter2 extends AdAdapter {
    public static final int DEFAULT_CODE = 0;
    /**
     * The adapter's entry in the loaded set is keyed by this id; RewardListener's
     * onVideoLoadSuccess adds it and removeLoadedAd drops it.
     */
    public String adId;
    /**
     * Holds whichever handler the last load built; it is null before any load and after destroy.
     */
    public RewardVideoHolder handler;

    /**
     * Called on show, show failure, load failure and destroy, so a shown, failed or discarded ad
     * no longer blocks a new load for the same id.
     */
    public final void removeLoadedAd() {
        BaseSdkInitializer c2 = AdPlatformRegistry.getInstance().getPlatform(14);
        if (c2 instanceof MBridgeAdPlatform) {
            ((MBridgeAdPlatform) c2).removeLoadedAd(this.adId);
        }
    }

    @Override
    public final void destroy() {
        // The id is freed first, so this happens even if detaching the listeners below throws.
        removeLoadedAd();
        try {
            // waits until the shared SDK lock is free
            synchronized (SdkLock.Holder.LOCK) {
            }
            RewardVideoHolder rewardVideoHolder = this.handler;
            if (rewardVideoHolder != null) {
                // Each non-null handler has its listener cleared, so later SDK callbacks no longer
                // reach this adapter through RewardListener.
                if (rewardVideoHolder.handler != null) {
                    rewardVideoHolder.handler.setRewardVideoListener(null);
                }
                if (rewardVideoHolder.bidHandler != null) {
                    rewardVideoHolder.bidHandler.setRewardVideoListener(null);
                }
                this.handler = null;
            }
        } catch (Throwable th) {
            AdLog.d("t", "destroy: " + th.getMessage());
        }
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void loadAd(String str, Map<String, Object> map) {
        AdLog.d("t", "load : " + str);
        // adId is set before the checks, so failure messages and later removeLoadedAd calls use
        // this id; an id refused as already loaded is cleared, as it belongs to another adapter.
        this.adId = str;
        BaseSdkInitializer c2 = AdPlatformRegistry.getInstance().getPlatform(14);
        // Code -2006 is reported when platform 14 is missing or not an MBridgeAdPlatform; no
        // handler is created.
        if (!(c2 instanceof MBridgeAdPlatform)) {
            onLoadFailed(-2006, 0, "load reward exception, platformId = 14error : adPlatform error adId : " + str);
        } else if (((MBridgeAdPlatform) c2).isAdLoaded(str)) {
            AdLog.d("t", " ad has loaded adId : " + str);
            this.adId = "";
            onLoadFailed(-2009, 0, "load reward exception, platformId = 14error : ad has loaded adId : " + str);
        } else {
            Context c3 = AdSdk.getInstance().getContext();
            MBRewardVideoHandler mBRewardVideoHandler = new MBRewardVideoHandler(c3, "", this.adId);
            this.handler = new RewardVideoHolder(mBRewardVideoHandler);
            mBRewardVideoHandler.playVideoMute(AdConfigManager.getInstance().config.muted ? 1 : 2);
            // The listener is attached before the load is posted, so no load callback can arrive
            // without it.
            mBRewardVideoHandler.setRewardVideoListener(new RewardListener(this));
            mBRewardVideoHandler.setRewardPlus(true);
            // The load runs later on the main thread through DispatchRunnable, so loadAd returns
            // before loading starts.
            MainThread.INSTANCE.post(new DispatchRunnable(mBRewardVideoHandler, 2));
        }
    }

    @Override
    public final void loadBidAd(String str, BidResult bidResult) {
        // bidResult must be non-null, because its payload is read for logging before any check.
        AdLog.d("t", "loadWithBid : " + str + " | payLoad : " + bidResult.payload);
        this.adId = str;
        BaseSdkInitializer c2 = AdPlatformRegistry.getInstance().getPlatform(14);
        if (!(c2 instanceof MBridgeAdPlatform)) {
            onLoadFailed(-2006, 0, "load reward exception, platformId = 14error : adPlatform error adId : " + str);
        } else if (((MBridgeAdPlatform) c2).isAdLoaded(str)) {
            AdLog.d("t", " ad has loaded adId : " + str);
            this.adId = "";
            onLoadFailed(-2009, 0, "load reward exception, platformId = 14error : ad has loaded adId : " + str);
        } else {
            Context c3 = AdSdk.getInstance().getContext();
            MBBidRewardVideoHandler mBBidRewardVideoHandler = new MBBidRewardVideoHandler(c3, "", this.adId);
            this.handler = new RewardVideoHolder(mBBidRewardVideoHandler);
            mBBidRewardVideoHandler.playVideoMute(AdConfigManager.getInstance().config.muted ? 1 : 2);
            mBBidRewardVideoHandler.setRewardVideoListener(new RewardListener(this));
            mBBidRewardVideoHandler.setRewardPlus(true);
            // These final locals let the posted Runnable call loadFromBid on this handler with the
            // payload read at call time.
            final MBBidRewardVideoHandler loadHandler = mBBidRewardVideoHandler;
            final String payload = bidResult.payload;
            MainThread.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                loadHandler.loadFromBid(payload);
            }
        });
        }
    }

    public RewardVideoAdapter2(AdRequestParams adRequest) {
        super(adRequest);
    }
}
