/*
 * Static read and write helpers over the SharedPreferences file AD-PREFERENCESNEW. Every method
 * fetches the file again through getPreferences. A null context turns reads into fixed defaults
 * and writes into no-ops instead of throwing.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences sharedPreferences = getPreferences(context);
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, false);
        }
        return false;
    }

    public static Integer getInteger(Context context, String key) {
        SharedPreferences sharedPreferences = getPreferences(context);
        if (sharedPreferences != null) {
            // getInt's result is boxed, so the Integer is never null. A missing key and a null
            // context both give 0.
            return sharedPreferences.getInt(key, 0);
        }
        return 0;
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sharedPreferences = getPreferences(context);
        if (sharedPreferences != null) {
            // Unlike the other getters, the caller picks the default for both the missing-key and
            // the null-context case.
            return sharedPreferences.getLong(key, defaultValue);
        }
        return defaultValue;
    }

    public static String getString(Context context, String key) {
        SharedPreferences sharedPreferences = getPreferences(context);
        if (sharedPreferences != null) {
            // A missing key and a null context read the same, so callers cannot tell them apart.
            return sharedPreferences.getString(key, "");
        }
        return "";
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = getPreferences(context);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean(key, value);
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // no result or error reaches the caller.
            edit.apply();
        }
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sharedPreferences = getPreferences(context);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt(key, value);
            edit.apply();
        }
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences sharedPreferences = getPreferences(context);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong(key, value);
            edit.apply();
        }
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = getPreferences(context);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(key, value);
            edit.apply();
        }
    }

    public static SharedPreferences getPreferences(Context context) {
        if (context == null) {
            return null;
        }
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        return context.getSharedPreferences("AD-PREFERENCESNEW", 0);
    }
}
