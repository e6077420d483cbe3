/*
 * Adapter that creates an InMobi banner on the main thread, sizes it and later places it in a host
 * ViewGroup. loadBannerAd builds a new banner for the placement, attaches a BannerListener that
 * writes back metaInfo and the load outcome, and starts the load. show then puts the banner into
 * the container and reports paid and impression events when meta info is present. A banner
 * obtained through bidding is handed to a DeferredTask on the main thread instead.
 */
package app.ads.inmobi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

import app.ui.clicks.AppUtils;
import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;
import sdk.AdSdk;
import ad.data.AdPaid;
import app.analytics.DeferredTask;
import app.util2.MainThread;

public final class InMobiBannerAd extends AdAdapter {
    public static final int TAG_INDEX = 0;
    /**
     * Bound to the main looper; loadBannerAd creates and configures the SDK banner only through
     * this handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public BannerListener listener;
    public AdMetaInfo metaInfo;
    public com.inmobi.ads.InMobiBanner banner;

    public InMobiBannerAd(AdRequestParams adRequestParams) {
        super(adRequestParams);
    }

    @Override
    public final void loadBannerAd(@NonNull final String str, final int i, Map<String, Object> map) {
        // Posted instead of run in place because the banner is an Android view, and views are
        // built and configured on the main thread.
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                Context c = AdSdk.getInstance().getContext();
                // The placement string goes through parseLongOrZero before it reaches the banner
                // constructor.
                InMobiBannerAd.this.banner = new com.inmobi.ads.InMobiBanner(c, AppUtils.INSTANCE.parseLongOrZero(str));
                InMobiBannerAd.this.applyBannerSize(c, i, InMobiBannerAd.this.banner);
                InMobiBannerAd.this.banner.setAnimationType(InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS);
                InMobiBannerAd.this.banner.setListener(new BannerListener(InMobiBannerAd.this));
                // The result arrives later through the BannerListener, which sets metaInfo and
                // calls notifyLoaded, or calls onLoadFailed.
                InMobiBannerAd.this.banner.load();
            }
        });
    }

    @Override
    public final boolean show(ViewGroup viewGroup) {
        // Returns false until the posted load task has created a banner, and leaves the container
        // untouched in that case.
        if (this.banner == null) {
            return false;
        }
        // Clearing first makes the banner the container's only child.
        viewGroup.removeAllViews();
        viewGroup.addView(this.banner);
        // Paid and impression events go out only when a successful load has stored meta info.
        // Otherwise the view is shown without them.
        if (this.metaInfo != null) {
            AdPaid buildBidInfo = AppUtils.INSTANCE.buildBidInfo(this.metaInfo, 1);
            trackPaid(buildBidInfo);
            notifyImpression(buildBidInfo);
        }
        return true;
    }

    public final void applyBannerSize(Context context, int sizeType, InMobiBanner inMobiBanner) {
        int[] sizes;
        // 1001 selects a 320x50 banner, anything else a 300x250 rectangle
        if (sizeType == 1001) {
            sizes = new int[]{320, 50};
        } else {
            sizes = new int[]{300, 250};
        }
        // Sizes are in dp, scaled by screen density and rounded. For example, 320x50 at density
        // 2.75 gives 880 by 137.5, which rounds to 880x138 pixels.
        int widthPx = Math.round(sizes[0] * context.getResources().getDisplayMetrics().density);
        int heightPx = Math.round(sizes[1] * context.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthPx, heightPx);
        inMobiBanner.setLayoutParams(layoutParams);
    }

    @Override
    public final void loadBannerBidAd(@NonNull String str, int i, @NonNull BidResult bidResult) {
        // Only a bid that carries an InMobi banner object can be loaded. Anything else, including
        // a null ad, fails at once with code -2008.
        if (bidResult.getBidAd() == null || !(bidResult.getBidAd() instanceof com.inmobi.ads.InMobiBanner)) {
            onLoadFailed(-2008, -1, "inmobi load with bid error, load failed");
            return;
        }
        // Delegates the load to a DeferredTask on the main thread, passing this adapter, the bid,
        // the size type and the value 1.
        MainThread.INSTANCE.post(new DeferredTask(this, bidResult, i, 1));
    }

    @Override
    public final void destroy() {
        // Releases the SDK banner only if a load has created one.
        if (this.banner != null) {
            this.banner.destroy();
        }
        if (this.listener != null) {
            this.listener = null;
        }
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }
}
