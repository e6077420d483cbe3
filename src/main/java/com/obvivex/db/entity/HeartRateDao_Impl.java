/*
 * Stores and reads heart-rate rows in the SQLite table HeartRateEntity through Room, with every
 * operation taking a Continuation and returning Object so it can be called as a suspending
 * function. Each read acquires a pooled RoomSQLiteQuery, binds its arguments and passes a Callable
 * to CoroutinesRoom.execute. The Callable turns each cursor row into a HeartRateEntity and closes
 * the cursor and releases the query in a finally block. Writes use adapters and shared statements
 * built once in the constructor and reused by later calls, each run inside a transaction on the
 * same RoomDatabase that all methods share.
 */
package com.obvivex.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Implements HeartRateDao over one RoomDatabase; the write helpers are built once per instance,
 * while read queries are acquired and released on each call.
 */
public final class HeartRateDao_Impl implements HeartRateDao {

    /**
     * Deletes by cid alone, so the other fields of the entities passed to delete play no part in
     * which rows go.
     */
    private final EntityDeletionOrUpdateAdapter<HeartRateEntity> __deletionAdapterOfHeartRateEntity;

    /**
     * Writes all nine columns and replaces a row that conflicts on insert, which is why the DAO
     * method that uses it is insertOrUpdate rather than plain insert.
     */
    private final EntityInsertionAdapter<HeartRateEntity> __insertionAdapterOfHeartRateEntity;

    /**
     * The only database handle; every query, statement, transaction and CoroutinesRoom.execute
     * call in this class goes through it.
     */
    private final RoomDatabase __db;

