package device;

import android.content.Context;

import ads.util.AppInstallTime;

/**
 * The application context and version code as the analytics agent reads them.
 */
public final class AppInfo {
    private AppInfo() {
    }

    /**
     * Null stays null, so callers may pass a context they have not checked.
     */
    public static Context getAppContext(Context context) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        // If getApplicationContext gives null, the passed context itself is returned rather than
        // null.
        return app != null ? app : context;
    }

    public static int getVersionCode(Context context) {
        return AppInstallTime.getVersionCode(context);
    }
}
