package app.lifecycle

import agent.LogAgent
import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Register on the Application. Start and resume add an activity, stop removes it from the stack
 * only, and destroy removes it from both lists.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogAgent.logPressure("onActivityCreated : ${activity.localClassName}")
        // Creation refreshes lastActiveTime without tracking the activity.
        ActivityTracker.lastActiveTime = System.currentTimeMillis()
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogAgent.logPressure("onActivityDestroyed : ${activity.localClassName}")
        runCatching {
            ActivityTracker.removeActivity(activity, true)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        LogAgent.logPressure("onActivityPaused : ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        LogAgent.logPressure("onActivityResumed : ${activity.localClassName}")
        runCatching {
            // Resume after start finds the activity already on top, so it adds no duplicate and no
            // second foreground callback.
            ActivityTracker.addActivity(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        LogAgent.logPressure("onActivityStarted : ${activity.localClassName}")
        ActivityTracker.lastActiveTime = System.currentTimeMillis()
        runCatching {
            ActivityTracker.addActivity(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        LogAgent.logPressure("onActivityStopped : ${activity.localClassName}")
        ActivityTracker.removeActivity(activity, false)
    }
}
