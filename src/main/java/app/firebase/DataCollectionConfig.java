/*
 * Decides once, at construction, whether automatic data collection is enabled. It checks a
 * preference file keyed by persistenceKey first, then the app's manifest meta-data, and otherwise
 * defaults to true. The result is kept in dataCollectionEnabled, and nothing here reads either
 * source again afterwards.
 */
package app.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import store.DataStore;

public final class DataCollectionConfig {
    private static final String DATA_COLLECTION_DEFAULT_ENABLED = "firebase_data_collection_default_enabled";

    public final Context appContext;

    public final DataStore store;

    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context appContext, String persistenceKey, DataStore store) {
        // From API 24 the preferences live in device-protected storage, so they can be read before
        // the user unlocks the device after boot. appContext is reassigned so the manifest lookup
        // below uses the same context.
        if (Build.VERSION.SDK_INT >= 24) {
            appContext = ContextCompat.createDeviceProtectedStorageContext(appContext);
        }
        this.appContext = appContext;
        SharedPreferences sharedPreferences =
                appContext.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + persistenceKey, 0);
        this.store = store;
        // Must run after this.appContext is assigned, because the fallback reads that context's
        // package manager.
        this.dataCollectionEnabled = readAutoDataCollectionEnabled(sharedPreferences);
    }

    // The stored preference wins over the manifest meta-data; enabled by default.
    private boolean readAutoDataCollectionEnabled(SharedPreferences sharedPreferences) {
        if (sharedPreferences.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
            return sharedPreferences.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
        }

        try {
            PackageManager packageManager = appContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(
                                appContext.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
                    // Bundle.getBoolean returns false when the meta-data value under this key is
                    // not a boolean.
                    return applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        return true;
    }
}
