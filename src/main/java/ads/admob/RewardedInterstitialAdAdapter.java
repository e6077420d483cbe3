/*
 * Loads a Google Mobile Ads rewarded interstitial ad for the AdAdapter framework and reports its
 * lifecycle through the base class's notify methods. loadAd posts to the main thread, where
 * RewardedInterstitialAd.load runs. On success, the ad is kept in rewardedInterstitialAd and gets
 * a paid-event listener that builds an AdPaid with type 6. It also gets a
 * RewardedInterstitialFullScreenCallback that relays click, show, dismiss and show-failure events.
 * That field is shared state: set on load, cleared by destroy and by the callback after showing,
 * and read by getMediationAdapterClassName.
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
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.jalvator.ads.admanager.log.AdLog;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;
import sdk.AdSdk;

import java.util.Map;

public final class RewardedInterstitialAdAdapter extends AdAdapter {
    public final String logTag = RewardedInterstitialAdAdapter.class.getSimpleName();
    public RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Created on the main looper in the instance initializer, so posted loads always run on the UI
     * thread regardless of the caller's thread.
     */
    public Handler mainHandler;

    {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public RewardedInterstitialAdAdapter(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override // adapter.AdAdapter
    public final void destroy() {
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd = null;
        }
    }

    /**
     * Returns null when no ad is held, which is the case before a load, after destroy or after a
     * show. It also returns null when the response info is missing or when reading the adapter
     * name throws; the exception is printed first.
     */
    @Override // adapter.AdAdapter
    public final String getMediationAdapterClassName() {
        RewardedInterstitialAd rewardedInterstitialAd = this.rewardedInterstitialAd;
        if (rewardedInterstitialAd == null) {
            AdLog.d("AdMobRewardedInterstitialAd getMediationAdapterClassName rewardedInterstitialAd == null");
            return null;
        }
        if (rewardedInterstitialAd.getResponseInfo() == null) {
            AdLog.d("AdMobRewardedInterstitialAd getMediationAdapterClassName rewardedInterstitialAd.getResponseInfo() == null");
            return null;
        }
        try {
            String mediationAdapterClassName = this.rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName();
            AdLog.d("AdMobRewardedInterstitialAd getMediationAdapterClassName rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName() : " + mediationAdapterClassName);
            return mediationAdapterClassName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // adapter.AdAdapter
    public final void loadAd(String str, Map<String, Object> map) {
        // The SDK load is posted rather than called in place, so it always begins on the main
        // thread.
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // Uses a default AdRequest with str as the ad unit id; str also goes to the
                // full-screen callback for error messages.
                RewardedInterstitialAd.load(AdSdk.getInstance().getContext(), str, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        AdLog.e(logTag, "onAdFailedToLoad errorMsg = " + adError.toString());
                        // Reports -1001 with the SDK's error code. The "AdMob no msg" prefix
                        // lowercased matches an entry in AdErrorMessages.networkErrors.
                        notifyAdLoadFailed(-1001, adError.getCode(), "AdMob no msg,  onAdFailedToLoad errorMsg = " + adError.toString());
                    }

                    @Override
                    public final void onAdLoaded(@NonNull RewardedInterstitialAd mRewardedInterstitialAd) {
                        super.onAdLoaded(mRewardedInterstitialAd);
                        // Kept first, so the listener and callback set below configure exactly the
                        // stored ad.
                        rewardedInterstitialAd = mRewardedInterstitialAd;
                        mRewardedInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                // Every paid event yields one AdPaid, handed both to notifyPaid and to trackPaid.
                AdPaid adPaid = AdValueUtils.buildRevenue(6, adValue);
                RewardedInterstitialAdAdapter.this.notifyPaid(adPaid);
                RewardedInterstitialAdAdapter.this.trackPaid(adPaid);
            }
        });
                        rewardedInterstitialAd.setFullScreenContentCallback(new RewardedInterstitialFullScreenCallback(RewardedInterstitialAdAdapter.this, str));
                        // The mediation name only feeds a log line, so any exception here is
                        // caught, and the load is still reported below.
                        try {
                            if (rewardedInterstitialAd.getResponseInfo() == null) {
                                AdLog.d(logTag, "onAdLoaded success. Mediation:null");
                            } else {
                                AdLog.d(logTag, "onAdLoaded success. Mediation:" + rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName());
                            }
                        } catch (Exception e) {
                            AdLog.d(logTag, "onAdLoaded success Exception. " + e.getMessage());
                            e.printStackTrace();
                        }
                        // Reported only after the field, the paid listener and the full-screen
                        // callback are in place, so code reacting to the load sees a fully wired
                        // ad.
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
