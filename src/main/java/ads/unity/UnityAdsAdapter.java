/*
 * Connects the ad framework to Unity Ads. It maps each ad kind to a Unity adapter, names
 * UnityTokenProvider as the bidding-token source, and starts token fetching at initialization. It
 * also fills the auction macros in win, billing and loss URLs. Interstitial, banner and rewarded
 * requests get UnityInterstitialAd, UnityBannerAdapter and UnityInterstitialLiteAd.
 * Rewarded-interstitial, native and app-open requests get null, so the platform offers none of
 * those kinds.
 */
package ads.unity;

import android.app.Application;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import adapter.AdRequestParams;
import bid.LossReason;
import platform.AdNetworkPlatform;
import platform.BiddingTokenProvider;
import thread.ThreadPool;

public final class UnityAdsAdapter extends AdNetworkPlatform {

    @Override
    public AdAdapter createInterstitialAd(AdRequestParams params) {
        return new UnityInterstitialAd(params);
    }

    @Override
    public AdAdapter createBannerAd(AdRequestParams params) {
        return new UnityBannerAdapter(params);
    }

    @Override
    public AdAdapter createRewardedAd(AdRequestParams params) {
        return new UnityInterstitialLiteAd(params);
    }

    @Override
    public AdAdapter createRewardedInterstitialAd(AdRequestParams params) {
        return null;
    }

    @Override
    public AdAdapter createNativeAd(AdLoadParams loadParams) {
        return null;
    }

    @Override
    public AdAdapter createAppOpenAd(AdRequestParams params) {
        return null;
    }

    @Override
    public Class<? extends BiddingTokenProvider> getBiddingTokenProviderClass() {
        return UnityTokenProvider.class;
    }

    @Override
    public void initialize(Application application) {
        // TokenFetchTask runs on the pool, so initialize returns before the platform is started
        // and the token is requested.
        ThreadPool.execute(new TokenFetchTask());
    }

    @Override
    public String buildBillingUrl(String originL, double price) {
        if (originL == null) {
            return null;
        }
        // Billing and win URLs always report a loss code of 0; for price 1.5,
        // "p=${AUCTION_PRICE}&l=${AUCTION_LOSS}" becomes "p=1.5&l=0".
        return originL
                .replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    @Override
    public String buildLossUrl(String originLoss, double price, LossReason reason) {
        if (originLoss == null) {
            return null;
        }
        // Turns the framework loss reason into the number put in ${AUCTION_LOSS}: 102 when outbid,
        // 9 on load failure; a null reason falls into the default branch.
        int reasonCode;
        if (reason == LossReason.LOST_TO_HIGHER_BIDDER) {
            reasonCode = 102;
        } else if (reason == LossReason.AD_LOAD_FAIL) {
            reasonCode = 9;
        } else {
            //不支持的类型 一律按照2处理
            reasonCode = 2;
        }
        return originLoss
                .replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(reasonCode));
    }

    @Override
    public String findErrorMessage(String originLoss) {
        return null;
    }

    @Override
    public String buildWinUrl(String originWin, double price) {
        if (originWin == null) {
            return null;
        }
        return originWin
                .replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }
}
