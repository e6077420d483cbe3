/*
 * Holds the analytics agent's process-wide settings in one shared instance and routes events to
 * their senders. register has to run first: it stores the application context, hooks the activity
 * tracker into lifecycle callbacks and starts device-id setup, whose callback sends the start-up
 * events. dispatch sends most events at once but queues NoopEventReporter payloads with
 * EventReporter. Activity resumes and user binding hand their work to background tasks, and appId
 * and userId are read lazily from the key-value store and cached in the fields.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.collection.ArraySet;

import agent.EventAgent;

import ads.util.MmkvStore;
import device.AppInfo;
import device.DeviceIdUtils;
import com.facebook.bolts.Task;

import com.google.gson.JsonElement;

import java.util.TimeZone;

public final class AgentConfig {

    public static final AgentConfig instance = new AgentConfig();

    /**
     * When true, register skips the tracker start and the device-id callback, and
     * onActivityResumed returns at once.
     */
    public static boolean disabled = false;

    public TimeZone timeZone = TimeZone.getTimeZone("GMT-5");
    public Context context;

    public String appKey;
    public String apiKey;
    public String token;
    public int appId;
    public String secret;
    public String userId;
    public String channel;
    public String region;
    public String url;
    public String customUrl;
    public String language;

    /**
     * Activity class names checked on each resume; a resumed class that is absent from this set
     * triggers a launch interaction event.
     */
    public ArraySet trackedActivities = new ArraySet();

    public AgentConfig() {
    }


    /**
     * Zero means not loaded. The value is read from key "app_id_new" with default 0 and cached, so
     * a stored 0 or a failed read leads to a fresh read on every call.
     */
    public static int loadAppId() {
        AgentConfig agent = instance;
        int appId = agent.appId;
        if (appId == 0) {
            int appId1 = 0;
            try {
                appId1 = MmkvStore.INSTANCE.getIntWithDefault("app_id_new", 0, false);
            } catch (Throwable ignored) {
            }
            appId = appId1;
            agent.appId = appId1;
        }
        return appId;
    }

    /**
     * Null means not loaded. The stored "userId" is cached in the field, and a failed read caches
     * the empty string instead.
     */
    public static String loadUserId(Context context) {
        AgentConfig agent = instance;
        String str = agent.userId;
        if (str == null) {
            String startedAt = "";
            try {
                startedAt = MmkvStore.INSTANCE.getString("userId", false);
            } catch (Throwable ignored) {

            }
            agent.userId = startedAt;

            str = startedAt;

        }
        return str;
    }

    public final void register(Context context) {
        this.context = context.getApplicationContext();
        ActivityTracker tracker = ActivityTracker.INSTANCE;
        try {
            Application application = (Application) (context instanceof Application ? context
                    : context.getApplicationContext());
            // Unregistering first keeps the tracker from being registered twice when register is
            // called again.
            application.unregisterActivityLifecycleCallbacks(tracker);
            application.registerActivityLifecycleCallbacks(tracker);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (disabled) {
            DeviceIdUtils.init(context, null);
        } else {
            AppsFlyerTracker.init2(context, appKey, loadAppId());
            DeviceIdUtils.init(context, new InitCallback(this));
        }
    }


    public final void dispatch(BaseEventReporter task) {
        if (task == null) {
            return;
        }

        // NoopEventReporter payloads are built here and stored through EventReporter's scheduler
        // for a later upload, with an attempt count of 5 from max(2, 5); a null payload stores
        // nothing. Every other reporter tries to send right away.
        if (task instanceof NoopEventReporter) {
            NoopEventReporter noopEventReporter = (NoopEventReporter) task;
            JsonElement jsonWrapper = task.buildPayload(context);
            if (jsonWrapper != null) {
                if (EventAgent.verboseLog) {
                    jsonWrapper.toString();
                }

                int MaxTimeOut = 5;

                int attempts = Math.max(2, MaxTimeOut);

                // Copied into a final local so the queued lambda keeps the context as it was when
                // dispatch ran.
                Context ctx = context;
                EventReporter reporter = EventReporter.INSTANCE;
                reporter.scheduler.submit(() -> reporter.storeEvent(ctx, jsonWrapper, attempts, noopEventReporter));
            }


        } else {
            task.trySendNow(context);
        }
    }


    public final void onActivityResumed(Activity activity, int mode) {
        if (disabled) return;

        // Stays null if the class-name lookup throws; the background task still runs with it.
        String activityClass = null;
        try {
            activityClass = activity.getClass().getName();
        } catch (Throwable ignored) {

        }

        Context context = AppInfo.getAppContext(activity);
        String finalActivityClass = activityClass;
        Task.callInBackground(new ActivityResumeTask(this, finalActivityClass, context, mode));
    }

    /**
     * Stores the new user id, then reports the login off the calling thread.
     */
    public final void bindUserId(Context context, String userId) {
        String oldId = loadUserId(context);
        this.userId = userId;
        MmkvStore.INSTANCE.putString("userId", userId, false);
        Task.callInBackground(new UserBindTask(this, context, userId, oldId));
    }

    /**
     * Asks EventReporter to schedule an upload, using the context stored by register.
     */
    public final void flush() {
        EventReporter.INSTANCE.scheduleUpload(context, 0, 3);
    }
}
