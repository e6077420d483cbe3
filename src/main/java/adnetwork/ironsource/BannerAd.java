/*
 * Loads one IronSource LevelPlay banner for the ad manager and reports its life cycle back through
 * the AdAdapter notify methods. loadBannerAd needs a current Activity from AdSdk. It creates a
 * layout sized from the request's size code and attaches a listener that turns SDK callbacks into
 * notifyLoaded, notifyLoadFailed, notifyClicked, notifyOpened, notifyImpression and notifyClosed.
 * It then keeps the layout in bannerLayout. show and destroy both act on that stored layout, so
 * they do something only after loadBannerAd has run with an Activity.
 */
package adnetwork.ironsource;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import sdk.AdSdk;
import bid.BidResult;

public final class BannerAd extends AdAdapter {
    /**
     * Set by loadBannerAd before the SDK load starts; it stays null when no Activity was
     * available, which makes show return false and destroy do nothing.
     */
    public IronSourceBannerLayout bannerLayout;
    public final String tag = BannerAd.class.getSimpleName();

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void loadBannerBidAd(String adId, int size, BidResult bidResult) {
    }

    public BannerAd(AdRequestParams adRequestParams) {
        super(adRequestParams);
    }

    @Override
    public final void destroy() {
        IronSourceBannerLayout ironSourceBannerLayout = this.bannerLayout;
        if (ironSourceBannerLayout != null) {
            IronSource.destroyBanner(ironSourceBannerLayout);
        }
    }

    @Override
    public final void loadBannerAd(String adId, int size, Map<String, Object> map) {
        // The banner is created against an Activity, not the application context; without one the
        // method falls through to the -2011 failure at the end.
        Activity activity = AdSdk.getInstance().getCurrentActivity();
        if (activity != null) {
            // 1002 requests a rectangle, every other size a standard banner
            IronSourceBannerLayout createBanner = size == 1001 ? IronSource.createBanner(activity, ISBannerSize.BANNER) : size == 1002 ? IronSource.createBanner(activity, ISBannerSize.RECTANGLE) : IronSource.createBanner(activity, ISBannerSize.BANNER);
            // Final copy so the anonymous listener can reach the same layout it was created for.
            final IronSourceBannerLayout ironSourceBannerLayout = createBanner;
            LevelPlayBannerListener bannerListener = new LevelPlayBannerListener() {
                @Override
                public final void onAdLoaded(AdInfo adInfo) {
                    // The layout becomes visible only once it has loaded.
                    ironSourceBannerLayout.setVisibility(View.VISIBLE);
                    BannerAd.this.notifyLoaded();
                }

                @Override
                public final void onAdLoadFailed(IronSourceError ironSourceError) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("onBannerAdLoadFailed:");
                    sb.append(ironSourceError.getErrorCode());
                    sb.append(" && msg=");
                    sb.append(ironSourceError.getErrorMessage());
                    AdLog.e(BannerAd.this.tag, sb.toString());
                    // -1001 is this adapter's load-failure code; the SDK's own error code and
                    // message travel alongside it.
                    BannerAd.this.notifyLoadFailed(-1001, ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
                }

                @Override
                public final void onAdClicked(AdInfo adInfo) {
                    BannerAd.this.notifyClicked();
                }

                @Override
                public final void onAdScreenPresented(AdInfo adInfo) {
                    // A presented screen counts as both an open and an impression, reported in
                    // that order.
                    BannerAd.this.notifyOpened();
                    BannerAd.this.notifyImpression();
                }

                @Override
                public final void onAdScreenDismissed(AdInfo adInfo) {
                    BannerAd.this.notifyClosed();
                }

                @Override
                public final void onAdLeftApplication(AdInfo adInfo) {
                }
            };
            createBanner.setLevelPlayBannerListener(bannerListener);
            // Stored before loadBanner is called, so destroy can release the layout even while the
            // load is still pending.
            this.bannerLayout = createBanner;
            IronSource.loadBanner(createBanner);
            return;
        }
        notifyLoadFailed(-2011, -1, "context must be activity");
    }

    @Override
    public final boolean show(ViewGroup viewGroup) {
        if (this.bannerLayout == null) {
            return false;
        }
        // Clears the container first so the banner replaces whatever views it held.
        viewGroup.removeAllViews();
        viewGroup.addView(this.bannerLayout);
        return true;
    }
}
