/*
 * Factory that the ad manager uses to create IronSource ad objects; IronSourceNetwork names this
 * class as its adapter. Banner, interstitial and rewarded requests get BannerAd, InterstitialAd2
 * and IronRewardedAd. Native, app-open and rewarded-interstitial requests return null, as do the
 * bidding URLs and the token provider class.
 */
package adnetwork.ironsource;

import android.app.Application;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import adapter.AdRequestParams;
import platform.AdNetworkPlatform;
import platform.BiddingTokenProvider;
import bid.LossReason;

public final class IronSourceAdapter extends AdNetworkPlatform {
    /**
     * Does nothing; the SDK itself is started by IronSourceNetwork.initialize.
     */
    @Override
    public final void initialize(Application application) {
    }

    @Override
    public final String buildBillingUrl(String placement, double floorPrice) {
        return null;
    }

    @Override
    public final String buildWinUrl(String placement, double floorPrice) {
        return null;
    }

    @Override
    public final String findErrorMessage(String placement) {
        return null;
    }

    @Override
    public final Class<? extends BiddingTokenProvider> getBiddingTokenProviderClass() {
        return null;
    }

    @Override
    public final String buildLossUrl(String placement, double floorPrice, LossReason reason) {
        return null;
    }

    @Override
    public final AdAdapter createNativeAd(AdLoadParams params) {
        return null;
    }

    @Override
    public final AdAdapter createBannerAd(AdRequestParams params) {
        return new BannerAd(params);
    }

    @Override
    public final AdAdapter createInterstitialAd(AdRequestParams params) {
        // Each call builds a new adapter; the instance id is chosen later, in loadAd.
        return new InterstitialAd2(params);
    }

    @Override
    public final AdAdapter createAppOpenAd(AdRequestParams params) {
        return null;
    }

    @Override
    public final AdAdapter createRewardedInterstitialAd(AdRequestParams params) {
        return null;
    }

    @Override
    public final AdAdapter createRewardedAd(AdRequestParams params) {
        return new IronRewardedAd(params);
    }
}
