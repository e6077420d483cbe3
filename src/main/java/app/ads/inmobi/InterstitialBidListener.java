/*
 * Turns the result of an InMobi interstitial preload into a bid answer; InMobiBidder uses it for
 * ad type 4. A successful fetch gives a USD BidResult that carries the SDK bid price, a new
 * InMobiBidNotifier and the preloaded interstitial. A failed fetch passes the SDK's message to
 * onBidFailed.
 */
package app.ads.inmobi;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import bid.BidManager;
import bid.BidResult;
import platform.BiddingTokenCallback;

public final class InterstitialBidListener extends InterstitialAdEventListener {
    public final BiddingTokenCallback callback;
    public final InMobiInterstitial interstitial;

    public InterstitialBidListener(InMobiInterstitial inMobiInterstitial, BiddingTokenCallback bidCallback) {
        this.interstitial = inMobiInterstitial;
        this.callback = bidCallback;
    }

    @Override
    public final void onAdFetchSuccessful(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        BidResult bidResult = new BidResult(adMetaInfo.getBid(), "USD", "", new InMobiBidNotifier());
        // Attaching the preloaded object lets later code get it back through getBidAd.
        bidResult.setBidAd(this.interstitial);
        // Without a callback the result is discarded. A non-null callback must be a
        // BidManager.BidTask.ResultCallback, or the cast throws.
        if (this.callback != null) {
            ((BidManager.BidTask.ResultCallback) this.callback).onBidSuccess(bidResult);
        }
    }

    @Override
    public final void onAdFetchFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        if (this.callback != null) {
            ((BidManager.BidTask.ResultCallback) this.callback).onBidFailed(inMobiAdRequestStatus.getMessage());
        }
    }
}
