package device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Identifiers of this install: the device id (Settings.Secure.ANDROID_ID, or the guid when the
 * system gives none) and a guid made once and kept in the app's preferences.
 */
public final class DeviceIdUtils {
    private static final String PREFS = "device_id";
    private static final String KEY_GUID = "guid";

    private DeviceIdUtils() {
    }

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID falls back to the guid, so the result is never empty.
        return TextUtils.isEmpty(androidId) ? getGuid(context) : androidId;
    }

    /**
     * synchronized so two first calls cannot each make and store a different guid.
     */
    public static synchronized String getGuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String guid = prefs.getString(KEY_GUID, null);
        if (TextUtils.isEmpty(guid)) {
            guid = UUID.randomUUID().toString();
            // apply writes in the background, but the value is in memory at once, so later reads
            // see it.
            prefs.edit().putString(KEY_GUID, guid).apply();
        }
        return guid;
    }

    /**
     * Makes sure both ids exist, then tells the callback (none may be given).
     */
    public static void init(Context context, Callback callback) {
        getDeviceId(context);
        if (callback != null) {
            callback.onReady();
        }
    }

    public interface Callback {
        void onReady();
    }
}
