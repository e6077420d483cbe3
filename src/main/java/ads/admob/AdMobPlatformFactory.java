/*
 * Maps each ad format to a new AdMob adapter object; the bidding hooks return null and initialize
 * does nothing, as SDK startup happens in AdMobAdPlatform.initialize.
 */
package ads.admob;

import android.app.Application;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import adapter.AdRequestParams;
import bid.LossReason;
import platform.AdNetworkPlatform;
import platform.BiddingTokenProvider;

import java.util.Iterator;

public final class AdMobPlatformFactory extends AdNetworkPlatform {
    @Override
    public final void initialize(Application application) {
    }

    /**
     * The billing, win and loss URL builders all return null, so no notification URL is produced
     * for this network.
     */
    @Override
    public final String buildBillingUrl(String str, double d) {
        return null;
    }

    @Override
    public final String buildWinUrl(String str, double d) {
        return null;
    }

    @Override
    public final String buildLossUrl(String str, double d, LossReason lossReason) {
        return null;
    }

    @Override
    public final Class<? extends BiddingTokenProvider> getBiddingTokenProviderClass() {
        return null;
    }

    /**
     * Scans AdErrorMessages.networkErrors in order and returns the first entry that occurs as a
     * substring of str, or null when none matches or the list is empty; str must be non-null
     * whenever the list has entries, because contains is called on it.
     */
    @Override
    public final String findErrorMessage(String str) {
        Iterator<String> it2 = AdErrorMessages.networkErrors.iterator();
        while (it2.hasNext()) {
            String next = it2.next();
            if (str.contains(next)) {
                return next;
            }
        }
        return null;
    }

    /**
     * Each create method returns a fresh adapter and nothing is cached, so two calls give two
     * independent loads.
     */
    @Override
    public final AdAdapter createAppOpenAd(AdRequestParams adRequestParams) {
        return new AppOpenAdapter(adRequestParams);
    }

    @Override
    public final AdAdapter createBannerAd(AdRequestParams adRequestParams) {
        return new BannerAdapter(adRequestParams);
    }

    @Override
    public final AdAdapter createInterstitialAd(AdRequestParams adRequestParams) {
        return new InterstitialAdapter(adRequestParams);
    }

    @Override
    public final AdAdapter createNativeAd(AdLoadParams adLoadParams) {
        return new NativeAdapter(adLoadParams);
    }

    @Override
    public final AdAdapter createRewardedAd(AdRequestParams adRequestParams) {
        return new RewardedAdAdapter(adRequestParams);
    }

    @Override
    public final AdAdapter createRewardedInterstitialAd(AdRequestParams adRequestParams) {
        return new RewardedInterstitialAdAdapter(adRequestParams);
    }
}
