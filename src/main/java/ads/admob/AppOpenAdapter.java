/*
 * Wraps one AdMob app-open ad: loadAd posts AppOpenAd.load to the main thread, AppOpenLoadCallback
 * stores the result in appOpenAd and wires its listeners, and show displays it in a given
 * activity. The appOpenAd field is the state shared with the callbacks; it stays null until a load
 * succeeds and after destroy.
 */
package ads.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;
import com.google.android.gms.ads.AdRequest;

import sdk.AdSdk;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

public final class AppOpenAdapter extends AdAdapter {
    public AppOpenAd appOpenAd;
    public final String tag = AppOpenAdapter.class.getSimpleName();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AppOpenAdapter(AdRequestParams adRequestParams) {
        super(adRequestParams);
    }

    /**
     * Does nothing; app-open ads are loaded only through loadAd.
     */
    @Override
    public final void loadBidAd(String str, BidResult bidResult) {
    }

    @Override
    public final void loadAd(int i, final String str, Map<String, Object> map) {
        // Any value other than 1 becomes 2, so 0 and 3 both load with orientation 2; the extra map
        // is not used.
        int i2 = i == 1 ? 1 : 2;
        // the actual load runs on the main thread
        final int orientation = i2;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AppOpenAd.load(AdSdk.getInstance().getContext(), str, new AdRequest.Builder().build(), orientation,
                        new AppOpenLoadCallback(AppOpenAdapter.this, str));
            }
        });
    }

    @Override
    public final boolean show(@Nullable Activity activity) {
        // Returns false without showing when no ad has loaded yet or no activity is given.
        if (this.appOpenAd == null || activity == null) {
            return false;
        }
        this.appOpenAd.show(activity);
        return true;
    }

    @Override
    public final String getMediationAdapterClassName() {
        // Returns null when no ad is loaded, the response info is missing, or reading the class
        // name throws.
        if (this.appOpenAd == null) {
            AdLog.d("AdMobAppOpen getMediationAdapterClassName mAppOpenAd == null");
            return null;
        } else if (this.appOpenAd.getResponseInfo() == null) {
            AdLog.d("AdMobAppOpen getMediationAdapterClassName mAppOpenAd.getResponseInfo() == null");
            return null;
        } else {
            try {
                String mediationAdapterClassName = this.appOpenAd.getResponseInfo().getMediationAdapterClassName();
                AdLog.d("AdMobAppOpen getMediationAdapterClassName mAppOpenAd.getResponseInfo().getMediationAdapterClassName() : " + mediationAdapterClassName);
                return mediationAdapterClassName;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public final void destroy() {
        // Only drops the reference; a later show returns false until another load succeeds.
        if (this.appOpenAd != null) {
            this.appOpenAd = null;
        }
    }
}
