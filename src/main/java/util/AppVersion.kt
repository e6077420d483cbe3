/*
 * Caches the version code and name from the package manager, and getVersionCode loads them on
 * first use.
 */
package util

import android.content.Context
import android.os.Build

/** The installed app's version, read once from the package manager. */
object AppVersion {
    /** 0 until [load] ran. */
    @JvmStatic
    var versionCode: Int = 0
        private set

    @JvmStatic
    var versionName: String = ""
        private set

    @JvmStatic
    fun load(context: Context) {
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // From Android P the long version code is read and cut to Int.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt()
            else @Suppress("DEPRECATION") info.versionCode
            versionName = info.versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getVersionCode(context: Context): Int {
        // A failed load leaves 0, so each later call tries again.
        if (versionCode == 0) load(context)
        return versionCode
    }
}
