/*
 * Counts started activities through the lifecycle callbacks and derives a foreground flag from
 * that count; only the started and stopped callbacks change anything, and only once the callbacks
 * are registered.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Whether the app is in the foreground, from the activity lifecycle; registered once by
 * OptApplicationProvider when the process starts. Some networks may only show while it is.
 */
public final class AdLifecycleTracker {
    public static volatile boolean initialized;

    public static final class Holder {
        public static final AdLifecycleTracker INSTANCE = new AdLifecycleTracker();
    }

    public static final class State {
        /**
         * Volatile so it can be read without the lock; startedActivities is only changed inside
         * synchronized (state).
         */
        public volatile boolean foreground;
        public int startedActivities;
    }

    public final State state = new State();

    public final Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            synchronized (state) {
                state.startedActivities++;
                state.foreground = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            synchronized (state) {
                // Clamped at zero: after an unmatched stop, two starts then one stop leave a count
                // of 1 and foreground true; unclamped, -1 would reach 0 and report background
                // while an activity is still started.
                state.startedActivities = Math.max(0, state.startedActivities - 1);
                state.foreground = state.startedActivities > 0;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
