/*
 * Decides whether to report an interact_launch event for this device and records each successful
 * send. shouldSend approves when 4 hours have passed since the stored time, or when the calendar
 * day differs in the configured time zone. While the send is pending, it holds the per-device key
 * in the shared recordedKeys set until prepare or onSuccess removes it. Only a day change makes
 * onSuccess also clear LaunchEvent's stored time and dispatch a new LaunchEvent.
 */
package app.analytics.event;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.AgentConfig;
import device.DeviceIdUtils;
import app.analytics.ServerTimeInterceptor;

import util.DelayHelper;
import agent.EventAgent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class InteractLaunchEvent extends DailyEventBase {
    /**
     * Set to true when a send is refused for lack of a device id; nothing here resets it.
     */
    public static volatile boolean duidEmpty;
    public String dayKey;
    public boolean dayChanged;
    public final String launchTime;

    public InteractLaunchEvent() {
        // Captured once at construction, so the reported timestamp is when the event was created,
        // not when the payload is built.
        this.launchTime = String.valueOf(ServerTimeInterceptor.getServerTime());
    }

    public static InteractLaunchEvent create() {
        return AgentConfig.disabled ? null : new InteractLaunchEvent();
    }


    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray root = new JsonArray();
        try {
            JsonObject event = new JsonObject();
            event.addProperty("event", "interact_launch");
            addNetworkInfo(context, event);
            event.addProperty("timestamp", launchTime);
            root.add(event);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return root;
    }

    @Override
    public final void prepare(Context context) {
        DailyEventBase.removeRecordedKey(dayKey);
    }

    @Override
    public final boolean shouldSend(Context context) {
        if (hasNoDeviceId(context)) {
            Log.e("AppInteractLaunchEvent", "isDuidEmpty");
            duidEmpty = true;
            return false;
        }
        final String key = "SA_INTERACT_TIME_" + DeviceIdUtils.getDeviceId(context);
        // Another instance already approved this key and has not finished, so this one does not
        // send.
        if (DailyEventBase.recordedKeys.contains(key)) {
            return false;
        }
        this.dayKey = key;
        final long now = System.currentTimeMillis();
        // With nothing stored, the default 0 makes the difference huge, so the first report passes
        // the 4-hour check.
        final long last = DelayHelper.getLong(key, 0L);
        // 计算时间差额
        final long timeDiff = Math.abs(now - last);
        // 14400000 ms is 4 hours; this branch leaves dayChanged false, so onSuccess will not chain
        // a LaunchEvent.
        if (timeDiff >= 14400000L) {
            addRecordedKey(key);
            return true;
        }
        final SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        //时区未设置时默认使用GMT-5并缓存
        final AgentConfig config = AgentConfig.instance;
        TimeZone timeZone = config.timeZone;
        // The GMT-5 default is stored back on AgentConfig so later checks reuse it.
        if (timeZone == null) {
            if (!TextUtils.isEmpty("GMT-5")) {
                try {
                    timeZone = TimeZone.getTimeZone("GMT-5");
                } catch (Throwable e) {
                    timeZone = null;
                }
            } else {
                timeZone = null;
            }
            config.timeZone = timeZone;
        }
        dayFormat.setTimeZone(timeZone);
        //返回日期对象的字符串表示，返回格式化后的系统时间，即当前时间，形式类似16-07-2022
        final String dayNow = dayFormat.format(now);
        //返回格式化后的之前存储的时间戳，形式类似16-07-2022
        final String dayOld = dayFormat.format(last);
        // Catches a day boundary inside 4 hours. A time stored at 23:00 and now 01:00 the next day
        // give different dd-MM-yyyy strings, though only 2 hours passed.
        if (!dayNow.equalsIgnoreCase(dayOld)) {
            addRecordedKey(key);
            dayChanged = true;
            EventAgent.logDebug(" day changed", "AppInteractLaunchEvent");
            return true;
        }
        return false;
    }

    @Override
    public final void onSuccess(Context context) {
        // Releases the pending key and records now as the time the next shouldSend compares
        // against.
        DailyEventBase.removeRecordedKey(dayKey);
        DelayHelper.putLong(dayKey, System.currentTimeMillis());
        if (dayChanged) {
            LaunchEvent.clearRecordedTime(context);
            //上报激活事件
            AgentConfig.instance.dispatch(new LaunchEvent());
        }
    }
}
