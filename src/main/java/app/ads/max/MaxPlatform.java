package app.ads.max;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import adapter.AdRequestParams;
import platform.AdNetworkPlatform;

/**
 * AppLovin MAX as an ad network of the mediation ({@link MaxSdkInitializer#getAdapterClass()}):
 * the formats the app loads from it, rewarded and native.
 */
public final class MaxPlatform extends AdNetworkPlatform {

    /**
     * Only rewarded and native are overridden; other formats keep AdNetworkPlatform's behaviour.
     */
    @Override
    public AdAdapter createRewardedAd(AdRequestParams params) {
        return new MaxRewardAdapter(params);
    }

    @Override
    public AdAdapter createNativeAd(AdLoadParams params) {
        return new MaxNativeAdAdapter(params);
    }
}
