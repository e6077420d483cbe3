package permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionUtils {
    @JvmStatic
    fun asList(array: Array<String>): List<String> = array.toList()

    @JvmStatic
    fun toPermissionList(array: Array<String>): ArrayList<String> = ArrayList(array.toList())

    /** The app's own settings page, where a permanently denied permission can be turned on. */
    @JvmStatic
    fun createPermissionIntent(context: Context, permissions: List<String>): Intent {
        // The permissions list is not read; the same settings page opens for any of them.
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
    }
}
