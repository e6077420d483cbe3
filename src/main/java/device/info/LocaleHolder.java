/*
 * Device locale and carrier helpers. The network operator string is cached in a static field, and
 * getLocale reads the system-wide configuration rather than the app's own resources.
 */
package device.info;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public final class LocaleHolder {

    public static String networkOperator = "";

    public static int cachedValue = 0;
    public static int sdkLocale = 0;

    public static String getNetworkOperator2(Context context) {
        // An empty cached value is queried again, so an operator reported as empty is looked up on
        // every call.
        if (TextUtils.isEmpty(networkOperator)) {
            networkOperator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
        }
        return networkOperator;
    }

    public static Locale getLocale() {
        Configuration config = Resources.getSystem().getConfiguration();
        final Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }

        // On Android N and later the first entry of the configuration's locale list is returned;
        // earlier versions use the single configuration locale.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return locale;
        } else {
            LocaleList localeList = config.getLocales();
            if (localeList.size() > 0) {
                return localeList.get(0);
            } else {
                return locale;
            }
        }
    }
}
