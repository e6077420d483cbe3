package positioning

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource

/**
 * One device fix through the fused location provider, for the city lookup of the weather screen.
 */
class LocationClient {

    /**
     * Shared helper for checking the level before a fix is requested.
     */
    val permissionHelper = PermissionHelper()

    /**
     * Asks the fused provider for the current location once. A fix arrives through [onLocation];
     * no fix gives error -1, a failed request error -2 with its message.
     */
    fun requestLocation(
        activity: Activity,
        highAccuracy: Boolean,
        onLocation: (Location) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // Balanced priority trades precision for lower power use.
        val priority = if (highAccuracy) LocationRequest.PRIORITY_HIGH_ACCURACY
        else LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        try {
            // The token is never cancelled, so the request runs until the provider answers.
            LocationServices.getFusedLocationProviderClient(activity)
                .getCurrentLocation(priority, CancellationTokenSource().token)
                .addOnSuccessListener { location: Location? ->
                    if (location != null) onLocation(location) else onError(-1, "no location")
                }
                .addOnFailureListener { e -> onError(-2, e.message ?: "") }
        } catch (e: SecurityException) {
            // Without location permission the call throws SecurityException, which is reported
            // like a failed request, as -2.
            onError(-2, e.message ?: "")
        }
    }

    /**
     * Levels: 0 no location permission, 1 permission but every location provider is off,
     * 3 a device fix can be asked for.
     */
    class PermissionHelper {
        fun checkPermission(context: Context): Int {
            val granted = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
            // Either coarse or fine permission is enough.
            if (!granted) return 0
            // With no location service, the result is the same as all providers off.
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return 1
            val enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // Level 2 is never returned here; only 0, 1 and 3.
            return if (enabled) 3 else 1
        }
    }
}
