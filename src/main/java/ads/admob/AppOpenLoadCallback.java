/*
 * Receives the AppOpenAd.load result for one ad unit: on success it stores the ad in the adapter
 * and attaches paid and full-screen listeners before signalling loaded; on failure it reports the
 * SDK error.
 */
package ads.admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import ad.data.AdPaid;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalvator.ads.admanager.log.AdLog;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdapter adapter;
    /**
     * Kept so that show-failure messages in AppOpenContentCallback can name the ad unit.
     */
    public final String adUnitId;

    public AppOpenLoadCallback(AppOpenAdapter appOpenAdapter, String str) {
        this.adapter = appOpenAdapter;
        this.adUnitId = str;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdLog.e(this.adapter.tag, new StringBuilder("onAdFailedToLoad errorMsg = ").append(loadAdError.toString()).toString());
        AppOpenAdapter appOpenAdapter = this.adapter;
        int code = loadAdError.getCode();
        StringBuilder e = new StringBuilder("AdMob no msg,  onAdFailedToLoad errorMsg = ");
        e.append(loadAdError.toString());
        // Load failures use the fixed code -1001 together with the SDK's own error code.
        appOpenAdapter.notifyLoadFailed(-1001, code, e.toString());
    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd obj) {
        AppOpenAd appOpenAd = obj;
        super.onAdLoaded(appOpenAd);
        // The ad must be stored before notifyLoaded below, because show and
        // getMediationAdapterClassName read adapter.appOpenAd.
        this.adapter.appOpenAd = appOpenAd;
        this.adapter.appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                // Each paid event becomes an AdPaid built with type 5 and goes both to notifyPaid
                // and to trackPaid.
                AdPaid adPaid = AdValueUtils.buildRevenue(5, adValue);
                AppOpenLoadCallback.this.adapter.notifyPaid(adPaid);
                AppOpenLoadCallback.this.adapter.trackPaid(adPaid);
            }
        });
        this.adapter.appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(this));
        // The mediation log is wrapped in try/catch so that a failure reading response info cannot
        // stop notifyLoaded.
        try {
            if (this.adapter.appOpenAd.getResponseInfo() == null) {
                AdLog.d(this.adapter.tag, "onAdLoaded success. Mediation:null");
            } else {
                AdLog.d(this.adapter.tag, "onAdLoaded success. Mediation:" + this.adapter.appOpenAd.getResponseInfo().getMediationAdapterClassName());
            }
        } catch (Exception e) {
            AdLog.d(this.adapter.tag, new StringBuilder("onAdLoaded success Exception. ").append(e.getMessage()).toString());
            e.printStackTrace();
        }
        // Called last, so the listeners are already attached when the caller reacts by showing the
        // ad.
        this.adapter.notifyLoaded();
    }
}
