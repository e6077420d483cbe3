/*
 * Forwards MBridge native ad events to the owning NativeAdapter. The loaded campaign list is
 * stored on the adapter, and load, error, click and impression events become its notify calls.
 */
package ads.mbridge;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.NativeListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.List;

public final class NativeAdCallback implements NativeListener.NativeAdListener {
    public final NativeAdapter owner;

    public NativeAdCallback(NativeAdapter nativeAdapter) {
        this.owner = nativeAdapter;
    }

    @Override
    public final void onAdLoaded(List<Campaign> list, int i) {
        AdLog.d(owner.tag, "onAdLoaded");
        // The list is stored before notifyLoaded, so a bindView triggered by that notification has
        // campaigns to render.
        this.owner.campaigns = list;
        this.owner.notifyLoaded();
    }

    @Override
    public final void onAdLoadError(String str) {
        AdLog.d(owner.tag, "onAdLoadError:" + str);
        this.owner.notifyLoadFailed(-1001, -1, str);
    }

    @Override
    public final void onAdClick(Campaign campaign) {
        AdLog.d(owner.tag, "onAdClick");
        this.owner.notifyClicked();
    }

    @Override
    public final void onAdFramesLoaded(List<Frame> list) {
        AdLog.d(owner.tag, "onAdFramesLoaded: ");
    }

    @Override
    public final void onLoggingImpression(int i) {
        AdLog.d(owner.tag, "onLoggingImpression: " + i);
        // One impression event is reported as both shown and impression.
        this.owner.notifyShown();
        this.owner.notifyImpression();
    }
}
