package uac;

import android.content.Context;

import com.jalvator.ads.admanager.log.AdLog;

import app.prefs.PrefsStore;
import errors.ErrorReporter;

/**
 * The lower user-value tiers of the UAC events (accumulated ad value in USD): each is sent at
 * most once, guarded by a stored flag like the 0.2 tier. A tier answers true when it was sent
 * now, so the caller goes on to the tiers below it.
 */
public final class UacValueReporter {
    private UacValueReporter() {
    }

    public static boolean reportValue100(Context context) {
        return reportOnce(context, "uac_helper_value100_reported", "Ad_Earn_0_100", ">= 0.1");
    }

    public static boolean reportValue20(Context context) {
        return reportOnce(context, "uac_helper_value20_reported", "Ad_Earn_0_020", ">= 0.02");
    }

    public static boolean reportValue15(Context context) {
        return reportOnce(context, "uac_helper_value15_reported", "Ad_Earn_0_015", ">= 0.015");
    }

    private static boolean reportOnce(Context context, String flagKey, String eventName, String tier) {
        // Already sent: returns false, so the caller does not go on to the lower tiers.
        if (PrefsStore.getBoolean(context, flagKey)) {
            AdLog.d("UAC_HELPER", "#价值上报#，" + tier + "：不上报（已报）");
            return false;
        }
        // The flag is stored before the event is logged. If logging throws, the tier still counts
        // as sent and is never tried again.
        PrefsStore.putBoolean(context, flagKey, true);
        AdLog.d("UAC_HELPER", "#价值上报#，" + tier + "：" + eventName);
        ErrorReporter.getInstance().eventLogger.logEvent(eventName, null);
        return true;
    }
}
