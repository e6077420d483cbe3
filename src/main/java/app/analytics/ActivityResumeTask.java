/*
 * Runs in the background after an activity resumes. It dispatches a launch interaction event when
 * the activity class is not in the agent's tracked set. For mode 1 with a non-null context, it
 * also loads the stored user id and sends the sign-up report.
 */
package app.analytics;

import android.content.Context;

import app.analytics.event.InteractLaunchEvent;

import java.util.concurrent.Callable;

public final class ActivityResumeTask
        implements Callable {
    public final AgentConfig agent;
    public final String activityClass;
    public final Context context;
    public final int mode;

    public ActivityResumeTask(AgentConfig agent, String activityClass, Context context, int mode) {
        this.agent = agent;
        this.activityClass = activityClass;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        AgentConfig agent = this.agent;
        String activityClass = this.activityClass;
        Context context = this.context;
        int mode = this.mode;

        if (!agent.trackedActivities.contains(activityClass)) {
            agent.dispatch(InteractLaunchEvent.create());
        }

        if (mode == 1) {
            boolean debugMode = AppsFlyerTracker.debugMode;
            if (context != null) {
                // loadUserId fills the agent's cached user id from storage on first use, before
                // the sign-up report runs.
                AgentConfig.loadUserId(context);
                AppsFlyerTracker.reportSignUp(context);
            }
        }
        return null;
    }

}
