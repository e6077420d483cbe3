/*
 * Turns a stored batch of event rows into one JSON array for upload. After success, failure or
 * prepare, it hands the batch back to EventReporter.
 */
package app.analytics;

import android.content.Context;

import androidx.annotation.RestrictTo;

import app.buffer.SizedList;
import app.prefs.JsonCodec;
import record.EventEntry;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * Builds and reports one stored batch of events held in data; each outcome hands the batch back to
 * EventReporter.finishUpload.
 */
@RestrictTo (RestrictTo.Scope.LIBRARY)
public final class DataReportTask
        extends BaseEventReporter {
    public SizedList data;

    @Override
    public final JsonArray buildPayload(Context context) {
        SizedList dbEntryList = this.data;

        if (dbEntryList == null) return null;

        JsonArray array = new JsonArray();
        Gson gson = JsonCodec.getGson();
        // Each entry's json text is parsed back into a JsonElement, so a batch of 3 rows gives a
        // 3-element array; a null batch returns null above and builds nothing.
        for (EventEntry entry : (ArrayList<EventEntry>) dbEntryList.items) {
            array.add(gson.fromJson(entry.json, JsonElement.class));
        }
        return array;
    }

    @Override
    public final void onSuccess(Context context) {
        EventReporter.INSTANCE.finishUpload(context, data, true);
    }


    @Override
    public final boolean shouldSend(Context context) {
        return true;
    }

    @Override
    public final void handleFailure(Context context, String msg, boolean code) {
        // Clearing data after finishUpload means a later buildPayload on this task returns null.
        EventReporter.INSTANCE.finishUpload(context, data, false);
        data = null;
    }


    @Override
    public final void prepare(Context context) {
        // prepare reports the batch as not uploaded, the same way a failure does.
        EventReporter.INSTANCE.finishUpload(context, data, false);
        data = null;
    }
}
