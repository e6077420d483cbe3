/*
 * Builds one behavior event as a JSON object and hands it to EventReporter.storeEvent with a queue
 * threshold of 5. The fixed fields come first. Then each extras entry with a non-empty key and a
 * non-null value is copied in.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import time.Clock;

public final class BehaviorReportTask implements Runnable {
    public final EventReporter reporter;
    public final boolean isCore;
    public final String behaviorId;
    public final JsonObject extras;
    public final Context context;
    public final int maxRetries;

    public BehaviorReportTask(EventReporter reporter, String behaviorId, JsonObject extras, Context context) {
        this.reporter = reporter;
        // The only constructor sets isCore to false, so every event built here is named
        // clientBehavior.
        this.isCore = false;
        this.behaviorId = behaviorId;
        this.extras = extras;
        this.context = context;
        this.maxRetries = 5;
    }
    @Override
    public final void run() {
        EventReporter reporter = this.reporter;
        boolean isCore = this.isCore;
        String behaviorId = this.behaviorId;
        JsonObject extras = this.extras;
        Context context = this.context;
        int maxRetries = this.maxRetries;
        String event = isCore ? "coreBehavior" : "clientBehavior";
        JsonObject out = null;
        try {
            out = new JsonObject();
            out.addProperty("event", event);
            out.addProperty("behavior_id", behaviorId);
            out.addProperty("timestamp", ServerTimeInterceptor.getServerTime());
            out.addProperty("nonce_id", Clock.nonceId());
            if (extras != null) {
                // Extras are added after the fixed fields, and JsonObject.add replaces an existing
                // key. An extra named event, behavior_id, timestamp or nonce_id therefore
                // overrides the built value.
                for (String key : extras.keySet()) {
                    if (!TextUtils.isEmpty(key)) {
                        JsonElement value = extras.get(key);
                        if (value != null) {
                            out.add(key, value);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure while building drops the event, and nothing reaches storeEvent.
            t.printStackTrace();
            out = null;
        }
        if (out != null) {
            reporter.storeEvent(context, out, maxRetries, null);
        }
    }
}
