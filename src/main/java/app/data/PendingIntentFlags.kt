package app.data

import android.app.PendingIntent
import android.os.Build

/**
 * Flags every PendingIntent of the app carries: Android 12 and later require the mutability to be
 * stated, and the app's intents are never changed by their receivers.
 */
object PendingIntentFlags {
    /**
     * FLAG_IMMUTABLE exists from API 23, so older versions get no flag.
     */
    val baseFlags: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
}
