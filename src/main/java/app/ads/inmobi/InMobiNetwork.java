/*
 * Tells the mediation layer which InMobi classes handle each ad format. Interstitial, banner,
 * native and rewarded requests each get a new adapter instance, and bidding goes to InMobiBidder.
 * Rewarded interstitial and app-open formats return null, as do the win, loss and billing URL
 * builders and the error lookup. Callers therefore get no adapter, URL or message from those
 * members.
 */
package app.ads.inmobi;

import android.app.Application;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import adapter.AdRequestParams;
import bid.LossReason;
import platform.AdNetworkPlatform;
import platform.BiddingTokenProvider;

public final class InMobiNetwork extends AdNetworkPlatform {
    @Override
    public final void initialize(Application application) {
    }

    @Override
    public final Class<? extends BiddingTokenProvider> getBiddingTokenProviderClass() {
        return InMobiBidder.class;
    }

    @Override
    public final AdAdapter createInterstitialAd(AdRequestParams adRequestParams) {
        return new InterstitialAdapter(adRequestParams);
    }

    @Override
    public final AdAdapter createRewardedInterstitialAd(AdRequestParams adRequestParams) {
        // Null here means no adapter for this format.
        return null;
    }

    @Override
    public final AdAdapter createBannerAd(AdRequestParams adRequestParams) {
        return new InMobiBannerAd(adRequestParams);
    }

    @Override
    public final AdAdapter createNativeAd(AdLoadParams adLoadParams) {
        // Native is the only format built from AdLoadParams instead of AdRequestParams.
        return new NativeAdAdapter(adLoadParams);
    }

    @Override
    public final AdAdapter createRewardedAd(AdRequestParams adRequestParams) {
        return new RewardedAdapter(adRequestParams);
    }

    @Override
    public final AdAdapter createAppOpenAd(AdRequestParams adRequestParams) {
        return null;
    }

    @Override
    public final String buildLossUrl(String str, double d, LossReason lossReason) {
        return null;
    }

    @Override
    public final String buildWinUrl(String str, double d) {
        return null;
    }

    @Override
    public final String buildBillingUrl(String str, double d) {
        return null;
    }

    @Override
    public final String findErrorMessage(String str) {
        return null;
    }
}
