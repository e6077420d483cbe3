/*
 * Loads and shows a MAX rewarded ad for one ad unit and turns MAX listener events into AdAdapter
 * callbacks. It shares the loadedAdIds set held by the platform-20 MaxSdkInitializer. An id
 * already in that set is refused, onAdLoaded adds it, and display failure, hide and destroy remove
 * it through clearLoadedAd. Revenue is scaled by 1000 into USD AdPaid reports, and ecpm is set the
 * same way on load.
 */
package app.ads.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import ad.data.AdPaid;
import adapter.AdAdapter;
import adapter.AdRequestParams;
import adapter.BaseSdkInitializer;
import app.ads.loader3.AdPlatformRegistry;
import sdk.AdSdk;
import bid.BidResult;

/**
 * Max 激励视频广告 适配 AdAdapter
 */
public final class MaxRewardAdapter extends AdAdapter {
    // max rewardedAd管理类
    public MaxRewardedAd rewardedAd;

    public final String tag = MaxRewardAdapter.class.getSimpleName();

    /**
     * Empty until loadAd sets it; clearLoadedAd removes whatever value it holds from the shared
     * set.
     */
    public String adId = "";

    public MaxRewardAdapter(AdRequestParams adRequestParams) {
        super(adRequestParams);
    }   

    @Override
    public void loadAd(String arg_ad_unit_id, Map<String, Object> loadParams) {
        adId = arg_ad_unit_id;
        // 20 matches MaxSdkInitializer.getPlatformId(); if another initializer or none is
        // registered, the load fails with -2006.
        BaseSdkInitializer source = AdPlatformRegistry.getInstance().getPlatform(20);
        if (!(source instanceof MaxSdkInitializer)) {
            onLoadFailure(-2006,
                    0, "load reward exception, platformId = 20error : adPlatform error adId : " + adId);
            return;
        }
        MaxSdkInitializer adPlatform1 = (MaxSdkInitializer) source;
        // Refuses a second load of an ad unit whose ad is still held, failing with -2009.
        if (adPlatform1.loadedAdIds.contains(adId)) {
            AdLog.d(tag, " ad has loaded adId : " + adId);
            onLoadFailure(-2009,
                    0, "load reward exception, platformId = 20error : ad has loaded adId : " + adId);
            adId = "";
            return;
        }

        Activity activity = AdSdk.getInstance().getActivity();
        // With no current Activity it returns without calling onLoadFailure, so no load result is
        // reported.
        if (activity == null) {
            return;
        }

        rewardedAd = MaxRewardedAd.getInstance(adId, activity);
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid( MaxAd ad ) {
                if (ad != null) {
                    // getRevenue is multiplied by 1000, e.g. 0.002 becomes 2.0.
                    AdPaid adPaid = new AdPaid(ad.getRevenue() * 1000, "USD", 1);
                    onPaid(adPaid);
                    reportPaid(adPaid);
                }
            }
        });
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onUserRewarded(final MaxAd ad, final MaxReward reward ) {
                // The reward is always reported as 1, whatever MaxReward carries.
                onReward(1);
            }

            @Override
            public void onAdLoaded( final MaxAd ad ) {
                // arg_ad_unit_id equals adId here; marking it loaded makes later loadAd calls for
                // this unit fail until it is cleared.
                adPlatform1.loadedAdIds.add(arg_ad_unit_id);
                if (ad != null) {
                   setEcpm(ad.getRevenue()*1000);
                }
                onLoadSuccess();
            }

            @Override
            public void onAdLoadFailed( final String adUnitId, final MaxError error ) {
                // A null error reports no failure at all.
                if (error != null) {
                    int code = error.getCode();
                    AdLog.e(tag,"failedToReceiveAd = errorCode:" + code);
                    onLoadFailure(-1001,
                            code, "failedToReceiveAd");
                }
            }

            @Override
            public void onAdDisplayed( final MaxAd ad ) {
                onShow();
                onImpression();
            }

            @Override
            public void onAdDisplayFailed( final MaxAd ad, final MaxError error) {
                if (error != null) {
                    int code = error.getCode();
                    onShowFailure(-4002
                            , code, tag + " | " + error.getMessage());
                }
                // Clearing lets this ad unit be loaded again after a failed display.
                clearLoadedAd();
            }

            @Override
            public void onAdClicked( final MaxAd ad ) {
                onClick();
            }

            @Override
            public void onAdHidden( final MaxAd ad ) {
                // Clearing before onClose means a load started from the close callback is not
                // refused as already loaded.
                clearLoadedAd();
                onClose();
            }

            @Override
            public void onRewardedVideoStarted( final MaxAd ad )
            {
            }

            @Override
            public void onRewardedVideoCompleted( final MaxAd ad )
            {
            }
        });
        // The floor price must be a String; any other type throws, the exception is ignored, and
        // the ad loads without the extra parameter.
        if (loadParams != null) {
            try {
                String floorPrice = (String) loadParams.get("arg_cpm_for_floor");
                rewardedAd.setExtraParameter("jC7Fp", floorPrice);
            } catch (Exception ignored) {
            }
        }
        rewardedAd.loadAd();
    }

    @Override
    public void loadBidAd(String event, BidResult bidResult) {
    }

    @Override
    public void destroy() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        // The id is cleared even when no rewardedAd was created.
        clearLoadedAd();
    }

    @Override
    public String getMediationAdapterClassName() {
        return null;
    }

    /**
     * Does nothing unless platform 20 is a MaxSdkInitializer.
     */
    public void clearLoadedAd() {
        BaseSdkInitializer source = AdPlatformRegistry.getInstance().getPlatform(20);
        if (source instanceof MaxSdkInitializer) {
            MaxSdkInitializer adPlatform1 = (MaxSdkInitializer) source;
            adPlatform1.loadedAdIds.remove(adId);
        }
    }
}
