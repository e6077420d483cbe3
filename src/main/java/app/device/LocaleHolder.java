package app.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * The device locale and mobile network codes that ad reports carry (mcc and mnc stay 0 until
 * loaded, or without a SIM network).
 */
public final class LocaleHolder {
    public static int mcc;
    public static int mnc;

    private LocaleHolder() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    /** Reads mcc and mnc from the network operator code (e.g. "310260"). */
    public static void load(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Empty when no network is registered, which the length check skips.
            String operator = manager == null ? null : manager.getNetworkOperator();
            // The first three digits are the mcc and the rest the mnc: "310260" gives 310 and 260.
            if (operator != null && operator.length() > 3) {
                mcc = Integer.parseInt(operator.substring(0, 3));
                mnc = Integer.parseInt(operator.substring(3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
