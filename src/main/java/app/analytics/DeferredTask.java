/*
 * Runnable that does one of two deferred jobs, chosen by type. target and argument must have the
 * types that the chosen branch casts to.
 */
package app.analytics;

import android.content.Context;

import com.inmobi.ads.InMobiBanner;

import app.ads.inmobi.BannerListener;
import app.ads.inmobi.InMobiBannerAd;
import sdk.AdSdk;
import bid.BidResult;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;
    public final int value;
    public DeferredTask(Object target, Object argument, int value, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }
    @Override
    public final void run() {
        switch (type) {
            // Uploads with value as the minimum batch size, then clears pendingUpload just as the
            // scheduleUpload lambda does.
            case 0:
                EventReporter reporter = (EventReporter) target;
                Context context = (Context) argument;
                reporter.uploadEvents(context, value);
                reporter.pendingUpload = null;
                break;
            // Any other type sets up an InMobi banner from the bid result, passing value to
            // applyBannerSize as duration. The assignment to adapter.banner inside the argument
            // list runs before applyBannerSize, so the following lines use the new banner. The
            // listener is attached before the preload starts.
            default:
                InMobiBannerAd adapter = (InMobiBannerAd) target;
                BidResult bidResult = (BidResult) argument;
                int duration = value;
                adapter.applyBannerSize(AdSdk.getInstance().getContext(), duration, adapter.banner = (InMobiBanner) bidResult.getBidAd());
                adapter.banner.setAnimationType(InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS);
                adapter.listener = new BannerListener(adapter);
                adapter.banner.setListener(adapter.listener);
                adapter.banner.getPreloadManager().load();
                break;
        }
    }
}
