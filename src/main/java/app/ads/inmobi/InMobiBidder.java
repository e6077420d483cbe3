/*
 * Gets InMobi bids by preloading an ad and waiting for the SDK's fetch callback. requestBid turns
 * the configured ad ID into a numeric placement. Depending on the ad type, it posts a task to the
 * main thread that builds a banner or interstitial, attaches a fetch listener that holds the
 * caller's callback, and starts a preload. That listener later reports success or failure to the
 * callback. Unsupported ad types fail at once with a message naming the type.
 */
package app.ads.inmobi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import bid.BidManager;
import platform.BiddingTokenCallback;
import platform.BiddingTokenProvider;
import app.ui.clicks.AppUtils;
import app.util2.MainThread;

public final class InMobiBidder extends BiddingTokenProvider {
    public InterstitialFetchListener interstitialFetchListener;
    public BannerFetchListener bannerFetchListener;
    public InterstitialBidListener interstitialListener;

    @Override
    public final void requestBid(final Context context, String str, OptAdInfoInner optAdInfoInner, final BiddingTokenCallback bidCallback) {
        // Parsed once, outside the posted tasks, and shared by every branch. The context and
        // callback are declared final because the anonymous tasks below capture them.
        final long placementId = AppUtils.INSTANCE.parseLongOrZero(optAdInfoInner.getAdId());
        // Type 2 builds a banner with BannerFetchListener. Types 1 and 8 build an interstitial
        // with InterstitialFetchListener. Type 4 builds an interstitial with
        // InterstitialBidListener. Any other type calls onBidFailed straight away.
        if (optAdInfoInner.getAdType() == 2) {
            MainThread.INSTANCE.post(new Runnable() {
                @Override
                public void run() {
                    InMobiBanner banner = new InMobiBanner(context, placementId);
                    // Kept in a field, so each later request of the same kind replaces the stored
                    // listener reference.
                    bannerFetchListener = new BannerFetchListener(banner, bidCallback);
                    banner.setListener(bannerFetchListener);
                    // The preload only fetches a bid. The outcome reaches the callback through the
                    // listener's onAdFetchSuccessful or onAdFetchFailed, with this banner attached
                    // to the BidResult on success.
                    banner.getPreloadManager().preload();
                }
            });
        } else if (optAdInfoInner.getAdType() == 1 || optAdInfoInner.getAdType() == 8) {
            MainThread.INSTANCE.post(new Runnable() {
                @Override
                public void run() {
                    InMobiInterstitial interstitial = new InMobiInterstitial(context, placementId, null);
                    interstitialFetchListener = new InterstitialFetchListener(interstitial, bidCallback);
                    interstitial.setListener(interstitialFetchListener);
                    interstitial.getPreloadManager().preload();
                }
            });
        } else if (optAdInfoInner.getAdType() == 4) {
            MainThread.INSTANCE.post(new Runnable() {
                @Override
                public void run() {
                    InMobiInterstitial interstitial = new InMobiInterstitial(context, placementId, null);
                    interstitialListener = new InterstitialBidListener(interstitial, bidCallback);
                    interstitial.setListener(interstitialListener);
                    interstitial.getPreloadManager().preload();
                }
            });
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

    @Override
    public final void release() {
    }
}
