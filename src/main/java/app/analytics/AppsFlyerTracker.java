/*
 * Wraps the AppsFlyer SDK. init2 sets it up with an AttributionListener and a JSON customer user
 * id, and reportSignUp logs a SIGN_UP event once per install. reportSignUp does nothing until
 * initialized is true, which this code sets when conversion data arrives. Whether sign-up was sent
 * is kept in memory in signUpSent and also written to MmkvStore under AF_SIGN_UP, which is read
 * back while the in-memory flag is false.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import device.AppInfo;
import device.DeviceIdUtils;
import ads.util.MmkvStore;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AppsFlyerTracker {

    public static volatile boolean initialized;
    public static volatile boolean debugMode;
    /**
     * Optional caller listener; AttributionListener forwards each AppsFlyer callback to it.
     */
    public static volatile AppsFlyerConversionListener listener;
    public static final AtomicBoolean signUpSent = new AtomicBoolean(false);
    public static volatile boolean signUpInProgress = false;

    public static void reportSignUp(Context context) {
        if (AgentConfig.disabled) {
            return;
        }
        if (!initialized) {
            return;
        }
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(DeviceIdUtils.getDeviceId(context))) {
            return;
        }
        // Another call is already logging the event, and returning here keeps it from being logged
        // twice.
        if (signUpInProgress) {
            return;
        }
        // Any stored nonzero AF_SIGN_UP value counts as already sent; if the read fails, signUp
        // stays false and the event is logged.
        if (!signUpSent.get()) {
            boolean signUp = false;
            try {
                signUp = MmkvStore.INSTANCE.getIntWithDefault("AF_SIGN_UP", 0, false) != 0;
            } catch (Throwable ignored) {
            }
            if (signUp) {
                signUpSent.set(true);
            }
        }
        if (!signUpSent.get()) {
            signUpInProgress = true;
            context = AppInfo.getAppContext(context);
            try {
                Map<String, Object> eventValues = new HashMap<>();
                eventValues.put("deviceid", DeviceIdUtils.getDeviceId(context));
                eventValues.put("guid", DeviceIdUtils.getGuid(context));
                eventValues.put("version", AppInfo.getVersionCode(context));
                AppsFlyerLib.getInstance().logEvent(context, "SIGN_UP", eventValues);
                long now = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(now);
                // Packs the local date as yyyyMMdd digits; Calendar.MONTH counts from zero, hence
                // the +1.
                int day = calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
                try {
                    MmkvStore.INSTANCE.putInt("AF_SIGN_UP", day, false);
                } catch (Throwable ignored) {
                }
                // Only reached when logEvent did not throw. Otherwise signUpSent stays false, and
                // the finally block lets a later call try again.
                signUpSent.set(true);
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                signUpInProgress = false;
            }
        }
    }

    public static void init2(Context context, String guid, int appId) {
        // initialized is set in AttributionListener.onConversionDataSuccess, so any call made
        // before conversion data arrives runs the setup again.
        if (initialized) {
            return;
        }
        if (AgentConfig.disabled) {
            return;
        }
        if (context == null) {
            return;
        }
        // Prefers the application context so no activity is held, by the listener either.
        context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppsFlyerConversionListener listener = new AttributionListener(context);
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", listener, context);
        try {
            JSONObject customData = new JSONObject();
            customData.put("g_id", guid);
            customData.put("app_id", appId);
            // A device id error only leaves deviceid and guid out. A JSON error skips
            // setCustomerUserId entirely, but start still runs.
            try {
                customData.put("deviceid", DeviceIdUtils.getDeviceId(context));
                customData.put("guid", DeviceIdUtils.getGuid(context));
            } catch (Throwable ignored) {
            }
            AppsFlyerLib.getInstance().setCustomerUserId(customData.toString());
        } catch (Exception ignored) {
        }
        AppsFlyerLib.getInstance().start(context);
    }
}
