/*
 * Sends a one-time register report, bundled with an install event, for a device that has an id.
 * The static registering flag keeps a second instance from being approved while one is pending.
 * prepare and onSuccess clear the flag. onSuccess also stores SA_REGISTER_TIME, so later checks
 * find a stored time and return false.
 */
package app.analytics.event;

import android.content.Context;

import util.DelayHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.analytics.ServerTimeInterceptor;

public final class RegisterEvent extends DailyEventBase {
    public static volatile boolean registering;

    public RegisterEvent() {
    }

    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray root = new JsonArray();
        try {
            JsonObject event = new JsonObject();
            event.addProperty("event", "register");
            event.addProperty("register_type", -1);
            addNetworkInfo(context, event);
            event.addProperty("timestamp", ServerTimeInterceptor.getServerTime());
            root.add(event);
            // The install event goes into the same array; if anything throws, the empty catch
            // returns whatever was added so far.
            root.add(buildInstallEvent(context));
        } catch (Throwable e) {
        }

        return root;
    }

    @Override
    public final void prepare(Context context) {
        registering = false;
    }

    @Override
    public final boolean shouldSend(Context context) {
        if (hasNoDeviceId(context)) {
            return false;
        }
        final long last = DelayHelper.getLong("SA_REGISTER_TIME", 0L);
        // The assignment runs only when the first two tests pass, setting registering and yielding
        // true in one step. A stored time or a pending send returns false.
        return (last == 0L && !registering) && (registering = true);
    }

    @Override
    public final void onSuccess(Context context) {
        registering = false;
        DelayHelper.putLong("SA_REGISTER_TIME", System.currentTimeMillis());
    }

    public final JsonObject buildInstallEvent(Context context) {
        JsonObject install = new JsonObject();
        install.addProperty("event", "install");
        long firstInstallTime = 0L;
        try {
            // firstInstallTime stays 0 when the package lookup throws.
            firstInstallTime = context.getPackageManager().getPackageInfo((context).getPackageName(), 0)
                    .firstInstallTime;
        } catch (Throwable ignore) {
        }
        this.addNetworkInfo(context, install);
        install.addProperty("install_timestamp", firstInstallTime);
        install.addProperty("timestamp", ServerTimeInterceptor.getServerTime());
        return install;
    }
}
