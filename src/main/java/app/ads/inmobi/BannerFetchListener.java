/*
 * Turns the result of an InMobi banner preload into a bid answer for the bidding callback. On a
 * successful fetch it builds a BidResult in USD from the SDK's bid price and attaches the banner
 * given at construction, so a later bid load can reuse that object. On failure it forwards the
 * SDK's message.
 */
package app.ads.inmobi;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import bid.BidManager;
import bid.BidResult;
import platform.BiddingTokenCallback;

public final class BannerFetchListener extends BannerAdEventListener {
    public final BiddingTokenCallback callback;
    public final InMobiBanner banner;

    public BannerFetchListener(InMobiBanner inMobiBanner, BiddingTokenCallback bidCallback) {
        this.banner = inMobiBanner;
        this.callback = bidCallback;
    }

    @Override
    public final void onAdFetchSuccessful(@NonNull InMobiBanner inMobiBanner, @NonNull AdMetaInfo adMetaInfo) {
        BidResult bidResult = new BidResult(adMetaInfo.getBid(), "USD", "", new InMobiBidNotifier());
        bidResult.setBidAd(this.banner);
        // A null callback drops the result. A non-null callback must be a
        // BidManager.BidTask.ResultCallback, or the cast throws ClassCastException.
        if (this.callback != null) {
            ((BidManager.BidTask.ResultCallback) this.callback).onBidSuccess(bidResult);
        }
    }

    @Override
    public final void onAdFetchFailed(@NonNull InMobiBanner inMobiBanner, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        if (this.callback != null) {
            ((BidManager.BidTask.ResultCallback) this.callback).onBidFailed(inMobiAdRequestStatus.getMessage());
        }
    }
}
