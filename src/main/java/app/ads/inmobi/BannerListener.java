/*
 * Passes InMobi banner lifecycle events to the owning InMobiBannerAd and logs each one. On a
 * successful load it stores the ad's meta info before notifying, so that InMobiBannerAd.show can
 * later build paid and impression data from it. Display, dismiss and click become the adapter's
 * shown, closed and clicked notifications. Leaving the app and unlocking rewards are only logged.
 */
package app.ads.inmobi;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

public final class BannerListener extends BannerAdEventListener {
    public final InMobiBannerAd banner;

    public BannerListener(InMobiBannerAd inMobiBannerAd) {
        this.banner = inMobiBannerAd;
    }

    @Override
    public final void onAdLoadSucceeded(@NonNull InMobiBanner inMobiBanner, @NonNull AdMetaInfo adMetaInfo) {
        AdLog.d("c", "onAdLoadSucceeded with bid " + adMetaInfo.getBid());
        // Assigned before notifyLoaded, so any show that follows the load notification sees the
        // meta info.
        this.banner.metaInfo = adMetaInfo;
        this.banner.notifyLoaded();
    }

    @Override
    public final void onAdLoadFailed(@NonNull InMobiBanner inMobiBanner, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        AdLog.d("c", "Banner ad failed to load with error: " + inMobiAdRequestStatus.getMessage());
        // Reports the fixed code -1001, the position of the SDK status code within its enum (the
        // first constant gives 0, the second 1), and the SDK message.
        this.banner.onLoadFailed(-1001, inMobiAdRequestStatus.getStatusCode().ordinal(), inMobiAdRequestStatus.getMessage());
    }

    @Override
    public final void onAdDisplayed(@NonNull InMobiBanner inMobiBanner) {
        AdLog.d("c", "onAdDisplayed");
        this.banner.notifyShown();
    }

    @Override
    public final void onAdDismissed(@NonNull InMobiBanner inMobiBanner) {
        AdLog.d("c", "onAdDismissed");
        this.banner.notifyClosed();
    }

    @Override
    public final void onAdClicked(@NonNull InMobiBanner inMobiBanner, @NonNull Map<Object, Object> map) {
        AdLog.d("c", "onAdClicked");
        this.banner.notifyClicked();
    }

    @Override
    public final void onUserLeftApplication(@NonNull InMobiBanner inMobiBanner) {
        AdLog.d("c", "onUserLeftApplication");
    }

    /**
     * Only logged; nothing reaches the adapter for this event.
     */
    @Override
    public final void onRewardsUnlocked(@NonNull InMobiBanner inMobiBanner, @NonNull Map<Object, Object> map) {
        AdLog.d("c", "onRewardsUnlocked");
    }
}