    /**
     * Reused by each deleteAll call; it must be released after use so the next call can acquire it
     * again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Reused by each deleteHasSynData call, with the same acquire-then-release rule as the
     * deleteAll statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteHasSynData;

    /**
     * Only builds the write helpers around the given database; no SQL is executed until a DAO
     * method is called.
     */
    public HeartRateDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHeartRateEntity = new EntityInsertionAdapter<HeartRateEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, HeartRateEntity entity) {
                // Bind indexes 1 to 9 follow the column list in createQuery below, so adding or
                // reordering a column means changing both places together or values land in the
                // wrong columns.
                statement.bindLong(1, entity.getCid());
                statement.bindLong(2, entity.getSid());
                statement.bindLong(3, entity.getBmpValue());
                statement.bindLong(4, entity.getBmpStatus());
                statement.bindLong(5, entity.getAddTimeStamp());
                // A missing remark is bound as SQL NULL instead of being passed to bindString; the
                // read methods turn NULL back into a null remarks value.
                if (entity.getRemarks() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getRemarks());
                }
                statement.bindLong(7, entity.getDelStatus());
                statement.bindLong(8, entity.getSyncStatus());
                // hrv is stored as a floating-point value and read back with getDouble, unlike the
                // other numeric fields, which are bound with bindLong.
                statement.bindDouble(9, entity.getHrv());
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any existing row that violates a uniqueness constraint
                // and then inserts the new one, so writing an entity whose key is already present
                // overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `HeartRateEntity` (`cid`,`sid`,`bmpValue`,`bmpStatus`,`addTimeStamp`,`remarks`,`delStatus`,`syncStatus`,`hrv`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfHeartRateEntity = new EntityDeletionOrUpdateAdapter<HeartRateEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, HeartRateEntity entity) {
                // The single placeholder in the DELETE is the cid; an entity whose cid matches no
                // row deletes nothing and raises no error.
                statement.bindLong(1, entity.getCid());
            }

            @Override
            public String createQuery() {
                // Each call to handleMultiple runs this statement once per entity in the array.
                return "DELETE FROM `HeartRateEntity` WHERE `cid` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every row whatever its delStatus or
                // syncStatus.
                return "delete from HeartRateEntity";
            }
        };
        this.__preparedStmtOfDeleteHasSynData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only rows whose syncStatus is exactly 0; rows with any other syncStatus
                // stay.
                return "delete from HeartRateEntity where syncStatus=0";
            }
        };
    }

    @Override
    public Object queryAllEffective(Continuation<? super List<HeartRateEntity>> continuation) {
        // The argument count is 0 because this SQL has no placeholders.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select `HeartRateEntity`.`cid` AS `cid`, `HeartRateEntity`.`sid` AS `sid`, `HeartRateEntity`.`bmpValue` AS `bmpValue`, `HeartRateEntity`.`bmpStatus` AS `bmpStatus`, `HeartRateEntity`.`addTimeStamp` AS `addTimeStamp`, `HeartRateEntity`.`remarks` AS `remarks`, `HeartRateEntity`.`delStatus` AS `delStatus`, `HeartRateEntity`.`syncStatus` AS `syncStatus`, `HeartRateEntity`.`hrv` AS `hrv` from HeartRateEntity where delStatus=1 order by addTimeStamp desc", 0);
        CancellationSignal cancellationSignalCreateCancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs this as a plain read rather than in a transaction.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignalCreateCancellationSignal, new Callable<List<HeartRateEntity>>() {
            @Override
            public List<HeartRateEntity> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(HeartRateDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // The list is sized from the cursor's row count up front, so it is not regrown
                    // while rows are added.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // The query lists its columns explicitly, so their positions are fixed
                        arrayList.add(new HeartRateEntity(cursorQuery.getLong(0), cursorQuery.getLong(1), cursorQuery.getInt(2), cursorQuery.getInt(3), cursorQuery.getLong(4), cursorQuery.isNull(5) ? null : cursorQuery.getString(5), cursorQuery.getInt(6), cursorQuery.getInt(7), cursorQuery.getDouble(8)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query is released; releasing returns the
                    // query to Room's pool, so it must not be touched after this point.
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryAllEffective(final int limit, Continuation<? super List<HeartRateEntity>> continuation) {
        // The argument count 1 must match the single placeholder, which is the LIMIT value.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from HeartRateEntity  where delStatus=1 order by addTimeStamp desc limit ?", 1);
        // SQLite returns no rows for LIMIT 0 and treats a negative LIMIT as no upper bound, so
        // limit -1 returns all matching rows.
        roomSQLiteQueryAcquire.bindLong(1, limit);
        CancellationSignal cancellationSignalCreateCancellationSignal = DBUtil.createCancellationSignal();
        Callable<List<HeartRateEntity>> callable = new Callable<List<HeartRateEntity>>() {
            @Override
            public List<HeartRateEntity> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(HeartRateDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Because the SQL uses select *, column positions are looked up by name; a
                    // missing column throws here instead of silently reading the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "cid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpValue");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpStatus");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "addTimeStamp");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "remarks");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "delStatus");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "syncStatus");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hrv");
                    // From here the mapping matches queryAllEffective, with the looked-up indexes
                    // taking the place of fixed positions.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        arrayList.add(new HeartRateEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getInt(columnIndexOrThrow7), cursorQuery.getInt(columnIndexOrThrow8), cursorQuery.getDouble(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        };
        // The Callable runs through CoroutinesRoom.execute with the cancellation signal created
        // above and no transaction.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignalCreateCancellationSignal, callable, continuation);
    }

    @Override
    public Object queryByCidEffective(final long cid, Continuation<? super List<HeartRateEntity>> continuation) {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from HeartRateEntity where cid=? and delStatus=1 order by addTimeStamp desc", 1);
        // The cid is bound as the only argument, matching the single placeholder in the WHERE
        // clause.
        roomSQLiteQueryAcquire.bindLong(1, cid);
        CancellationSignal cancellationSignalCreateCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignalCreateCancellationSignal, new Callable<List<HeartRateEntity>>() {
            @Override
            public List<HeartRateEntity> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(HeartRateDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "cid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpValue");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpStatus");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "addTimeStamp");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "remarks");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "delStatus");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "syncStatus");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hrv");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        arrayList.add(new HeartRateEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getInt(columnIndexOrThrow7), cursorQuery.getInt(columnIndexOrThrow8), cursorQuery.getDouble(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryByStatusEffective(final int bmpStatus, Continuation<? super List<HeartRateEntity>> continuation) {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from HeartRateEntity where bmpStatus=? and delStatus=1 order by addTimeStamp desc", 1);
        roomSQLiteQueryAcquire.bindLong(1, bmpStatus);
        CancellationSignal cancellationSignalCreateCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignalCreateCancellationSignal, new Callable<List<HeartRateEntity>>() {
            @Override
            public List<HeartRateEntity> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(HeartRateDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "cid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpValue");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpStatus");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "addTimeStamp");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "remarks");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "delStatus");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "syncStatus");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hrv");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        arrayList.add(new HeartRateEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getInt(columnIndexOrThrow7), cursorQuery.getInt(columnIndexOrThrow8), cursorQuery.getDouble(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryGreaterThanByEffective(final long timeStamp, Continuation<? super List<HeartRateEntity>> continuation) {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from HeartRateEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc", 1);
        roomSQLiteQueryAcquire.bindLong(1, timeStamp);
        CancellationSignal cancellationSignalCreateCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignalCreateCancellationSignal, new Callable<List<HeartRateEntity>>() {
            @Override
            public List<HeartRateEntity> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(HeartRateDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "cid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpValue");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpStatus");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "addTimeStamp");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "remarks");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "delStatus");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "syncStatus");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hrv");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        arrayList.add(new HeartRateEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getInt(columnIndexOrThrow7), cursorQuery.getInt(columnIndexOrThrow8), cursorQuery.getDouble(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryGreaterThanByEffective(final long timeStamp, final int limit, Continuation<? super List<HeartRateEntity>> continuation) {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from HeartRateEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc limit ?", 2);
        // Arguments are bound in placeholder order, timestamp first and limit second; swapping
        // them would filter on the limit value.
        roomSQLiteQueryAcquire.bindLong(1, timeStamp);
        roomSQLiteQueryAcquire.bindLong(2, limit);
        CancellationSignal cancellationSignalCreateCancellationSignal = DBUtil.createCancellationSignal();
        Callable<List<HeartRateEntity>> callable = new Callable<List<HeartRateEntity>>() {
            @Override
            public List<HeartRateEntity> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(HeartRateDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "cid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpValue");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpStatus");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "addTimeStamp");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "remarks");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "delStatus");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "syncStatus");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hrv");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        arrayList.add(new HeartRateEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getInt(columnIndexOrThrow7), cursorQuery.getInt(columnIndexOrThrow8), cursorQuery.getDouble(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, false, cancellationSignalCreateCancellationSignal, callable, continuation);
    }

    @Override
    public Object queryUnSynData(final int limit, Continuation<? super List<HeartRateEntity>> continuation) {
        // The argument count 1 matches the single placeholder, which is the LIMIT value.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from HeartRateEntity  where syncStatus>0 order by addTimeStamp desc limit ?", 1);
        roomSQLiteQueryAcquire.bindLong(1, limit);
        CancellationSignal cancellationSignalCreateCancellationSignal = DBUtil.createCancellationSignal();
        Callable<List<HeartRateEntity>> callable = new Callable<List<HeartRateEntity>>() {
            @Override
            public List<HeartRateEntity> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(HeartRateDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "cid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpValue");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bmpStatus");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "addTimeStamp");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "remarks");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "delStatus");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "syncStatus");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hrv");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        arrayList.add(new HeartRateEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getInt(columnIndexOrThrow7), cursorQuery.getInt(columnIndexOrThrow8), cursorQuery.getDouble(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, false, cancellationSignalCreateCancellationSignal, callable, continuation);
    }

    @Override
    public Object delete(final HeartRateEntity[] mood, Continuation<? super Unit> continuation) {
        // The true flag has CoroutinesRoom.execute treat this call as a transaction, and the
        // explicit begin and end inside the Callable mark its limits.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                HeartRateDao_Impl.this.__db.beginTransaction();
                try {
                    // The number of rows deleted, which handleMultiple returns, is not used, so
                    // the caller cannot tell how many cids matched.
                    HeartRateDao_Impl.this.__deletionAdapterOfHeartRateEntity.handleMultiple(mood);
                    // Reached only if every delete succeeded; without it, endTransaction rolls
                    // back all of this call's deletes.
                    HeartRateDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always runs, committing if the transaction was marked successful and rolling
                    // back otherwise.
                    HeartRateDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction starts and released in the
                // finally block after it ends, so it is returned even when the delete throws.
                SupportSQLiteStatement supportSQLiteStatementAcquire = HeartRateDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                HeartRateDao_Impl.this.__db.beginTransaction();
                try {
                    // The affected row count is not used; the suspending call completes with Unit.
                    supportSQLiteStatementAcquire.executeUpdateDelete();
                    HeartRateDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HeartRateDao_Impl.this.__db.endTransaction();
                    // Releasing after endTransaction lets the next deleteAll call reuse the same
                    // compiled statement.
                    HeartRateDao_Impl.this.__preparedStmtOfDeleteAll.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteHasSynData(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Follows the same acquire, transaction and release order as deleteAll.
                SupportSQLiteStatement supportSQLiteStatementAcquire = HeartRateDao_Impl.this.__preparedStmtOfDeleteHasSynData.acquire();
                HeartRateDao_Impl.this.__db.beginTransaction();
                try {
                    supportSQLiteStatementAcquire.executeUpdateDelete();
                    HeartRateDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HeartRateDao_Impl.this.__db.endTransaction();
                    // Released in the finally block so a failed delete still returns the statement
                    // for reuse.
                    HeartRateDao_Impl.this.__preparedStmtOfDeleteHasSynData.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOrUpdate(final HeartRateEntity[] mood, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                HeartRateDao_Impl.this.__db.beginTransaction();
                try {
                    // insertAndReturnIdsList runs the INSERT OR REPLACE once per entity and
                    // collects the row id each insert reports.
                    List<Long> listInsertAndReturnIdsList = HeartRateDao_Impl.this.__insertionAdapterOfHeartRateEntity.insertAndReturnIdsList(mood);
                    HeartRateDao_Impl.this.__db.setTransactionSuccessful();
                    return listInsertAndReturnIdsList;
                } finally {
                    HeartRateDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because every column here maps directly to a long, int, double or
     * String, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
