/*
 * Buffers event strings in a SQLite table and sends them in batches. upload hands each string to
 * SaveEventTask on the shared executor; that task stores the row, appends the event to
 * pendingEvents and calls tryUpload. init opens the table and schedules LoadEventsTask, which
 * requeues stored rows that are not queued yet. tryUpload, guarded by the uploading flag, copies
 * up to threshold events from the head of pendingEvents into uploadingEvents. uploadEvents then
 * serializes them to JSON and posts them with an EventUploadCallback.
 */
package app.eventcache;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import ads.util.AdHelper;
import ads.util.FontHelper;

import app.ads.loader3.EventTracker;
import app.ads.loader3.EventUploadCallback;
import app.report.HttpClient;
import app.report.SignedRequest;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jalvator.ads.admanager.log.AdLog;

import events.db.EventsReportDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.AdSdk;

public class UploadQueue implements UploadCallback.UploadHandler {
    /**
     * Null until init runs. While it is null, SaveEventTask queues events in memory only and
     * LoadEventsTask does nothing.
     */
    public UploadListener database;
    public UploadCallback uploader;
    /**
     * 标记正在上传
     */
    public final AtomicBoolean uploading = new AtomicBoolean(false);
    /**
     * Batch size: tryUpload waits until this many events are pending, then sends at most this many
     * at once.
     */
    public int threshold = 5;
    public final ConcurrentLinkedQueue<UploadEvent> pendingEvents =
            new ConcurrentLinkedQueue<>();
    /**
     * Holds the batch in flight. Its events also stay in pendingEvents until a send succeeds.
     */
    public final ConcurrentLinkedQueue<UploadEvent> uploadingEvents =
            new ConcurrentLinkedQueue<>();

