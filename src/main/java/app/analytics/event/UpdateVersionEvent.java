/*
 * Builds a single updateVersion event stamped with the server time at payload build, with no other
 * fields.
 */
package app.analytics.event;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.analytics.NoopEventReporter;
import app.analytics.ServerTimeInterceptor;

public final class UpdateVersionEvent extends NoopEventReporter {

    public UpdateVersionEvent() {
    }

    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray root = new JsonArray();
        try {
            JsonObject update = new JsonObject();
            update.addProperty("event", "updateVersion");
            update.addProperty("timestamp", ServerTimeInterceptor.getServerTime());
            root.add(update);
        } catch (Exception ignore) {
        }
        // If adding the event throws, the exception is ignored and an empty array is returned.
        return root;
    }
}
