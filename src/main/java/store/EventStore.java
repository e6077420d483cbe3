package store;

import android.content.ContentValues;
import android.database.Cursor;

import com.frame.mvvm.base.Ktx;
import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.buffer.SizedList;
import record.EventEntry;

/**
 * The agent's event queue, kept in memory and in its database so that events survive a restart
 * until the endpoint accepts them. The database opens on first use and gives back what an earlier
 * run left unsent.
 */
public final class EventStore {
    public static final int BATCH_SIZE = 50;

    public final ConcurrentLinkedQueue<EventEntry> queue = new ConcurrentLinkedQueue<>();
    /** The batch handed to the current upload. */
    public volatile SizedList pending;
    public long lastFlushTime;
    public EventDatabase database;
    private boolean opened;

    /**
     * Synchronized and guarded by opened, so the database is read once even with concurrent first
     * callers.
     */
    private synchronized void open() {
        if (opened) {
            return;
        }
        // Set before the attempt, so a failed open is not retried and the queue stays in memory
        // only.
        opened = true;
        try {
            database = new EventDatabase(Ktx.Companion.getApp());
            // Restored in id order, so events from an earlier run come before new ones.
            Cursor cursor = database.db.rawQuery("SELECT _id, json FROM events ORDER BY _id", null);
            while (cursor.moveToNext()) {
                queue.add(new EventEntry(cursor.getLong(0), cursor.getString(1)));
            }
            cursor.close();
        } catch (Throwable t) {
            // Without a database the queue lives in memory only.
            database = null;
        }
    }

    public void add(JsonElement event) {
        open();
        String json = event.toString();
        long id = -1;
        if (database != null) {
            ContentValues values = new ContentValues(1);
            values.put("json", json);
            // insert gives -1 on failure, and that entry then stays in memory only.
            id = database.db.insert("events", null, values);
        }
        queue.add(new EventEntry(id, json));
    }

    /**
     * The oldest queued events, at most BATCH_SIZE; they stay queued until removeAll.
     */
    public SizedList takeBatch() {
        open();
        SizedList batch = new SizedList(BATCH_SIZE);
        // The queue's iterator is weakly consistent: events added meanwhile may or may not join
        // the batch.
        for (EventEntry entry : queue) {
            if (batch.size() >= BATCH_SIZE) {
                break;
            }
            batch.items.add(entry);
        }
        pending = batch;
        return batch;
    }

    public void removeAll(Collection<?> sent) {
        // Removal matches the entries themselves. EventEntry has no equals, so only the same
        // objects are removed.
        queue.removeAll(sent);
        if (database != null) {
            for (Object entry : sent) {
                database.db.delete("events", "_id=?", new String[]{String.valueOf(((EventEntry) entry).id)});
            }
        }
    }
}
