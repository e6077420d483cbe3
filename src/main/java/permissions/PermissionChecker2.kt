/*
 * Gathers distinct permissions, and every request overload funnels into requestInternal. That
 * method answers at once when all permissions are already held or when there is no live
 * FragmentActivity; otherwise it adds a RequestFragment that asks the system. The fragment hands
 * back (granted, neverAskAgain) once and then removes itself. Each overload maps that pair onto
 * its listener type: PermissionListener as is, PermissionResultListener with the flag inverted,
 * and PermissionCallback without the flag.
 */
package permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionCallback
import app.permission.PermissionResultListener

/**
 * Runtime permission request for one screen: collect the permissions, then request them; the
 * answer comes back through a headless fragment added to the activity.
 */
class PermissionChecker2(private val context: Context) {

    private val permissions = ArrayList<String>()

    fun permission(permission: String): PermissionChecker2 {
        if (permission !in permissions) permissions.add(permission)
        return this
    }

    fun permission(list: List<String>): PermissionChecker2 {
        list.forEach { permission(it) }
        return this
    }

    fun addPermission(permission: String): PermissionChecker2 = permission(permission)

    /** Sets the listener and starts the request. */
    fun setListener(listener: PermissionListener) {
        request(listener)
    }

    fun request(listener: PermissionListener) {
        requestInternal { granted, neverAskAgain ->
            if (granted) {
                // Always true here, because requestInternal reports granted only when every
                // permission was granted.
                listener.onGranted(true)
            } else {
                // saveNeverAskAgain runs before onDenied, so the choice is already stored when the
                // denial is handled.
                listener.saveNeverAskAgain(neverAskAgain)
                listener.onDenied(neverAskAgain)
            }
        }
    }

    /** onAllowed / onRejected get whether the permission could still be asked for again. */
    fun request(listener: PermissionResultListener) {
        requestInternal { granted, neverAskAgain ->
            if (granted) listener.onAllowed(!neverAskAgain) else listener.onRejected(!neverAskAgain)
        }
    }

    fun request(callback: PermissionCallback) {
        requestInternal { granted, _ ->
            if (granted) callback.onGranted() else callback.onDenied()
        }
    }

    private fun requestInternal(result: (granted: Boolean, neverAskAgain: Boolean) -> Unit) {
        // A snapshot taken now, so permissions added later do not change a request already
        // started.
        val wanted = permissions.toTypedArray()
        if (wanted.all { hasPermission(context, it) }) {
            result(true, false)
            return
        }
        val activity = context as? FragmentActivity
        // Without a FragmentActivity no fragment can be added, so the request reports denied with
        // neverAskAgain false. For example, an application context ends here unless everything is
        // already granted.
        if (activity == null || activity.isFinishing) {
            result(false, false)
            return
        }
        val fragment = RequestFragment()
        fragment.wanted = wanted
        fragment.result = result
        // The fragment is added with a tag and no container, so it has no view;
        // commitAllowingStateLoss still commits when the activity's state has already been saved.
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG)
            .commitAllowingStateLoss()
    }

    /** Headless fragment that asks the system and hands the answer back once. */
    class RequestFragment : Fragment() {
        var wanted: Array<String> = emptyArray()
        var result: ((Boolean, Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // result lives only in memory, so a fragment the system recreates has none and removes
            // itself instead of asking with no one to answer.
            if (result == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(wanted, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            if (requestCode != REQUEST_CODE) return
            // An empty grantResults counts as not granted.
            val granted = grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            val host = activity
            // Only refused entries are checked, and one without a rationale sets neverAskAgain.
            // For example, CAMERA refused with rationale false gives (false, true), and refused
            // with rationale true gives (false, false).
            val neverAskAgain = !granted && host != null && permissions.filterIndexed { i, _ ->
                grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED
            }.any {
                !shouldShowRequestPermissionRationale(it)
            }
            // result is cleared before the call so the answer is delivered once, and the fragment
            // is removed before the callback runs.
            val callback = result
            result = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback?.invoke(granted, neverAskAgain)
        }

        companion object {
            const val TAG = "permission_request"
            const val REQUEST_CODE = 0x2B1
        }
    }

    companion object {
        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun check(context: Context, permission: String): Boolean = hasPermission(context, permission)

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)

        /** Asks for the camera, which is what the measure screens call this for. */
        @JvmStatic
        fun requestPermission(activity: Activity, callback: PermissionCallback) {
            // Builds a checker for this activity with CAMERA only and reports through the
            // PermissionCallback overload.
            PermissionChecker2(activity).permission(android.Manifest.permission.CAMERA).request(callback)
        }
    }
}
