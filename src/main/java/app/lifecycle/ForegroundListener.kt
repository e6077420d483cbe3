package app.lifecycle

import android.app.Activity

/**
 * Fired only on app-level foreground/background transitions, not on every activity switch.
 */
interface ForegroundListener {
    /**
     * 当应用从前台切换到后台或从后台切换到前台时回调
     * @param activity 触发切换的 Activity
     * @param isForeground true 表示应用在前台，false 表示应用在后台
     */
    fun onForegroundChanged(activity: Activity, isForeground: Boolean)
}
