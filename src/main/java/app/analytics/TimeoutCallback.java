package app.analytics;

import android.content.Context;

import async.DelayTask;
import async.TaskCallback;
import network.NetworkUtils;

/**
 * Retry timer callback that resends only if the network is up when it fires.
 */
public final class TimeoutCallback implements TaskCallback {
    public final BaseEventReporter owner;
    public final Context context;

    public TimeoutCallback(BaseEventReporter owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onTimeout(DelayTask scheduleTask) {
        BaseEventReporter owner = this.owner;
        Context context = this.context;
        if (NetworkUtils.isConnected(context))
        {
            owner.trySendNow(context);
        }
    }
}
