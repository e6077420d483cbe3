/*
 * Buffers analytics events in an EventStore and uploads them in batches, one upload at a time.
 * storeEvent adds events and may flush at once, and uploadEvents takes a batch and hands it to a
 * DataReportTask. finishUpload passes a finished batch to an UploadCheckTask on the single-thread
 * scheduler. That task clears the uploading flag and, while events remain, reschedules through
 * scheduleUpload. uploading acts as the lock across these steps: uploadEvents sets it, and its
 * early exits, finishUpload and UploadCheckTask clear it.
 */
package app.analytics;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RestrictTo;

import agent.EventAgent;
import app.buffer.SizedList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import device.AppInfo;
import com.blankj.utilcode.util.NetworkUtils;
import util.DelayHelper;
import store.EventStore;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class EventReporter {

    public static final EventReporter INSTANCE = new EventReporter();
    public static boolean started = false;

    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final EventStore eventStore = new EventStore();
    public final AtomicBoolean uploading = new AtomicBoolean(false);
    public ScheduledFuture pendingUpload;
    public int failureCount = 0;

    public final void scheduleUpload(Context context, int delayMillis, int networkType) {
        // A non-negative networkType leaves a pending run in place. A negative one, such as the -5
        // from UploadCheckTask, cancels that run and restarts the delay.
        if (pendingUpload != null && !pendingUpload.isDone() && networkType > -1) {
            return;
        }
        // The finished upload clears pendingUpload, so it does not block the next schedule.
        Runnable r = () -> {
            uploadEvents(context, networkType);
            pendingUpload = null;
        };
        long delay = delayMillis;
        if (pendingUpload != null && !pendingUpload.isDone()) {
            pendingUpload.cancel(false);
        }
        pendingUpload = scheduler.schedule(r, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Queues events and uploads them once enough are buffered.
     */
    public final void storeEvent(Context context, JsonElement root, int maxRetries, NoopEventReporter retryResponse) {
        try {
            if (root instanceof JsonArray) {
                JsonArray array = (JsonArray) root;
                for (int i = 0; i < array.size(); i++) {
                    eventStore.add(array.get(i));
                }
                array.size();
            } else {
                eventStore.add(root);
            }
        } catch (Throwable ignored) {
        }
        // New events reset failureCount, giving UploadCheckTask's retry limit a fresh three
        // attempts.
        eventStore.pending = null;
        failureCount = 0;
        context = AppInfo.getAppContext(context);
        // maxRetries acts as the queue size that triggers a flush, and is at least 2. Example:
        // with 5 and five queued events, the flush runs only if the last one was 5000 ms or more
        // ago. A skipped flush leaves lastFlushTime unchanged.
        maxRetries = Math.max(2, maxRetries);
        boolean uploadNow = eventStore.queue.size() >= maxRetries;
        if (uploadNow) {
            long now = System.currentTimeMillis();
            if (now - eventStore.lastFlushTime < 5000) {
                uploadNow = false;
            } else {
                eventStore.lastFlushTime = now;
            }
        }
        if (uploadNow) {
            // -2 turns off the minimum-size check in uploadEvents.
            uploadEvents(context, -2);
        }
    }

    public final void finishUpload(Context context, SizedList batch, boolean isCoreUpload) {
        // An empty batch has nothing to check, so the flag is released right here, as it is when
        // the submit throws.
        if (!SizedList.isEmpty(batch)) {
            Context context2 = AppInfo.getAppContext(context);
            if (context2 != null) {
                try {
                    scheduler.submit(new UploadCheckTask(this, isCoreUpload, batch, context2));
                    return;
                } catch (Throwable th) {
                    uploading.set(false);
                    return;
                }
            }
        }
        uploading.set(false);
    }

    public final boolean uploadEvents(Context context, int flushImmediately) {
        // No upload happens until SA_REGISTER_TIME has been stored with a nonzero value.
        if (DelayHelper.getLong("SA_REGISTER_TIME", 0L) == 0L) {
            if (EventAgent.verboseLog)
                Log.e("ReportTag", "uploadEventsWithNet: register not report!");
            return false;
        }
        if (!NetworkUtils.isConnected()) {
            return false;
        }
        try {
            if (!uploading.compareAndSet(false, true)) {
                return false;
            }
            SizedList batch = eventStore.takeBatch();
            // A non-negative flushImmediately is a minimum batch size: with 5, a batch of 3 is
            // left for later. Negative values upload any non-empty batch.
            if (batch == null || (flushImmediately > -1
                    && batch.size() < flushImmediately)) {
                uploading.set(false);
                return false;
            }
            if (SizedList.isEmpty(batch)) {
                uploading.set(false);
                return false;
            }
            DataReportTask upload = new DataReportTask();
            upload.data = batch;
            // The flag stays set after a hand-off, and finishUpload or UploadCheckTask clears it.
            // Reaching this point or the catch returns true.
            upload.trySendNow(context);
        } catch (Throwable th) {
            uploading.set(false);
        }
        return true;
    }
}
