/*
 * Runnable that reports an AdReportAdHeartbeat through EventSender and then calls initialize on
 * the EventTracker, using the context and flag given at construction. The heartbeat is sent before
 * initializing on every run.
 */
package app.ads.loader3;

import android.content.Context;

import ad.report.AdReportAdHeartbeat;
import app.report.EventSender;

public final class ConfigTask implements Runnable {
    public final EventTracker owner;
    public final Context context;
    public final boolean enabled;

    public ConfigTask(EventTracker owner, Context ctx, boolean enabled) {
        this.owner = owner;
        this.context = ctx;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        EventTracker owner = this.owner;
        EventSender.sendEvent(new AdReportAdHeartbeat());
        owner.initialize(this.context, this.enabled);
    }
}
