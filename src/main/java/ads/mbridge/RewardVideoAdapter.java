/*
 * Loads MBridge interstitial-video ads, by unit id or from a bid payload, for the reward video
 * slot. Each load builds a handler, wraps it in a RewardVideoPair and attaches a
 * RewardVideoCallback that reports events back to this adapter. The load itself is posted to the
 * main thread. destroy detaches the reward video listener from whichever handler exists and drops
 * the pair.
 */
package ads.mbridge;

import android.content.Context;

import com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.jalvator.ads.admanager.log.AdLog;
import app.playback.RewardVideoPair;
import app.util2.MainThread;
import bid.BidResult;
import sdk.AdSdk;
import adapter.AdAdapter;
import adapter.AdRequestParams;

import java.util.Map;

public final class RewardVideoAdapter extends AdAdapter {
    public static final int DEFAULT_CODE = 0;
    public RewardVideoPair videoHandlers;

    public RewardVideoAdapter(AdRequestParams adRequestParams) {
        super(adRequestParams);
    }

    @Override
    public void loadAd(String str, Map<String, Object> map) {
        AdLog.d("r", "load : " + str);
        Context context = AdSdk.getInstance().getContext();
        MBInterstitialVideoHandler mBInterstitialVideoHandler = new MBInterstitialVideoHandler(context, "", str);
        // videoHandlers is set before the load is posted, so destroy can reach the handler while
        // loading is still pending.
        this.videoHandlers = new RewardVideoPair(mBInterstitialVideoHandler);
        mBInterstitialVideoHandler.setInterstitialVideoListener(new RewardVideoCallback(this));
        final MBInterstitialVideoHandler loadHandler = mBInterstitialVideoHandler;
        // Because the load is posted, it runs after loadAd returns, and results come only through
        // RewardVideoCallback.
        MainThread.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                loadHandler.load();
            }
        });
    }

    @Override
    public void loadBidAd(String str, BidResult bidResult) {
        AdLog.d("r", "loadWithBid : " + str + " | payLoad : " + bidResult.payload);
        Context context = AdSdk.getInstance().getContext();
        MBBidInterstitialVideoHandler mBBidInterstitialVideoHandler = new MBBidInterstitialVideoHandler(context, "", str);
        this.videoHandlers = new RewardVideoPair(mBBidInterstitialVideoHandler);
        mBBidInterstitialVideoHandler.setInterstitialVideoListener(new RewardVideoCallback(this));
        final MBBidInterstitialVideoHandler loadHandler = mBBidInterstitialVideoHandler;
        // The payload is captured before posting and handed to loadFromBid when the task runs.
        final String payload = bidResult.payload;
        MainThread.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                loadHandler.loadFromBid(payload);
            }
        });
    }

    @Override
    public void destroy() {
        RewardVideoPair rewardVideoPair = this.videoHandlers;
        // Both fields are null-checked. After the listeners are cleared the pair is dropped, so a
        // second destroy does nothing.
        if (rewardVideoPair != null) {
            Object obj = rewardVideoPair.handler;
            if (obj != null) {
                ((MBInterstitialVideoHandler) obj).setRewardVideoListener(null);
            }
            Object obj2 = this.videoHandlers.bidHandler;
            if (obj2 != null) {
                ((MBBidInterstitialVideoHandler) obj2).setRewardVideoListener(null);
            }
            this.videoHandlers = null;
        }
    }

    @Override
    public String getMediationAdapterClassName() {
        return null;
    }
}
