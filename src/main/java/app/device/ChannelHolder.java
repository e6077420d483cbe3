package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * The installed app version as the ad library identifies it: channel is the version name (a
 * stored ad config is refetched when it changes), versionCode the version code.
 */
public final class ChannelHolder {
    public static String channel = "";
    public static int versionCode;

    private ChannelHolder() {
    }

    /**
     * Same as load.
     */
    public static void loadChannel(Context context) {
        load(context);
    }

    public static void load(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            channel = info.versionName == null ? "" : info.versionName;
            // getLongVersionCode exists from API 28; the int cast keeps the low 32 bits, the plain
            // version code.
            versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
