/*
 * Counts started activities through the lifecycle callbacks and turns the first start and the last
 * stop into background SessionTask runs, type 1 and type 2. Each start, stop and destroy is also
 * passed to AgentConfig.instance.onActivityResumed with codes 1, 2 and 3. foregroundReported links
 * the two runs: a type 2 task only follows a type 1 task, and each end lets the next start report
 * again.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RestrictTo;

import device.AppInfo;
import app.analytics.event.SessionTask;
import com.facebook.bolts.Task;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();
    public int refs = 0;
    public boolean foreground = true;
    public boolean foregroundReported = false;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        refs++;
        AgentConfig.instance.onActivityResumed(activity, 1);
        String cls = null;
        try {
            cls = activity.getClass().getName();
        } catch (Throwable ignored) {
        }
        // Activities named in trackedActivities still raise refs but never start a session.
        if (!AgentConfig.instance.trackedActivities.contains(cls)) {
            boolean firstStart = !foregroundReported;
            foregroundReported = true;
            if (firstStart) {
                Context context = AppInfo.getAppContext(activity);
                Task.callInBackground(new SessionTask(context, 1));
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        refs--;
        // A stop without a counted start would push refs below zero, and the refs == 0 test below
        // would then never match.
        if (refs < 0) {
            refs = 0;
        }
        AgentConfig.instance.onActivityResumed(activity, 2);
        // The end needs refs back at zero and an earlier reported start. It also needs foreground
        // to be true, which holds when the latest of onActivityPaused and onActivityResumed was a
        // pause.
        if (refs == 0 && foregroundReported && foreground) {
            foregroundReported = false;
            Context context = AppInfo.getAppContext(activity);
            Task.callInBackground(new SessionTask(context, 2));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        foreground = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        foreground = false;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AgentConfig.instance.onActivityResumed(activity, 3);
    }

}
