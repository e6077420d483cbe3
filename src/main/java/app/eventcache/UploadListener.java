/*
 * Owns the events table. onCreate and onUpgrade store the SQLiteDatabase handle in the inherited
 * database field, and deleteEvents removes a batch of rows inside one transaction.
 */
package app.eventcache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import events.db.EventsReportDatabase;

import java.util.Collection;

import ads.util.AdHelper;

public class UploadListener extends EventsReportDatabase {

    /**
     * Single shared instance, created lazily by UploadQueue.init under the UploadListener class
     * lock.
     */
    public static UploadListener instance2;

    public UploadListener(Context context) {
        super(context);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Drops the table without recreating it; the CREATE TABLE IF NOT EXISTS in
        // UploadQueue.init builds it again.
        database.execSQL("DROP TABLE IF EXISTS " + "events");
        this.database = database;
    }

    public synchronized void deleteEvents(Collection<UploadEvent> deleteEvents) {
        try {
            deleteEvents.size();
            getWritableDatabase();
            if (isDatabaseOpen()) {
                database.beginTransaction();
                for (UploadEvent event : deleteEvents) {
                    if (event != null) {
                        // A saved event carries its row _id and is matched by it. Id 0 means the
                        // insert failed or never ran, so every row whose text equals the event is
                        // deleted instead.
                        if (event.id != 0) {
                            database.delete("events", "_id=?", new String[]{
                                    String.valueOf(event.id)
                            });
                        } else {
                            database.delete("events", "event=?", new String[]{event.event});
                        }
                    }
                }
                database.setTransactionSuccessful();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AdHelper.logReportThrowable("Exception while clear events: ", e);
        } finally {
            database.endTransaction();
        }
    }
}
