package notify;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * Locale names as the analytics endpoint takes them.
 */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    /** "en" and "US" give "en_US"; an empty country gives the language alone. */
    public static String formatLocale(String language, String country) {
        // TextUtils.isEmpty treats null as empty, so a null country also gives the language alone.
        // A null language is concatenated as "null".
        return TextUtils.isEmpty(country) ? language : language + "_" + country;
    }

    /** The system notification manager, or null where the context gives none. */
    public static NotificationManager getManager(Context context) {
        if (context == null) {
            return null;
        }
        // getSystemService may give null, and the cast passes it through.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
