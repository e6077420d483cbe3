/*
 * Forwards AdMob full-screen events of an interstitial to its adapter, reached through
 * owner.holder, mapping dismiss, show, click and show failure to the adapter's notify methods.
 */
package ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalvator.ads.admanager.log.AdLog;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialAdapter.LoadRunnable.LoadCallback owner;

    public InterstitialContentCallback(InterstitialAdapter.LoadRunnable.LoadCallback loadCallback) {
        this.owner = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdLog.e(this.owner.holder.adapter.tag, "The ad was dismissed.");
        this.owner.holder.adapter.notifyClosed();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdLog.d(this.owner.holder.adapter.tag, "The ad was shown.");
        this.owner.holder.adapter.notifyImpression();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLog.e(this.owner.holder.adapter.tag, "The ad failed to show.");
        // Show failures carry code -4001, the SDK error code, and a message joining the adapter
        // tag, owner.holder.adId and the error text with " | ".
        this.owner.holder.adapter.notifyShowFailed(-4001, adError.getCode(), this.owner.holder.adapter.tag + " | adId = " + this.owner.holder.adId + " | " + adError.toString());
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        this.owner.holder.adapter.notifyClicked();
    }
}
