/*
 * Wraps one Facebook rewarded video ad behind the shared AdAdapter contract. loadAd and loadBidAd
 * each create a new RewardedVideoAd for the placement id in payload, attach a fresh
 * RewardedListener and start the load; the bid variant also passes the bid payload. The listener
 * turns SDK callbacks into the adapter's notify calls, and destroy releases the held ad.
 */
package app.ads.facebook;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.S2SRewardedVideoAdListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;
import sdk.AdSdk;

/**
 * FB Rewarded Video 广告的 Adapter
 */
public final class RewardedVideoAdapter extends AdAdapter {

    /**
     * Holds only the ad from the latest load call; destroy releases it and sets it to null, so a
     * second destroy does nothing.
     */
    public RewardedVideoAd rewardedVideoAd;


    public RewardedVideoAdapter(AdRequestParams params) {
        super(params);
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void loadAd(String payload, Map<String, Object> postBody) {
        AdLog.d("g load : " + payload);
        Context ctx = AdSdk.getInstance().getContext();
        rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(ctx, payload);
        RewardedVideoAd.RewardedVideoLoadAdConfig config = rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(new RewardedListener())
                .withFailOnCacheFailureEnabled(true)
                .build();
        rewardedVideoAd.loadAd(config);
    }

    @Override
    public final void loadBidAd(String payload, BidResult bid) {
        // The placement id still goes to the constructor, while the BidResult payload is added
        // through withBid.
        AdLog.d("g loadWithBid : " + payload + " | bidInfo.getBidid() :" + bid.payload);
        Context ctx = AdSdk.getInstance().getContext();
        rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(ctx, payload);
        RewardedVideoAd.RewardedVideoLoadAdConfig config = rewardedVideoAd.buildLoadAdConfig()
                .withBid(bid.payload)
                .withAdListener(new RewardedListener())
                .withFailOnCacheFailureEnabled(true)
                .build();
        rewardedVideoAd.loadAd(config);
    }

    @Override
    public final void destroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

    public static final int DEFAULT_CODE = 0;

    public final class RewardedListener implements S2SRewardedVideoAdListener {
        @Override
        public final void onError(Ad ad, AdError error) {
            // Every SDK error is reported with the fixed code -1001, followed by the SDK's own
            // error code and message.
            RewardedVideoAdapter.this.notifyAdLoadFailed(-1001, error.getErrorCode(), error.getErrorMessage());
        }

        @Override
        public final void onAdLoaded(Ad ad) {
            RewardedVideoAdapter.this.notifyAdLoaded();
        }

        @Override
        public final void onAdClicked(Ad ad) {
            RewardedVideoAdapter.this.notifyAdClicked();
        }

        @Override
        public final void onLoggingImpression(Ad ad) {
            // A single SDK impression event is reported as both a shown and an impression
            // notification, in that order.
            RewardedVideoAdapter.this.notifyAdShown();
            RewardedVideoAdapter.this.notifyAdImpression();
        }

        @Override
        public final void onRewardedVideoCompleted() {
            // Completing the video grants the reward with amount 1.
            RewardedVideoAdapter.this.notifyRewarded(1);
        }

        @Override
        public final void onRewardedVideoClosed() {
            RewardedVideoAdapter.this.notifyAdClosed();

        }

        @Override
        public final void onRewardServerSuccess() {

        }

        @Override
        public final void onRewardServerFailed() {
            int code = DEFAULT_CODE;
            AdLog.i("g", "onRewardServerFailed: ");
        }
    }
}
