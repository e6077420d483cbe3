/*
 * Reports a launch event at most once per 3 hours per device. shouldSend compares now with the
 * time stored under a device-specific key and marks that key in recordedKeys while the send is
 * approved. onSuccess stores the send time and releases the key, while prepare only releases it.
 * clearRecordedTime lets InteractLaunchEvent reset the interval on a day change.
 */
package app.analytics.event;

import android.content.Context;

import util.DelayHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.analytics.AgentConfig;
import device.DeviceIdUtils;
import app.analytics.ServerTimeInterceptor;

public final class LaunchEvent extends DailyEventBase {
    public String dayKey;

    public LaunchEvent() {
    }

    public static LaunchEvent create() {
        return AgentConfig.disabled ? null : new LaunchEvent();
    }

    /**
     * The key must match the one built in shouldSend, or the reset would not affect the interval
     * check.
     */
    public static void clearRecordedTime(Context context) {
        DelayHelper.remove("SA_RECORD_DAY_TIME_1_" + DeviceIdUtils.getDeviceId(context));
    }

    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray root = new JsonArray();
        try {
            JsonObject event = new JsonObject();
            event.addProperty("event", "launch");
            addNetworkInfo(context, event);
            event.addProperty("timestamp", ServerTimeInterceptor.getServerTime());
            root.add(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }


    @Override
    public final void prepare(Context context) {
        removeRecordedKey(dayKey);
    }

    @Override
    public final boolean shouldSend(Context context) {
        if (hasNoDeviceId(context)) {
            return false;
        }
        final String key = "SA_RECORD_DAY_TIME_1_" + DeviceIdUtils.getDeviceId(context);
        if (DailyEventBase.recordedKeys.contains(key)) {
            return false;
        }
        this.dayKey = key;
        // The default of 0 means a cleared or never-set key passes the check.
        final long last = DelayHelper.getLong(key, 0L);
        final long timeDiff = Math.abs(System.currentTimeMillis() - last);
        // 10800000 ms is 3 hours. Math.abs also lets through a stored time lying more than 3 hours
        // ahead of the clock.
        if (timeDiff >= 10800000) {
            addRecordedKey(key);
            return true;
        }
        return false;
    }

    @Override
    public final void onSuccess(Context context) {
        // Frees the key for later instances and stores the new reference time.
        removeRecordedKey(dayKey);
        DelayHelper.putLong(dayKey, System.currentTimeMillis());
    }
}
