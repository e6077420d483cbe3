/*
 * Runs on EventReporter's scheduler after an upload to release the uploading flag and decide
 * whether another upload is due. After a core upload it removes the sent items from the store. It
 * then reschedules if anything is still staged, queued or counted in the database. After any other
 * upload it reschedules up to three times in a row.
 */
package app.analytics;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import app.buffer.SizedList;
import store.EventDatabase;
import store.EventStore;

public final class UploadCheckTask implements Runnable {
    public final EventReporter reporter;
    public final boolean isCoreUpload;
    public final SizedList batch;
    public final Context context;

    public UploadCheckTask(EventReporter reporter, boolean isCoreUpload, SizedList batch, Context context) {
            this.reporter = reporter;
            this.isCoreUpload = isCoreUpload;
            this.batch = batch;
            this.context = context;
    }

    @Override
    public final void run() {
        EventReporter reporter = this.reporter;
        boolean isCoreUpload = this.isCoreUpload;
        SizedList batch = this.batch;
        Context context = this.context;
        boolean hasRemaining = false;
        try {
            if (isCoreUpload) {
                try {
                    reporter.eventStore.pending = null;
                    reporter.eventStore.removeAll(batch.items);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // Releasing the flag in finally lets the next upload start even when the removal
            // fails.
            reporter.uploading.set(false);
        }
        if (isCoreUpload) {
            EventStore store = reporter.eventStore;
            SizedList buf = store.pending;
            int stagedSize = buf == null ? 0 : buf.size();
            if (stagedSize > 0) {
                hasRemaining = true;
            } else {
                // stagedSize is zero in this branch, so queued is just the in-memory queue size.
                int queued = stagedSize + store.queue.size();
                EventDatabase helper = store.database;
                int count = 0;
                if (helper != null) {
                    try {
                        Cursor cursor = helper.db.rawQuery(EventDatabase.COUNT_QUERY, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            // Keeps the count from the last row, reading the result column named
                            // count(*).
                            while (!cursor.isAfterLast()) {
                                count = cursor.getInt(cursor.getColumnIndex("count(*)"));
                                cursor.moveToNext();
                            }
                            cursor.close();
                        }
                    } catch (Exception e) {
                        Log.e("d", "queryTotalCnt: " + e);
                    }
                }
                hasRemaining = queued > 0 || count > 0;
            }
            if (hasRemaining) {
                // Waits 500 ms. -5 replaces any pending run and uploads without a minimum batch
                // size.
                reporter.scheduleUpload(context, 500, -5);
            }
        } else {
            // failureCount values 0, 1 and 2 reschedule; at 3 it stops until storeEvent resets the
            // count.
            if (reporter.failureCount < 3) {
                reporter.failureCount++;
                reporter.scheduleUpload(context, 500, -5);
            }
        }
    }
}
