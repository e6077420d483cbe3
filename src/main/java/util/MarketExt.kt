package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page in Google Play, or in the browser when no market app can take the link.
 */
fun Context.openAppMarket() {
    // NEW_TASK lets this start from a context that is not an activity.
    val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(market)
    } catch (e: Exception) {
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(web)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }
}
