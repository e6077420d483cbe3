package device;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The system's locale, whatever language the app itself shows.
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static Locale getLocale() {
        // Index 0 is the user's first choice; a language set by the app is ignored.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
