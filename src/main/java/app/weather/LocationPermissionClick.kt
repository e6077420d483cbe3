/*
 * Click handler for the weather screen's location action that routes on the coarse-location
 * permission state. If the permission is missing and no rationale is due, it opens this app's
 * system settings page. If the permission is missing and a rationale is due, it requests the
 * permission again through the activity's launcher. If the permission is granted, it starts city
 * position updates.
 */
package app.weather

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.location2.CityLocator
import com.weather.ui.WeatherDetailActivity

class LocationPermissionClick(private val activity: WeatherDetailActivity) : (View) -> Unit {
    override fun invoke(p: View) {
        val ac = activity
        val ok = ContextCompat.checkSelfPermission(ac, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Android also reports no rationale before the first request, so a user who was never
        // asked is sent to settings as well.
        if (ok != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(ac, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            val ctx: Context = ac
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory("android.intent.category.DEFAULT")
            // The "package:" URI selects this app's own details page.
            intent.data = Uri.parse("package:" + ctx.packageName)
            ctx.startActivity(intent)
        } else {
            // Checked again because this branch covers both the granted case and the case where a
            // rationale is due.
            if (ContextCompat.checkSelfPermission(ac, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // When denied but a rationale may still be shown, the launcher is used; it may be
                // null, in which case nothing happens.
                ac.permissionLauncher?.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            } else {
                // Reached when the permission is already granted.
                CityLocator.startPositionUpdates(ac, null)
            }
        }
    }
}
