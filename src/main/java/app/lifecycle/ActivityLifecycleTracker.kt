/*
 * Relays the platform's activity lifecycle callbacks to ActivityTracker and logs every event
 * except save-instance-state through EventAgent.logPressure. Start and resume both add the
 * activity. Stop removes it from the started stack only, and destroy removes it from both tracker
 * lists. Create and start also stamp lastActiveTime.
 */
package app.lifecycle

import agent.EventAgent
import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        EventAgent.logPressure("onActivityCreated : ${activity.localClassName}")
        ActivityTracker.lastActiveTime = System.currentTimeMillis()
    }

    override fun onActivityDestroyed(activity: Activity) {
        EventAgent.logPressure("onActivityDestroyed : ${activity.localClassName}")
        runCatching {
            ActivityTracker.removeActivity(activity, true)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        EventAgent.logPressure("onActivityPaused : ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        EventAgent.logPressure("onActivityResumed : ${activity.localClassName}")
        // Resume follows start, so the activity is usually already last here. In that case
        // addOrMoveToTop leaves both lists unchanged and no second foreground callback fires.
        runCatching {
            ActivityTracker.addActivity(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        EventAgent.logPressure("onActivityStarted : ${activity.localClassName}")
        ActivityTracker.lastActiveTime = System.currentTimeMillis()
        runCatching {
            ActivityTracker.addActivity(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        EventAgent.logPressure("onActivityStopped : ${activity.localClassName}")
        // Passing false keeps the activity in the not-destroyed list until onActivityDestroyed
        // runs.
        ActivityTracker.removeActivity(activity, false)
    }
}
