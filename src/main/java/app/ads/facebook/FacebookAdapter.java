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
    public Class<? extends BiddingTokenProvider> getBidTokenProviderClass() {
        return FacebookBidTokenProvider.class;
    }

    /**
     * On a win the minimum price to win is reported as the win price itself, and the loss code is
     * 0.
     */
    @Override
    public String replaceWinMacros(String url, double winPrice) {
        if (url == null) {
            return null;
        }
        return url
                .replace("${AUCTION_PRICE}", Double.toString(winPrice))
                .replace("${MIN_BID_TO_WIN}", Double.toString(winPrice))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    @Override
    public String replaceLossMacros(String url, double winPrice, LossReason reason) {
        if (url == null) {
            return null;
        }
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
    public String replaceNotifyMacros(String url, double winPrice) {
        if (url == null) {
            return null;
        }
        return url
                .replace("${AUCTION_PRICE}", Double.toString(winPrice))
                .replace("${MIN_BID_TO_WIN}", Double.toString(winPrice))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    /**
     * Returns the first known message contained in errorMsg, in ErrorMessages order, or null;
     * errorMsg must not be null.
     */
    @Override
    public String matchErrorMessage(String errorMsg) {
        for (String msg : ErrorMessages.ERROR_MESSAGES) {
            if (errorMsg.contains(msg)) {
                return msg;
            }

        }
        return null;
    }

    @Override
    public void onApplicationCreate(Application app) {
        getSdkInitializer().initialize();
    }

    /**
     * Splash and offerwall formats are not offered by this network; callers get null.
     */
    @Override
    public AdAdapter createSplashAdapter(AdRequestParams params) {
        return null;
    }

    @Override
    public AdAdapter createBannerAdapter(AdRequestParams params) {
        return new FacebookBannerAd(params);
    }

    @Override
    public AdAdapter createNativeAdapter(AdLoadParams params) {
        return new FacebookNativeAd(params);
    }

    @Override
    public AdAdapter createInterstitialAdapter(AdRequestParams params) {
        return new FacebookInterstitialAd(params);
    }

    @Override
    public AdAdapter createRewardedVideoAdapter(AdRequestParams params) {
        return new RewardedVideoAdapter(params);
    }

    @Override
    public AdAdapter createOfferwallAdapter(AdRequestParams params) {
        return null;
    }
}
