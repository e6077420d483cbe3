/*
 * Collects permission names, then callback() checks which of them are not granted yet and requests
 * only those through an activity result launcher registered for that one request. The launcher
 * unregisters itself on the first result. The callback then learns whether every missing
 * permission was granted, or whether the system will stop prompting.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions from [activity]: add them with [permission], then [callback] runs
 * the request (or answers at once when all are already granted).
 */
class PermissionChecker2(private val activity: ComponentActivity) {
    /**
     * The set keeps the order of adding and drops duplicates, so each permission is requested
     * once.
     */
    private val permissions = LinkedHashSet<String>()

    fun permission(vararg names: String): PermissionChecker2 {
        permissions.addAll(names)
        return this
    }

    fun callback(callback: PermissionCallback) {
        val missing = permissions.filterNot { isPermissionGranted(activity, it) }
        if (missing.isEmpty()) {
            callback.onGranted(false)
            return
        }
        // The counter gives each registration its own key, so two requests made on the same
        // activity register separately.
        val key = "permission_checker2_" + counter.incrementAndGet()
        // Declared before registering so the result lambda can unregister this same launcher; the
        // registry is used directly, so nothing else removes it.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            key, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // Only the missing permissions are checked, and a permission absent from result counts
            // as denied.
            val denied = missing.filter { result[it] != true }
            if (denied.isEmpty()) {
                callback.onGranted(false)
            } else {
                // No rationale after a refusal means the system will not show the prompt again.
                val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                callback.onDenied(never)
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        private val counter = AtomicInteger()

        @JvmStatic
        fun isPermissionGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun hasPermission(context: Context, vararg permissions: String): Boolean =
            permissions.all { isPermissionGranted(context, it) }
    }
}
