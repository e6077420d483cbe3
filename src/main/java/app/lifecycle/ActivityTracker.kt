/*
 * Keeps two ordered activity lists, both fed by ActivityLifecycleTracker: one holds the activities
 * that are started now, with the top one last, and the other holds those not yet destroyed.
 * addActivity and removeActivity compare hasNonExcludedActivity before and after each change. When
 * the result moves between false and true, they report it to listener as a foreground change.
 * lastActiveTime is stamped on each add and reset to 0 when the app goes to background.
 */
package app.lifecycle

import android.app.Activity
import app.ui.clicks.AppUtils
import java.util.LinkedList

object ActivityTracker {
    /**
     * Started, not yet stopped activities; the last element is the top one.
     */
    private val activityStack = LinkedList<Activity>()
    /**
     * Added on start or resume and removed only on destroy, so stopped activities stay here.
     */
    private val notDestroyedActivities = LinkedList<Activity>()
    var lastActiveTime = 0L

    fun finishActivity(clazz: Class<*>) {
        // Matches the exact runtime class, not subclasses, and finishes only the first match. The
        // break right after remove stops the loop from advancing an iterator over a list it just
        // modified.
        for (item in activityStack) {
            if (item.javaClass == clazz) {
                activityStack.remove(item)
                item.finish()
                break
            }
        }
    }

    /**
     * Keeps each activity at most once and puts it at the end: with [A,B,C], adding B gives
     * [A,C,B], adding C leaves the list unchanged, and adding D gives [A,B,C,D].
     */
    private fun addOrMoveToTop(linkedList: LinkedList<Activity>, item: Activity) {
        if (linkedList.contains(item)) {
            if (linkedList.last != item) {
                linkedList.remove(item)
                linkedList.add(item)
            }
        } else {
            linkedList.add(item)
        }
    }


    /** Activities alive now (started and not destroyed), oldest first. */
    val activities: List<Activity>
        get() = LinkedList(notDestroyedActivities)

    /** Class name of the top activity, or "" when none is started. */
    fun getTopActivityName(): String = getTopActivity()?.javaClass?.name ?: ""

    fun getTopActivity(): Activity? {
        // LinkedList.last throws on an empty list, and runCatching turns that into null.
        return runCatching { activityStack.last }.getOrNull()
    }

    /**
     * 未销毁的 Activity 至少有四个时，返回倒序后第三个的类名，否则返回空串。
     */
    fun getThirdActivityClassName(): String {
        // The copy is reversed so index 0 is the newest: [A,B,C,D] becomes [D,C,B,A], and B, the
        // third newest, is returned.
        val mNotDestroyActivityList = LinkedList(notDestroyedActivities)
        mNotDestroyActivityList.reverse()
        var className = ""
        if (mNotDestroyActivityList.size >= 4) {
            AppUtils.logPressure("mNotDestroyActivityList:" + mNotDestroyActivityList)
            className = mNotDestroyActivityList[2].componentName.className
        }
        return className
    }

    var listener: ForegroundListener? = null

    var excludedClassNames: Array<String>? = null

    fun hasNonExcludedActivity(includeCheckOnly: Boolean): Boolean {
        if (activityStack.isEmpty()) return false
        // Null excludedClassNames makes this false, so removal never reports going to
        // background. An empty array excludes nothing, so every activity counts.
        val filters = excludedClassNames ?: return false
        // With a non-empty filter and includeCheckOnly false, any started activity counts without
        // its name being checked. With filters [x.Splash] and includeCheckOnly true, a stack
        // holding only Splash gives false, while Splash plus Main gives true.
        if (filters.isNotEmpty()) {
            if (!includeCheckOnly) return true
            // 遍历所有Activity，检查是否存在不在排除列表中的Activity
            val activities = LinkedList(activityStack)
            return activities.any { activity ->
                runCatching {
                    filters.indexOf(activity.javaClass.name) == -1
                }.getOrDefault(false)
            }
        }
        return true
    }

    fun removeActivity(activity: Activity, isDestroyed: Boolean) {
        // The state is read before the removal because the change to background is judged against
        // it.
        val hadNonExcludedBefore = hasNonExcludedActivity(true)
        activityStack.remove(activity)
        if (isDestroyed) notDestroyedActivities.remove(activity)
        // 如果之前有非排除的Activity，现在没有了，说明应用进入后台
        if (hadNonExcludedBefore && !hasNonExcludedActivity(true)) {
            lastActiveTime = 0L
            listener?.onForegroundChanged(activity, false)
        }
    }

    fun addActivity(activity: Activity) {
        lastActiveTime = System.currentTimeMillis()
        // 检查之前是否有非排除的Activity
        val hadNonExcludedBefore = hasNonExcludedActivity(true)
        // 如果当前Activity应该被计入，且之前没有非排除的Activity，说明应用进入前台
        if (!hadNonExcludedBefore) {
            // The foreground callback fires before the activity is added to either list, so the
            // listener still sees the previous top. When excludedClassNames is null, it never
            // fires.
            excludedClassNames?.let { filters ->
                if (filters.indexOf(activity.javaClass.name) == -1) {
                    listener?.onForegroundChanged(activity, true)
                }
            }
        }
        // Runs on every call, including the repeat call from start followed by resume.
        addOrMoveToTop(activityStack, activity)
        addOrMoveToTop(notDestroyedActivities, activity)
    }
}
