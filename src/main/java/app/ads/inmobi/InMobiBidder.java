package app.ads.inmobi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.h.g0_2;
import com.applovin.exoplayer2.h.h0_2;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import bid.BidManager;
import platform.BiddingTokenCallback;
import platform.BiddingTokenProvider;
import app.util2.MainThread;

/**
 * Client-side bidder. Each supported ad type is handled by a task posted to the main thread.
 */
public final class InMobiBidder extends BiddingTokenProvider {
    public InterstitialFetchListener interstitialFetchListener;
    public BannerFetchListener bannerFetchListener;
    public InterstitialBidListener interstitialListener;

    @Override
    public final void requestBid(Context context, String str, OptAdInfoInner optAdInfoInner, BiddingTokenCallback bidCallback) {
        // Type 2 uses the banner task, types 1 and 8 share one task, and type 4 has its own. Any
        // other type fails at once, and that path casts the callback without a null check.
        if (optAdInfoInner.getAdType() == 2) {
            g0_2 bannerTask = new g0_2(this, context, optAdInfoInner, bidCallback, 2);
            MainThread.INSTANCE.post(bannerTask);
        } else if (optAdInfoInner.getAdType() == 1 || optAdInfoInner.getAdType() == 8) {
            com.google.android.exoplayer2.source.m_2 interstitialTask = new com.google.android.exoplayer2.source.m_2(this,
                    context, optAdInfoInner, bidCallback, 1);
            MainThread.INSTANCE.post(interstitialTask);
        } else if (optAdInfoInner.getAdType() == 4) {
            h0_2 rewardedTask = new h0_2(this, context, optAdInfoInner, bidCallback, 1);
            MainThread.INSTANCE.post(rewardedTask);
        } else {
            ((BidManager.BidTask.ResultCallback) bidCallback).onBidFailed("InmobiBidConfig executeC2SBid AdType = "
                    + optAdInfoInner.getAdType() + " not supported");
        }
    }

    @Override
    @NonNull
    public final String getBuyerUid(@NonNull Context context) {
        return "";
    }

    /**
     * Empty; the three listener fields are left as they are.
     */
    @Override
    public final void release() {
    }
}
