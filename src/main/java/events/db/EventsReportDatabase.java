/*
 * Opens a SQLite file named eventsReport.db at schema version 1 and runs raw SQL queries whose
 * results come back as string arrays. The overridden readable and writable getters, and onCreate,
 * store the handle they get in the shared database field, which isDatabaseOpen and close then
 * check. query obtains the writable handle, reads every row, and closes both the cursor and the
 * database in its finally block, so each call opens and ends its own connection. onCreate and
 * onUpgrade create or change no tables.
 */
package events.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * @Description 上报数据
 */
public class EventsReportDatabase extends SQLiteOpenHelper {
    /**
     * Last handle returned by either overridden getter or passed to onCreate; it stays null until
     * one of them runs.
     */
    public SQLiteDatabase database;
    public static EventsReportDatabase instance;


    public EventsReportDatabase(Context context) {
        super(context,
                "eventsReport.db",
                null,
                1);
    }

    public final boolean isDatabaseOpen() {
        return database != null && database.isOpen();
    }

    @Override
    public final SQLiteDatabase getReadableDatabase() {
        database = super.getReadableDatabase();
        return database;
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        database = super.getWritableDatabase();
        return database;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        this.database = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db,
                          int oldVersion,
                          int newVersion) {

    }

    @Override
    public final synchronized void close() {
        // Checking first skips the close call when no handle was ever obtained or it is already
        // closed.
        if (isDatabaseOpen()) {
            database.close();
        }
    }


    /**
     * Runs the query; the first row holds the column names, the following rows the values.
     */
    public final ArrayList<String[]> query(String sql) {
        Cursor cursor = null;
        ArrayList<String[]> list = new ArrayList<>();

        try {
            // Called for its side effect of storing the handle in database; the return value is
            // not used.
            getWritableDatabase();
            if (isDatabaseOpen()) {
                cursor = database.rawQuery(sql, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        int columnCount = cursor.getColumnCount();
                        // The header is added once, before the first data row. For example, two
                        // rows of three columns give a list of three arrays: names, row 1, row 2.
                        // A query with no rows returns an empty list with no header.
                        if (list.size() == 0) {
                            String[] columnNames = new String[columnCount];
                            for (int i = 0; i < columnCount; i++) {
                                columnNames[i] = cursor.getColumnName(i);
                            }
                            list.add(columnNames);
                        }
                        String[] values = new String[columnCount];
                        for (int i = 0; i < columnCount; i++) {
                            // Every column is read with getString, whatever its SQL type.
                            values[i] = cursor.getString(i);
                        }
                        list.add(values);
                    } while (cursor.moveToNext());
                }
            }

        } catch (Exception e) {
            // errors are ignored; the rows read so far are returned
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // Closing after each query means the next call reopens the database through
            // getWritableDatabase.
            close();
        }
        return list;
    }


}
