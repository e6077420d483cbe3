/*
 * Continuation run after a retry delay; it calls the owner's trySendNow again if the network is
 * up.
 */
package app.analytics;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;

public final class TimeoutCallback implements Continuation<Void, Object> {
    public final BaseEventReporter owner;
    public final Context context;

    public TimeoutCallback(BaseEventReporter owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object then(Task<Void> scheduleTask) {
        BaseEventReporter owner = this.owner;
        Context context = this.context;
        // When offline, nothing is sent and no further retry is scheduled from here, so the
        // owner's retry chain stops.
        if (NetworkUtils.isConnected())
        {
            owner.trySendNow(context);
        }
        return null;
    }
}
