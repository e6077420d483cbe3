/*
 * Opens the separate private SharedPreferences file AD-PREFERENCESNEW-V2. It returns null for a
 * null context, so callers must check the result.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStoreV2 {
    public static SharedPreferences getPreferences(Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("AD-PREFERENCESNEW-V2", 0);
    }
}
