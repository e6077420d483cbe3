/*
 * Receives the HTTP result of an event upload and updates the UploadQueue behind the handler. A
 * body whose JSON code is 0 counts as success: the uploaded events are deleted from the queue's
 * database, the batch is cleared and the next upload is tried. Any other code, an unreadable body
 * or a transport error only resets uploading, which leaves the batch in uploadingEvents.
 */
package app.ads.loader3;

import com.jalvator.ads.admanager.log.AdLog;

import app.eventcache.UploadCallback;
import app.eventcache.UploadEvent;
import app.eventcache.UploadListener;
import app.eventcache.UploadQueue;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public final class EventUploadCallback implements Callback {
    public final UploadCallback.UploadHandler callback;
    public final Collection events;

    public EventUploadCallback(UploadCallback.UploadHandler handler, Collection events) {
        this.callback = handler;
        this.events = events;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body != null) {
            try {
                // body.string() consumes the body. A missing code key or a non-JSON body throws,
                // is caught below and ends as a failure.
                int code = new JSONObject(body.string()).getInt("code");
                if (code == 0) {
                    EventTracker tracker = EventTracker.instance;
                    AdLog.e("i", "====== onUploadEvents Success ======");
                    UploadQueue queue = (UploadQueue) this.callback;
                    ConcurrentLinkedQueue<UploadEvent> pendingEvents = queue.uploadingEvents;
                    if (pendingEvents != null && !pendingEvents.isEmpty()) {
                        try {
                            UploadListener store = queue.database;
                            if (store != null) {
                                // A failing delete is swallowed, and the batch is still cleared
                                // below.
                                store.deleteEvents(pendingEvents);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    queue.uploadingEvents.clear();
                    queue.uploading.set(false);
                    queue.tryUpload();
                    return;
                }
                EventTracker tracker2 = EventTracker.instance;
                AdLog.e("i", "====== onUploadEvents Failure: " + code + " ======");
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // Reached for a null body, a non-zero code or a parse error. The flag is reset so the
        // queue no longer marks an upload as running.
        EventTracker tracker3 = EventTracker.instance;
        AdLog.e("i", "====== onUploadEvents Failure [on Success] ======");
        Exception failure = new Exception();
        ((UploadQueue) this.callback).uploading.set(false);
        Objects.toString(failure);
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        EventTracker tracker = EventTracker.instance;
        AdLog.e("i", "====== onUploadEvents Failure : " + exception + " ======");
        ((UploadQueue) this.callback).uploading.set(false);
        Objects.toString(exception);
    }
}
