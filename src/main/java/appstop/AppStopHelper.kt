package appstop

import android.content.Context
import android.content.pm.ApplicationInfo

/** Whether the system holds this app's package in the stopped state (force-stopped, not yet relaunched). */
object AppStopHelper {
    /**
     * Only the FLAG_STOPPED bit is tested; all other application flags are ignored.
     */
    fun isStopped(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) != 0
}
