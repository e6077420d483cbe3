/*
 * Loads a Google Mobile Ads rewarded ad for the AdAdapter framework and reports its lifecycle
 * through the base class's notify methods. loadAd posts to the main thread, where RewardedAd.load
 * runs. On success, the ad is stored in rewardedAd and gets a paid-event listener that builds an
 * AdPaid with type 4. It also gets a RewardedFullScreenCallback that relays click, show, dismiss
 * and show-failure events. rewardedAd is shared state: it is set on load, cleared by destroy and
 * by the callback once the ad is shown, and read by getMediationAdapterClassName.
 */
package ads.admob;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import ad.data.AdPaid;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jalvator.ads.admanager.log.AdLog;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;
import sdk.AdSdk;

import java.util.Map;

public final class RewardedAdAdapter extends AdAdapter {
    public final String logTag = RewardedAdAdapter.class.getSimpleName();
    public RewardedAd rewardedAd;
    /**
     * Bound to the main looper in the instance initializer, so every load posted through it runs
     * on the UI thread, whichever thread calls loadAd.
     */
    public Handler mainHandler;

    {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public RewardedAdAdapter(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override // adapter.AdAdapter
    public final void destroy() {
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }

    /**
     * Returns null when no ad is held (before a load, after destroy, or after the ad was shown) or
     * when the ad has no response info. Any exception while reading the name is printed and also
     * yields null.
     */
    @Override // adapter.AdAdapter
    public final String getMediationAdapterClassName() {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd == null) {
            AdLog.d("AdMobRewardedAd getMediationAdapterClassName mRewardedAd == null");
            return null;
        }
        if (rewardedAd.getResponseInfo() == null) {
            AdLog.d("AdMobRewardedAd getMediationAdapterClassName mRewardedAd.getResponseInfo() == null");
            return null;
        }
        try {
            String mediationAdapterClassName = this.rewardedAd.getResponseInfo().getMediationAdapterClassName();
            AdLog.d("AdMobRewardedAd getMediationAdapterClassName mRewardedAd.getResponseInfo().getMediationAdapterClassName() : " + mediationAdapterClassName);
            return mediationAdapterClassName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // adapter.AdAdapter
    public final void loadAd(String str, Map<String, Object> map) {
        // The SDK load call is posted rather than made directly, so its work starts on the main
        // thread.
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // Sends a default AdRequest with str as the ad unit id; the same str is later
                // given to the full-screen callback for its error text.
                RewardedAd.load(AdSdk.getInstance().getContext(), str, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        AdLog.e(logTag, "onAdFailedToLoad errorMsg = " + adError.toString());
                        // Reports -1001 together with the SDK's own error code. The message begins
                        // with "AdMob no msg", which lowercased matches an entry in
                        // AdErrorMessages.networkErrors.
                        notifyAdLoadFailed(-1001, adError.getCode(), "AdMob no msg,  onAdFailedToLoad errorMsg = " + adError.toString());
                    }

                    @Override
                    public final void onAdLoaded(@NonNull RewardedAd mRewardedAd) {
                        super.onAdLoaded(mRewardedAd);
                        // Stored before the listeners are attached, so the field and the object
                        // configured below are the same ad.
                        rewardedAd = mRewardedAd;
                        mRewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                // Each paid event produces one AdPaid, which is both passed to notifyPaid and
                // recorded through trackPaid.
                AdPaid adPaid = AdValueUtils.buildRevenue(4, adValue);
                RewardedAdAdapter.this.notifyPaid(adPaid);
                RewardedAdAdapter.this.trackPaid(adPaid);
            }
        });
                        rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(RewardedAdAdapter.this, str));
                        // Reading the mediation name is only for the log, so a failure here is
                        // caught and logged, and the load is still reported.
                        try {
                            if (rewardedAd.getResponseInfo() == null) {
                                AdLog.d(logTag, "onAdLoaded success. Mediation:null");
                            } else {
                                AdLog.d(logTag, "onAdLoaded success. Mediation:" + rewardedAd.getResponseInfo().getMediationAdapterClassName());
                            }
                        } catch (Exception e) {
                            AdLog.d(logTag, "onAdLoaded success Exception. " + e.getMessage());
                            e.printStackTrace();
                        }
                        // Called last, after the field, the paid listener and the full-screen
                        // callback are all set, so a listener reacting to the load finds the ad
                        // fully wired.
                        notifyAdLoaded();
                    }
                });
            }
        });
    }

    @Override // adapter.AdAdapter
    public final void loadBidAd(String str, BidResult bidResult) {
    }
}
