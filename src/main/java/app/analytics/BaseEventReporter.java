/*
 * Base for reporters that post a JSON array to the stored endpoint and retry on failure.
 * trySendNow asks the subclass's shouldSend first. sendRequest then builds the payload through
 * buildPayload, posts it with ServerApi.send and routes the reply to onSuccess or handleFailure.
 * handleFailure calls prepare and, unless retries are off, schedules a TimeoutCallback after a
 * growing delay, which calls trySendNow again. payload and retryCount live on the instance, so a
 * retry resends the same array and continues the step count.
 */
package app.analytics;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RestrictTo;

import agent.EventAgent;
import app.api.ServerApi;
import com.blankj.utilcode.util.NetworkUtils;
import com.facebook.bolts.Task;
import device.AppInfo;
import device.DeviceIdUtils;
import ads.util.MmkvStore;
import time.Clock;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Random;

import org.json.JSONObject;

public abstract class BaseEventReporter {
    public static final Random random = new Random(System.currentTimeMillis());
    /**
     * Fixed waits in milliseconds for the first five retries.
     */
    public static final int[] RETRY_DELAYS_MS = {1000,2000,5000,15000,30000};
    /**
     * Later waits are random between consecutive pairs of these bounds, so four bounds give three
     * steps.
     */
    public static final int[] LONG_RETRY_DELAYS_MS = {60000,300000,900000,1800000};
    public static final int LONG_RETRY_STEPS = LONG_RETRY_DELAYS_MS.length - 1;
    public int networkType = -1;
    public JsonArray payload;
    public int retryCount = 0;

    public static void addNetworkInfo(Context context, JsonObject out) {
        int mcc = 0, mnc = 0;
        try{
            Configuration c = context.getResources().getConfiguration();
            mcc = c.mcc;
            mnc = c.mnc;
            // 65535 is Configuration.MNC_ZERO, the platform's code for a real network code of
            // zero, so it is reported as 0. If reading the configuration fails, both values stay
            // 0.
            if (mnc == 65535)
                mnc = 0;
        } catch (Throwable ignored){}
        out.addProperty("mcc", mcc);
        out.addProperty("mnc", mnc);
        out.addProperty("nonce_id", Clock.nonceId());
    }

    /**
     * Caches the stored URL on first use; while none is stored (or the read fails) it is read
     * again on the next send, so an endpoint set after the first event is used.
     */
    public String getUrl(Context context) {
        if (AgentConfig.instance.url == null) {
            String url = "";
            try {
                url = MmkvStore.INSTANCE.getString("url", false);
            } catch (Throwable ignored) {
            }
            if (TextUtils.isEmpty(url)) return url;
            AgentConfig.instance.url = url;
        }
        return AgentConfig.instance.url;
    }

    public void handleFailure(Context context, String message, boolean isInclude0Or4033) {
        prepare(context);
        // A missing payload or the DataNull message never schedules a retry.
        if (isRetryEnabled() && payload != null && !"DataNull".equals(message)) {
            scheduleRetry(context, isInclude0Or4033);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final boolean trySendNow(Context context)
    {
        try {
            if (shouldSend(context)) {
                sendRequest(context);
                return true;
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isRetryEnabled() {
        // Returns false for DataReportTask instances, so their failures never schedule a retry
        // here.
        return !(this instanceof DataReportTask);
    }

    public abstract void prepare(Context context);

    public abstract JsonArray buildPayload(Context context);

    public final boolean hasNoDeviceId(Context context) {
        return TextUtils.isEmpty(DeviceIdUtils.getDeviceId(context));
    }

    public abstract boolean shouldSend(Context context);

    public void scheduleRetry(Context context, boolean isInclude0Or4033) {
        // When the flag is true, no retry is scheduled and retryCount does not advance.
        if (!isInclude0Or4033) {
            // Post-increment, so the first retry uses step 0; a delay of -1 ends the chain.
            int delay = nextRetryDelay(retryCount++);
            if (delay > -1) {
                Task.delay(delay).continueWith(new TimeoutCallback(this, context), Task.BACKGROUND_EXECUTOR);
            }
        }
    }

    /**
     * Negative steps count as step 0. Steps 0 to 4 give 1000, 2000, 5000, 15000 and 30000 ms. Step
     * 5 gives 60000 plus a random 0 to 239999. Step 6 falls in 300000 to 899999 and step 7 in
     * 900000 to 1799999. Step 8 and beyond give -1.
     */
    public int nextRetryDelay(int retryCount) {
        if (retryCount < 0) {
            retryCount = 0;
        }
        if (retryCount < RETRY_DELAYS_MS.length) {
            return RETRY_DELAYS_MS[retryCount];
        }
        retryCount -= RETRY_DELAYS_MS.length;
        if (retryCount < LONG_RETRY_STEPS) {
            int min = LONG_RETRY_DELAYS_MS[retryCount];
            int max = LONG_RETRY_DELAYS_MS[retryCount + 1];
            return min + random.nextInt(max - min);
        }
        return -1;
    }

    public abstract void onSuccess(Context context);

    public final void sendRequest(final Context context) {
        try {
            // Built only on the first attempt and then kept, so every retry posts the same array.
            final JsonArray data = payload != null ? payload : (payload = buildPayload(context));
            boolean isInclude0Or4033 = false;
            // The flag is set when offline; with the DataNull message, handleFailure schedules no
            // retry either way.
            if (data == null) {
                if (!NetworkUtils.isConnected()) {
                    isInclude0Or4033 = true;
                }
                handleFailure(context, "DataNull", isInclude0Or4033);
                return;
            }
            // An offline send fails with the flag set, so no timed retry starts. A null context
            // skips this check.
            if (context != null && !NetworkUtils.isConnected()) {
                handleFailure(context, "NetWorkError", true);
                return;
            }
            // Filled once from AppInfo.getVersionCode and then passed to ServerApi.send unchanged.
            if (networkType == -1) networkType = AppInfo.getVersionCode(context);
            final JsonArray json = data;
            ServerApi.send(context, data, getUrl(context), networkType, new Callback() {
                @Override
                public final void onResponse(Call call, Response response)  throws IOException
                {
                    ResponseBody body = response.body();
                    try {
                        String data = body.string();
                        JSONObject jsonObj = new JSONObject(data);
                        // A reply counts as success only when its JSON has code 0. Any other code,
                        // an unreadable body or a missing code goes to handleFailure with the flag
                        // false, so a retry can follow.
                        int code = jsonObj.getInt("code");
                        if (0 == code)
                            onSuccess(context);
                        else
                            handleFailure(context, "ResponeError", false);
                        if (EventAgent.verboseLog)
                            Log.e("BaseEvent", "onResponse " + (0 == code ? "success" : "Failure" ) + ":" + json.size());
                    } catch (Throwable e) {
                        e.printStackTrace();
                        handleFailure(context, "ResponeError", false);
                        if (EventAgent.verboseLog)
                            Log.e("BaseEvent", "onResponse onFailure By catch");
                    }
                }

                @Override
                public final void onFailure(Call call, IOException ex)
                {
                    if (EventAgent.verboseLog)
                        Log.e("BaseEvent", "onResponse onFailure： " + ex.getMessage());
                    handleFailure(context, ex.getMessage(), false);
                }
            });
        } catch (Throwable th) {
            th.printStackTrace();
            handleFailure(context, th.getMessage(), false);
        }
    }
}
