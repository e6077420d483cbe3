/*
 * Forwards AdMob full-screen events for an app-open ad to the owning AppOpenAdapter, reached
 * through the load callback that created this object.
 */
package ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalvator.ads.admanager.log.AdLog;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenLoadCallback loader;

    public AppOpenContentCallback(AppOpenLoadCallback appOpenLoadCallback) {
        this.loader = appOpenLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdLog.e(this.loader.adapter.tag, "The ad was dismissed.");
        this.loader.adapter.notifyClosed();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdLog.d(this.loader.adapter.tag, "The ad was shown.");
        this.loader.adapter.notifyImpression();
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        this.loader.adapter.notifyClicked();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLog.e(this.loader.adapter.tag, "The ad failed to show.");
        // Show failures are reported with code -4001 plus the SDK error code, and a message such
        // as "AppOpenAdapter | adId = <unit> | <error>" built from the adapter tag and the unit id
        // kept by the load callback.
        this.loader.adapter.notifyShowFailed(-4001, adError.getCode(), this.loader.adapter.tag + " | adId = " + this.loader.adUnitId + " | " + adError.toString());
    }
}
