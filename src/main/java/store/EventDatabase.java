package store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The analytics agent's events not yet accepted by the endpoint, one JSON text per row.
 */
public final class EventDatabase extends SQLiteOpenHelper {
    public static final String COUNT_QUERY = "SELECT count(*) FROM events";
    public final SQLiteDatabase db;

    public EventDatabase(Context context) {
        super(context, "agent_events.db", null, 1);
        // Opened in the constructor, so creating the helper does the disk work and may throw.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising, so ORDER BY _id gives insertion order.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
