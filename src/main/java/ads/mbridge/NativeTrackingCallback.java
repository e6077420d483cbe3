/*
 * Receives MBridge native tracking events for a NativeAdapter. A finished redirection is reported
 * through notifyOpened, while the other redirection, download and loading-dialog events are only
 * logged.
 */
package ads.mbridge;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;
import com.jalvator.ads.admanager.log.AdLog;

public final class NativeTrackingCallback implements NativeListener.NativeTrackingListener {
    public final NativeAdapter owner;

    public NativeTrackingCallback(NativeAdapter nativeAdapter) {
        this.owner = nativeAdapter;
    }

    @Override
    public final void onStartRedirection(Campaign campaign, String str) {
        AdLog.d(owner.tag, "onStartRedirection---");
    }

    @Override
    public final boolean onInterceptDefaultLoadingDialog() {
        // Returning false declines the interception this callback asks about.
        return false;
    }

    @Override
    public final void onFinishRedirection(Campaign campaign, String str) {
        AdLog.d(owner.tag, "onFinishRedirection---" + str);
        // Only a finished redirection counts as the ad being opened; a failed one is logged and
        // nothing is reported.
        this.owner.notifyOpened();
    }

    @Override
    public final void onRedirectionFailed(Campaign campaign, String str) {
        AdLog.d(owner.tag, "onRedirectionFailed---");
    }

    @Override
    public final void onDownloadStart(Campaign campaign) {
        AdLog.d(owner.tag, "start---");
    }

    @Override
    public final void onDownloadFinish(Campaign campaign) {
        AdLog.d(owner.tag, "finish---");
    }

    @Override
    public final void onDownloadProgress(int i) {
        AdLog.d(owner.tag, "progress----" + i);
    }

    @Override
    public final void onShowLoading(Campaign campaign) {
        AdLog.d(owner.tag, "onShowLoading: ");
    }

    @Override
    public final void onDismissLoading(Campaign campaign) {
        AdLog.d(owner.tag, "onDismissLoading: ");
    }
}
