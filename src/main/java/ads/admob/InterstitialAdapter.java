/*
 * Loads and shows AdMob interstitials for the ad library's adapter layer. loadAd posts a
 * LoadRunnable to the main-thread handler. Its LoadCallback stores the loaded ad in
 * interstitialAd, attaches the paid-event listener and the full-screen callback, and then calls
 * notifyLoaded; a failed load calls notifyLoadFailed instead. show and
 * getMediationAdapterClassName read the stored ad and destroy clears it, so a show only works
 * after a successful load. loadBidAd does nothing.
 */
package ads.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import ad.data.AdPaid;
import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;
import sdk.AdSdk;

/**
 * AdMob interstitial adapter. It holds at most one loaded ad; the load runs on the main thread
 * and the ad's full-screen events reach the adapter through {@link InterstitialContentCallback}.
 */
public final class InterstitialAdapter extends AdAdapter {
    public final String tag = InterstitialAdapter.class.getSimpleName();
    public InterstitialAd interstitialAd;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAdapter(AdRequestParams adRequestParams) {
        super(adRequestParams);
    }

    @Override
    public final void loadAd(String adUnitId, Map<String, Object> map) {
        // The map is ignored. Each call posts a fresh load, and a later successful load replaces
        // the stored ad.
        this.handler.post(new LoadRunnable(this, adUnitId));
    }

    @Override
    public final void loadBidAd(String adUnitId, BidResult bidResult) {
    }

    @Override
    public final boolean show(@Nullable Activity activity) {
        // With no loaded ad or no activity it returns false without showing, so the caller learns
        // at once that nothing was shown.
        if (this.interstitialAd == null || activity == null) {
            return false;
        }
        this.interstitialAd.show(activity);
        return true;
    }

    @Override
    public final String getMediationAdapterClassName() {
        // Null while no ad is loaded, or when the loaded ad carries no response info.
        if (this.interstitialAd == null || this.interstitialAd.getResponseInfo() == null) {
            return null;
        }
        return this.interstitialAd.getResponseInfo().getMediationAdapterClassName();
    }

    @Override
    public final void destroy() {
        // Only the reference is dropped, so show returns false until another load succeeds.
        this.interstitialAd = null;
    }

    /** Loads one interstitial of the unit; the outcome comes back through its LoadCallback. */
    public static final class LoadRunnable implements Runnable {
        public final InterstitialAdapter adapter;
        public final String adId;

        public LoadRunnable(InterstitialAdapter adapter, String adId) {
            this.adapter = adapter;
            this.adId = adId;
        }

        @Override
        public void run() {
            // Loads with the SDK's stored context and a default request that has no extras.
            InterstitialAd.load(AdSdk.getInstance().getContext(), adId, new AdRequest.Builder().build(),
                    new LoadCallback(this));
        }

        public static final class LoadCallback extends InterstitialAdLoadCallback {
            public final LoadRunnable holder;

            public LoadCallback(LoadRunnable holder) {
                this.holder = holder;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                final InterstitialAdapter adapter = holder.adapter;
                // The ad is stored before notifyLoaded runs, so a show started from that
                // notification finds it.
                adapter.interstitialAd = ad;
                ad.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // Each paid event becomes one AdPaid, which goes to the listeners through
                        // notifyPaid and then to tracking through trackPaid.
                        AdPaid adPaid = AdValueUtils.buildRevenue(2, adValue);
                        adapter.notifyPaid(adPaid);
                        adapter.trackPaid(adPaid);
                    }
                });
                // The content callback receives this LoadCallback and reaches the adapter through
                // it.
                ad.setFullScreenContentCallback(new InterstitialContentCallback(this));
                AdLog.d(adapter.tag, "onAdLoaded success. adId:" + holder.adId);
                adapter.notifyLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AdLog.e(holder.adapter.tag, "onAdFailedToLoad errorMsg = " + loadAdError);
                // Reports the fixed code -1001 together with AdMob's own error code and text; an
                // ad stored by an earlier load stays in interstitialAd.
                holder.adapter.notifyLoadFailed(-1001, loadAdError.getCode(),
                        "AdMob no msg,  onAdFailedToLoad errorMsg = " + loadAdError);
            }
        }
    }
}
