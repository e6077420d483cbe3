/*
 * Loads and shows a Unity Ads banner. loadBannerAd needs a current Activity and the Unity
 * initializer registered under id 10, and it rejects an ad id already marked loaded. It then
 * builds a BannerView sized by format and reports load, click and failure through the base notify
 * methods. show inserts the view only once a load has created it. destroy releases the view and
 * clears the id's loaded mark.
 */
package ads.unity;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalvator.ads.admanager.log.AdLog;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Map;

import adapter.AdAdapter;
import adapter.BaseSdkInitializer;
import adapter.AdRequestParams;
import bid.BidResult;
import app.ads.loader3.AdPlatformRegistry;
import sdk.AdSdk;

public final class UnityBannerAdapter extends AdAdapter {

    public final String tag = UnityBannerAdapter.class.getSimpleName();

    public BannerView bannerView;
    public String adId;

    public UnityBannerAdapter(AdRequestParams params) {
        super(params);
    }

    @Override
    public void destroy() {
        // The null check lets destroy run before any load, or a second time, without touching a
        // released view.
        if (bannerView != null){
            bannerView.removeAllViews();
            bannerView.destroy();
            bannerView = null;
        }
        // Clearing the mark lets a later loadBannerAd with the same adId pass the duplicate check;
        // if no load ever set adId, null is removed.
        BaseSdkInitializer platform = AdPlatformRegistry.getInstance().getPlatform(10);
        if (platform instanceof UnityAdsInitAdapter) {
            ((UnityAdsInitAdapter)platform).removeLoadedAd(adId);
        }
    }

    @Override
    public String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public void loadBannerBidAd(String adId, int platformId, BidResult bidResult) {
    }

    @Override
    public void loadBannerAd(String adId, int adFormat, Map<String, Object> extraInfo) {
        Activity activity = AdSdk.getInstance().getCurrentActivity();
        if (activity == null) {
            notifyLoadFailed(-2011, -1, "context must be activity");
            return;
        }
        this.adId = adId;
        int platformId = 10;
        BaseSdkInitializer platform = AdPlatformRegistry.getInstance().getPlatform(platformId);
        if (!(platform instanceof UnityAdsInitAdapter)) {
            String error = "load interstitial exception, platformId = " + platformId + "error : adPlatform error adId : " + adId;
            notifyLoadFailed(-2006, 0, error);
            return;
        }

        final UnityAdsInitAdapter initAdapter = (UnityAdsInitAdapter)platform;
        // An id already in the shared set fails with -2009 instead of loading a second banner for
        // it.
        if (initAdapter.isAdLoaded(adId)) {
            AdLog.d(tag, " ad has loaded adId : " + adId);
            String error = "load interstitial exception, platformId = " + platformId + "error : ad has loaded adId : " + adId;
            notifyLoadFailed(-2009, 0, error);
            return;
        }

        // format 1001 is the 320x50 banner
        if (adFormat == 1001) {
            bannerView = new BannerView(activity, adId, new UnityBannerSize(320, 50));
        } else {
            // Any other format, including unknown values, gets a 300x250 banner.
            bannerView = new BannerView(activity, adId, new UnityBannerSize(300, 250));
        }

        bannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
                AdLog.e(tag, "onBannerLoaded");
                // The id is marked loaded before the notification, so code reacting to the load
                // already sees isAdLoaded return true.
                initAdapter.addLoadedAd(adId);
                notifyLoaded();
            }

            @Override
            public void onBannerClick(BannerView bannerView) {
                AdLog.e(tag, "onBannerClick");
                notifyClicked();
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                AdLog.e(tag, "onBannerFailedToLoad:" + "&& errorInfo:code:" + bannerErrorInfo.errorCode + " &&message:" + bannerErrorInfo.errorMessage);
                // Unity's error kind goes in as its enum ordinal, next to the fixed -1001.
                notifyLoadFailed(-1001, bannerErrorInfo.errorCode.ordinal(), bannerErrorInfo.errorMessage);
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {}
        });
        bannerView.load();
    }

    @Override
    public boolean show(ViewGroup viewGroup) {
        if (bannerView != null) {
            // Existing children are removed so the banner is the container's only view; shown and
            // impression are reported together. false means no load has created a view.
            viewGroup.removeAllViews();
            viewGroup.addView(bannerView);
            notifyShown();
            notifyImpression();
            return true;
        } else {
            return false;
        }
    }
}
