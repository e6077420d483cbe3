/*
 * Holds two captured objects and a long, used either to forward a player event to a static helper
 * or, as an event-store function, to add a dropped-event count to the log_event_dropped table in
 * the database it is given.
 */
package com.applovin.exoplayer2.a;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import dropped.LogEventDropped;

import encoding.Encoding;

import persistence.EventStore;

public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2, EventStore.Function {
    public final Object d;
    public final Object e;
    /**
     * In apply, the number of dropped events to add for the source and reason.
     */
    public final long c;

    public o_2(Object obj, Object obj2, long j) {
        this.d = obj;
        this.e = obj2;
        this.c = j;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        // Casts the captured values and the listener and passes them, with the long, to a_2.z.
        a_2.z((b_2.a_2) this.d, this.e, this.c, (b_2) obj);
    }

    @Override // persistence.EventStore.Function
    public final Object apply(Object obj) {
        String str = (String) this.d;
        LogEventDropped.Reason reason = (LogEventDropped.Reason) this.e;
        long j = this.c;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Encoding encoding = EventStore.defaultEncoding;
        // A row looked up by log source and the reason's number decides between insert and update,
        // so this path never adds a second row for a pair it finds.
        if (!((Boolean) EventStore.withCursor(sQLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[]{str, Integer.toString(reason.number)}), n0_2.f)).booleanValue()) {
            ContentValues values = new ContentValues();
            values.put("log_source", str);
            values.put("reason", Integer.valueOf(reason.number));
            values.put("events_dropped_count", Long.valueOf(j));
            sQLiteDatabase.insert("log_event_dropped", null, values);
        } else {
            // Adds j to the stored total; for example, 5 already stored and j = 3 leave 8.
            sQLiteDatabase.execSQL(android.support.v4.media.session.a_2.a("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ",
                    j, " WHERE log_source = ? AND reason = ?"), new String[]{str, Integer.toString(reason.number)});
        }
        // The function produces no result for the caller.
        return null;
    }
}