    public void init(Context context) {
        if (database == null) {
            UploadListener instance;
            // The class lock makes concurrent init calls, on any UploadQueue, share one
            // UploadListener.
            synchronized (UploadListener.class) {
                if (UploadListener.instance2 == null) {
                    UploadListener.instance2 = new UploadListener(context);
                }
                instance = UploadListener.instance2;
            }
            Objects.requireNonNull(instance);
            try {
                instance.getWritableDatabase();
                // IF NOT EXISTS makes repeated init calls harmless. _id is the key that
                // deleteEvents and LoadEventsTask match on.
                instance.database.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (_id INTEGER PRIMARY KEY AUTOINCREMENT,%s)",
                        "events", "event"));
            } catch (Exception e) {
                // table creation failures are ignored
            }
            database = instance;
        }
        // Scheduled on every init call, not only the first.
        ExecutorHolder.execute(new LoadEventsTask());
    }

    /**
     * Reads every stored row and appends those with non-empty text and an unqueued _id to
     * pendingEvents. It never calls tryUpload, so loaded events wait for the next save to trigger
     * a send.
     */
    public final class LoadEventsTask implements Runnable {
        @Override
        public void run() {
            EventsReportDatabase database = UploadQueue.this.database;
            if (database == null) {
                return;
            }
            ConcurrentLinkedQueue<UploadEvent> loadQueue = pendingEvents;
            ArrayList<UploadEvent> loadedEvents;
            // Same lock as deleteEvents and SaveEventTask, which queues its row before releasing
            // it; the queue is filled under the lock too.
            synchronized (database) {
                loadedEvents = new ArrayList<>();
                // Rows already queued or being uploaded (saved while this load waited, or loaded by
                // an earlier init) are not queued again.
                HashSet<Long> queuedIds = new HashSet<>();
                for (UploadEvent queued : loadQueue) {
                    queuedIds.add(queued.id);
                }
                for (UploadEvent queued : uploadingEvents) {
                    queuedIds.add(queued.id);
                }
                Cursor cursor = null;
                try {
                    database.getReadableDatabase();
                    if (database.isDatabaseOpen()) {
                        AdHelper.logReport("loadEvents start...");
                        cursor = database.database.query("events", null, null, null, null, null, null);
                        if (cursor.getCount() > 0) {
                            AdHelper.logReport("cursor.getCount() > 0");
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                String event = cursor.getString(cursor.getColumnIndex("event"));
                                // Rows with empty text are skipped but left in the table.
                                if (!TextUtils.isEmpty(event)) {
                                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                                    if (!queuedIds.contains(id)) {
                                        loadedEvents.add(new UploadEvent(id, event));
                                    }
                                }
                                cursor.moveToNext();
                            }
                            cursor.close();
                        }
                    }
                } catch (Throwable e) {
                    AdHelper.logReportThrowable("Exception while loading events: ", e);
                } finally {
                    // Closes the cursor on the paths that skip the inner close: an empty result or
                    // an exception.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
                // Appended after any events SaveEventTask has already queued.
                loadQueue.addAll(loadedEvents);
            }
        }
    }

    /**
     * Returns false without sending when uploader is null. Otherwise it parses each non-empty
     * event as a JSON object, signs the array and posts it. An event that is not valid JSON, or
     * not an object, throws; the catch turns that into false for the whole batch.
     */
    public boolean uploadEvents(Collection<UploadEvent> uploadEvents) throws Exception {
        if (uploader == null) {
            return false;
        }

        JsonArray jsonEvents = new JsonArray();
        String secretKey;
        try {
            for (UploadEvent uploadEvent : uploadEvents) {
                if (uploadEvent != null && !TextUtils.isEmpty(uploadEvent.event)) {
                    jsonEvents.add(JsonParser.parseString(uploadEvent.event).getAsJsonObject());
                }
            }
            secretKey = new SignedRequest().buildSignedBody(jsonEvents);

            EventTracker tracker = EventTracker.instance;
            AdLog.e("i", "onUploadEvents: " + secretKey);
            HttpClient.sendPost(
                    secretKey,
                    AdSdk.getInstance().endpoint,
                    new EventUploadCallback(this, uploadEvents));
        } catch (Exception e) {
            secretKey = null;
        }
        // True only means a non-null signed body was built and sendPost returned without throwing.
        if (secretKey != null) {
            return true;
        }
        return false;
    }

    /**
     * Stores the event and queues it off the calling thread, then tries an upload.
     */
    public void upload(String event) {
        // An empty event is dropped by SaveEventTask, which then neither stores it nor tries an
        // upload.
        ExecutorHolder.execute(new SaveEventTask(this, event));
    }

    public void tryUpload() {
        // With threshold 5, four pending events return here. The fifth save triggers a send,
        // provided an uploader is set and FontHelper.canUpload() allows it.
        boolean uploadNow = pendingEvents.size() >= threshold && (uploader != null ? FontHelper.canUpload() : false);
        if (!uploadNow) {
            return;
        }

        try {
            // compareAndSet lets one caller through until the flag is cleared. isEmpty also guards
            // a threshold of zero or less.
            if (pendingEvents.isEmpty() || !uploading.compareAndSet(false, true)) {
                return;
            }

            // Tops the batch up to threshold. With threshold 5 and 2 events already in
            // uploadingEvents, 3 more come from the head of pendingEvents. The iterator copies
            // them without removing them.
            int needCount = threshold - uploadingEvents.size();
            if (needCount > 0) {
                Iterator<UploadEvent> iterator = pendingEvents.iterator();
                for (int i = 0; i < needCount && iterator.hasNext(); i++) {
                    uploadingEvents.add(iterator.next());
                }
            }

            // A failed or skipped send clears the flag so a later call can retry. After a
            // successful send, this method leaves the flag set.
            if (uploadingEvents.isEmpty() || !uploadEvents(uploadingEvents)) {
                uploading.set(false);
                return;
            }
            // removeAll matches by identity, because UploadEvent does not override equals, so only
            // the exact batch objects leave pendingEvents.
            pendingEvents.removeAll(uploadingEvents);
            AdHelper.logReport("uploadEvents #### remove reportEvents, left events: " + pendingEvents.size());
        } catch (Exception e) {
            uploading.set(false);
            e.getMessage();
        }
    }

    /**
     * Holder-class idiom: the JVM creates the single UploadQueue thread-safely on first access to
     * instance.
     */
    public static final class SingletonHolder {
        public static final UploadQueue instance = new UploadQueue();
    }

}
