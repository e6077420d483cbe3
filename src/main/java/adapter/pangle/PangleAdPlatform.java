/*
 * Serves as Pangle's platform entry for the mediation layer. It fills auction macros in billing,
 * win and loss notice URLs, matches SDK error text against known messages, and returns the bidding
 * token provider class and one new adapter per supported ad format. It keeps no state, so its
 * methods can be called in any order.
 */
package adapter.pangle;

import android.app.Application;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import adapter.AdRequestParams;
import bid.LossReason;
import platform.AdNetworkPlatform;
import platform.BiddingTokenProvider;

public final class PangleAdPlatform extends AdNetworkPlatform {

    public PangleAdPlatform() {
    }

    /**
     * Does nothing; the PAGSdk.init call for this network is in PangleSdkInitializer.
     */
    @Override
    public final void initialize(Application application) {
    }

    /**
     * Replaces the auction macros of a notice URL with the given price.
     */
    @Override
    public final String buildBillingUrl(String url, double price){
        if(url == null) {
            return null;
        }

        // Each macro is replaced everywhere it occurs. For price 0.5, ${AUCTION_PRICE} and
        // ${MIN_BID_TO_WIN} become "0.5" and ${AUCTION_LOSS} becomes "0". A URL with none of the
        // macros comes back unchanged.
        return url.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    @Override
    public final String buildLossUrl(String loss, double price, LossReason reason) {
        if(loss == null) {
            return null;
        }

        // The loss code defaults to 2. LOST_TO_HIGHER_BIDDER gives 102 and AD_LOAD_FAIL gives 9,
        // so any other reason, including null, yields 2.
        int lossCode = 2;
        if(reason == LossReason.LOST_TO_HIGHER_BIDDER) {
            lossCode = 102;
        } else if(reason == LossReason.AD_LOAD_FAIL) {
            lossCode = 9;
        }

        return loss.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(lossCode));
    }

    @Override
    public final String buildWinUrl(String win, double price) {
        if(win == null) {
            return null;
        }

        return win.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    @Override
    public final String findErrorMessage(String message) {
        // Returns the first entry of PangleConstants.errorMessages that occurs as a substring of
        // message, so list order decides which entry wins when several match. Returns null when
        // none matches.
        for(String errorMsg : PangleConstants.errorMessages){
            if(message.contains(errorMsg)){
                return errorMsg;
            }
        }
        return null;
    }

    @Override
    public final Class<? extends BiddingTokenProvider> getBiddingTokenProviderClass() {
        return PangleBiddingTokenProvider.class;
    }

    @Override
    public final AdAdapter createBannerAd(AdRequestParams params) {
        return new PangleBannerAdapter(params);
    }

    @Override
    public final AdAdapter createNativeAd(AdLoadParams params) {
        return new PangleNativeAdapter(params);
    }

    @Override
    public final AdAdapter createInterstitialAd(AdRequestParams params) {
        return new PangleInterstitialAdapter(params);
    }

    @Override
    public final AdAdapter createRewardedAd(AdRequestParams params) {
        return new PangleRewardedAdapter(params);
    }

    /**
     * Returns null, so rewarded-interstitial requests get no adapter from this platform.
     */
    @Override
    public final AdAdapter createRewardedInterstitialAd(AdRequestParams params) {
        return null;
    }

    @Override
    public final AdAdapter createAppOpenAd(AdRequestParams params) {
        return new PangleAppOpenAdapter(params);
    }
}
