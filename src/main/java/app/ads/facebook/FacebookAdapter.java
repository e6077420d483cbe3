/*
 * Connects the Audience Network SDK classes in this package to the shared ad-platform layer. It
 * names the bidding token provider and fills auction macros in win, loss and billing notification
 * URLs. It also matches SDK error text against a fixed list, starts the SDK initializer and
 * creates one adapter object per supported ad format. App-open and rewarded-interstitial requests
 * get null, so callers must handle a missing adapter.
 */
package app.ads.facebook;

import android.app.Application;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import adapter.AdRequestParams;
import bid.LossReason;
import platform.AdNetworkPlatform;
import platform.BiddingTokenProvider;

public final class FacebookAdapter extends AdNetworkPlatform {

    @Override
    public Class<? extends BiddingTokenProvider> getBiddingTokenProviderClass() {
        return FacebookBidTokenProvider.class;
    }

    @Override
    public String buildWinUrl(String url, double winPrice) {
        if (url == null) {
            return null;
        }
        return url
                .replace("${AUCTION_PRICE}", Double.toString(winPrice))
                .replace("${MIN_BID_TO_WIN}", Double.toString(winPrice))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    @Override
    public String buildLossUrl(String url, double winPrice, LossReason reason) {
        if (url == null) {
            return null;
        }
        // LOST_TO_HIGHER_BIDDER maps to 102 and AD_LOAD_FAIL to 9. Any other reason, including a
        // null reason, falls through to 2, so a new LossReason value silently gets 2.
        int lossCode;
        if (reason == LossReason.LOST_TO_HIGHER_BIDDER) {
            lossCode = 102;
        } else if (reason == LossReason.AD_LOAD_FAIL) {
            lossCode = 9;
        } else {
            lossCode = 2;
        }
        return url
                .replace("${AUCTION_PRICE}", Double.toString(winPrice))
                .replace("${MIN_BID_TO_WIN}", Double.toString(winPrice))
                .replace("${AUCTION_LOSS}", Integer.toString(lossCode));
    }

    @Override
    public String buildBillingUrl(String url, double winPrice) {
        if (url == null) {
            return null;
        }
        return url
                .replace("${AUCTION_PRICE}", Double.toString(winPrice))
                .replace("${MIN_BID_TO_WIN}", Double.toString(winPrice))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    @Override
    public String findErrorMessage(String errorMsg) {
        for (String msg : ErrorMessages.ERROR_MESSAGES) {
            if (errorMsg.contains(msg)) {
                return msg;
            }

        }
        return null;
    }

    @Override
    public void initialize(Application app) {
        getSdkInitializer().start(null);
    }

    @Override
    public AdAdapter createAppOpenAd(AdRequestParams params) {
        return null;
    }

    @Override
    public AdAdapter createBannerAd(AdRequestParams params) {
        return new FacebookBannerAd(params);
    }

    @Override
    public AdAdapter createNativeAd(AdLoadParams params) {
        return new FacebookNativeAd(params);
    }

    @Override
    public AdAdapter createInterstitialAd(AdRequestParams params) {
        return new FacebookInterstitialAd(params);
    }

    @Override
    public AdAdapter createRewardedAd(AdRequestParams params) {
        return new RewardedVideoAdapter(params);
    }

    @Override
    public AdAdapter createRewardedInterstitialAd(AdRequestParams params) {
        return null;
    }
}
