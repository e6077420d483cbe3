/*
 * Background step of a user id change. It sends the sign-up report and dispatches a launch
 * interaction event when the new id is non-empty and differs from the previous one.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.event.InteractLaunchEvent;

import java.util.concurrent.Callable;

public final class UserBindTask
        implements Callable {
    public final AgentConfig agent;
    public final Context context;
    public final String newId;
    public final String oldId;

    public UserBindTask(AgentConfig agent, Context context, String newId, String oldId) {
        this.agent = agent;
        this.context = context;
        this.newId = newId;
        this.oldId = oldId;
    }

    @Override
    public final Object call() {
        AgentConfig agent = this.agent;
        Context context = this.context;
        String newId = this.newId;
        String oldId = this.oldId;

        AppsFlyerTracker.reportSignUp(context);

        // Binding the same id again, or an empty id, sends no event; a null old id with new id
        // "u1" does send one.
        if (!TextUtils.isEmpty(newId) && !newId.equals(oldId)) {
            agent.dispatch(InteractLaunchEvent.create());
        }
        return null;
    }

}
