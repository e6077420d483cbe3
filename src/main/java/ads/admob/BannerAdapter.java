/*
 * Loads and shows one AdMob banner: loadBannerAd builds a new AdView on the main thread, choosing
 * a medium rectangle or a full-width adaptive size, and show places that view into a caller's
 * container. Impressions that arrive before show are held in impressionPending and reported by
 * show, so impressions reach notifyImpression only after show has been called. Clicks, closes,
 * revenue and load results are forwarded to the AdAdapter notify methods.
 */
package ads.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import ad.data.AdPaid;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.jalvator.ads.admanager.log.AdLog;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;
import ads.util.AdHelper;
import sdk.AdSdk;
import app.ui.clicks.AppUtils;

import java.util.Map;

public final class BannerAdapter extends AdAdapter {
    public AdView adView;
    /**
     * Set by show, even when no view is loaded yet, and cleared when a new load starts or on
     * destroy; decides whether onAdImpression reports at once or defers.
     */
    public boolean shown;
    /**
     * The banner size code from loadBannerAd; -1 until a load starts, and 1002 selects the medium
     * rectangle both when loading and when showing.
     */
    public int adSizeType = -1;
    /**
     * True when AdMob reported an impression before show; show reports it once and clears it.
     */
    public boolean impressionPending;
    public final String tag = BannerAdapter.class.getSimpleName();
    public Handler handler = new Handler(Looper.getMainLooper());

    public BannerAdapter(AdRequestParams adRequestParams) {
        super(adRequestParams);
    }

    @Override
    public final void loadBannerBidAd(String str, int i, BidResult bidResult) {
    }

    @Override
    public final boolean show(ViewGroup viewGroup) {
        boolean z;
        this.shown = true;
        // Returns false when nothing is loaded; otherwise any previous content of the container is
        // removed first.
        if (this.adView != null) {
            viewGroup.removeAllViews();
            if (this.adSizeType == 1002) {
                // Medium rectangles are added at 300 by 250 dp converted to pixels; other sizes
                // keep the view's default layout parameters.
                viewGroup.addView(this.adView, AdHelper.dpToPx(300.0f), AdHelper.dpToPx(250.0f));
            } else {
                viewGroup.addView(this.adView);
            }
            if (this.impressionPending) {
                this.impressionPending = false;
                notifyImpression();
            }
            AdLog.d(this.tag, "show");
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void loadBannerAd(final String str, final int i, Map<String, Object> map) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                // Resets shown so that an impression from this new AdView is deferred until the
                // next show; the previous AdView reference is replaced.
                BannerAdapter.this.shown = false;
                Context c = AdSdk.getInstance().getContext();
                AdView adView = new AdView(c);
                BannerAdapter.this.adView = adView;
                BannerAdapter.this.adSizeType = i;
                AdSize adSize;
                if (BannerAdapter.this.adSizeType == 1002) {
                    adSize = AdSize.MEDIUM_RECTANGLE;
                } else {
                    // adaptive banner across the full screen width in dp
                    WindowManager windowManager = (WindowManager) c.getSystemService("window");
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    if (windowManager != null) {
                        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    } else {
                        // Falls back to the resource display metrics when no WindowManager is
                        // available.
                        displayMetrics = c.getResources().getDisplayMetrics();
                    }
                    // Width in dp is pixels divided by density, truncated: 1080 px at density 2.75
                    // gives 392.
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(c, (int) (displayMetrics.widthPixels / displayMetrics.density));
                }
                adView.setAdSize(adSize);
                adView.setAdUnitId(str);
                adView.setAdListener(new AdListener() {
                    @Override
                    public final void onAdClosed() {
                        BannerAdapter.this.notifyClosed();
                    }

                    @Override
                    public final void onAdImpression() {
                        if (BannerAdapter.this.shown) {
                            BannerAdapter.this.notifyImpression();
                        } else {
                            BannerAdapter.this.impressionPending = true;
                        }
                    }

                    @Override
                    public final void onAdLoaded() {
                        try {
                            // Only logs the mediation adapter name; failures here are caught so
                            // notifyLoaded below still runs.
                            if (BannerAdapter.this.adView.getResponseInfo() == null) {
                                AdLog.d(BannerAdapter.this.tag, "onAdLoaded success. Mediation:null");
                            } else {
                                AdLog.d(BannerAdapter.this.tag, "onAdLoaded success. Mediation:" + BannerAdapter.this.adView.getResponseInfo().getMediationAdapterClassName());
                            }
                        } catch (Exception e) {
                            AdLog.d(BannerAdapter.this.tag, new StringBuilder("onAdLoaded success Exception. ").append(e.getMessage()).toString());
                            e.printStackTrace();
                        }
                        BannerAdapter.this.notifyLoaded();
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        AdLog.e(BannerAdapter.this.tag, new StringBuilder("BannerAd Load Fail, errorMsg = ").append(loadAdError.toString()).toString());
                        BannerAdapter bannerAdapter = BannerAdapter.this;
                        int code = loadAdError.getCode();
                        StringBuilder e = new StringBuilder("AdMob no msg, BannerAd Load Fail, errorMsg = ");
                        e.append(loadAdError.toString());
                        // Load failures use code -1001 with the SDK error code and the error text
                        // in the message.
                        bannerAdapter.notifyLoadFailed(-1001, code, e.toString());
                    }

                    @Override
                    public final void onAdOpened() {
                        // An opened banner is reported as a click.
                        BannerAdapter.this.notifyClicked();
                    }
                });
                adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                // Banner revenue is built with type 1 and sent to both notifyPaid and trackPaid.
                AdPaid adPaid = AdValueUtils.buildRevenue(1, adValue);
                BannerAdapter.this.notifyPaid(adPaid);
                BannerAdapter.this.trackPaid(adPaid);
            }
        });
                try {
                    adView.loadAd(new AdRequest.Builder().build());
                } catch (Throwable th) {
                    try {
                        BannerAdapter.this.notifyLoadFailed(-2006, 0, "load banner exception, platformId = 4" + "error : " + AppUtils.INSTANCE.stackTraceToString(th));
                    } catch (Throwable unused) {
                    }
                }
            }
        });
    }

    @Override
    public final String getMediationAdapterClassName() {
        // Always null for banners; the mediation name is only logged in onAdLoaded.
        return null;
    }

    @Override
    public final void destroy() {
        // Destroys the AdView and clears the reference, so a later show returns false until the
        // next load.
        if (this.adView != null) {
            this.adView.destroy();
            this.adView = null;
            this.shown = false;
        }
    }
}
