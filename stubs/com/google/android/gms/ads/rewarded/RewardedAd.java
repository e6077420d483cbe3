// Stands in for Google Mobile Ads (play-services-ads, which no registry here serves): RewardedAd: loads
// nothing; every load fails with "no fill" through the load callback, on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdMobNoFill;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class RewardedAd {

    public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        AdMobNoFill.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(AdMobNoFill.error());
            }
        });
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity, com.google.android.gms.ads.OnUserEarnedRewardListener listener);
}
