package adnetwork.ironsource;

import android.app.Application;

import adcore.AdAdapter;
import adcore.AdLoadParams;
import adcore.AdRequestParams;
import adplatform.AdNetworkPlatform;
import adplatform.BiddingTokenProvider;
import bid.LossReason;

/**
 * Platform adapter for this network. Only banner, interstitial and rewarded formats are created;
 * every other format and all bidding methods return null.
 */
public final class IronSourceAdapter extends AdNetworkPlatform {
    @Override
    public final void init(Application application) {
    }

    /**
     * Returns null because no bid token is provided for this network.
     */
    @Override
    public final String getBidToken(String placement, double floorPrice) {
        return null;
    }

    @Override
    public final String getBidPayload(String placement, double floorPrice) {
        return null;
    }

    @Override
    public final String getSecondaryToken(String placement) {
        return null;
    }

    @Override
    public final Class<? extends BiddingTokenProvider> getTokenProviderClass() {
        return null;
    }

    @Override
    public final String getLossPayload(String placement, double floorPrice, LossReason reason) {
        return null;
    }

    @Override
    public final AdAdapter createAppOpen(AdLoadParams params) {
        return null;
    }

    /**
     * Each call returns a fresh adapter bound to the given params.
     */
    @Override
    public final AdAdapter createBanner(AdRequestParams params) {
        return new BannerAd(params);
    }

    @Override
    public final AdAdapter createInterstitial(AdRequestParams params) {
        return new InterstitialAd2(params);
    }

    @Override
    public final AdAdapter createNativeAd(AdRequestParams params) {
        return null;
    }

    @Override
    public final AdAdapter createOfferwall(AdRequestParams params) {
        return null;
    }

    @Override
    public final AdAdapter createRewarded(AdRequestParams params) {
        return new IronRewardedAd(params);
    }
}
