/*
 * Reads and writes blood-pressure records in the BloodPressureEntity table for coroutine callers,
 * turning each row into a BloodPressureEntity object. Each read binds its arguments into a pooled
 * RoomSQLiteQuery and hands a Callable to CoroutinesRoom.execute. That call runs the Callable away
 * from the caller and resumes the Continuation with the list the Callable builds from the cursor.
 * Writes use two entity adapters and two shared statements. The constructor builds these once and
 * every call reuses them, each write running inside its own transaction. Every read orders by
 * addTimeStamp descending, so the newest record comes first in the list.
 */
package com.obvivex.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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
 * Room implementation of {@link BloodPressureDao}: blood-pressure records in BloodPressureEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodPressureDao_Impl implements BloodPressureDao {
  // The database that every adapter, shared statement and query in this class runs against; the
  // constructor binds all of them to it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE; insertOrUpdate uses it for both new and existing
  // rows.
  private final EntityInsertionAdapter<BloodPressureEntity> __insertionAdapterOfBloodPressureEntity;
  // Deletes entities matched by cid; delete uses it.
  private final EntityDeletionOrUpdateAdapter<BloodPressureEntity> __deletionAdapterOfBloodPressureEntity;
  // Reusable statement that empties the table; only deleteAll acquires it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  // Reusable statement that removes rows whose syncStatus is 0; only deleteHasSynData acquires it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHasSynData;

  // Builds the adapters and shared statements once. Each compiles its SQL when first acquired and
  // is then reused for the life of this object.
  public BloodPressureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressureEntity = new EntityInsertionAdapter<BloodPressureEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that collides on a key be replaced by the new one, so inserting
        // an existing record updates it. The column order here must match bind positions 1 to 9
        // below.
        return "INSERT OR REPLACE INTO `BloodPressureEntity` (`cid`,`sid`,`contract`,`diastole`,`pulse`,`addTimeStamp`,`remarks`,`delStatus`,`syncStatus`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodPressureEntity entity) {
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getSid());
        statement.bindLong(3, entity.getContract());
        statement.bindLong(4, entity.getDiastole());
        statement.bindLong(5, entity.getPulse());
        statement.bindLong(6, entity.getAddTimeStamp());
        // remarks is the only column that can be null, so it takes bindNull instead of bindString.
        // The other eight values are primitives, bound as longs.
        if (entity.getRemarks() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRemarks());
        }
        statement.bindLong(8, entity.getDelStatus());
        statement.bindLong(9, entity.getSyncStatus());
      }
    };
    this.__deletionAdapterOfBloodPressureEntity = new EntityDeletionOrUpdateAdapter<BloodPressureEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on cid alone, so only the entity's cid decides what is removed and its
        // other fields are ignored.
        return "DELETE FROM `BloodPressureEntity` WHERE `cid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodPressureEntity entity) {
        statement.bindLong(1, entity.getCid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause this removes every row, whatever its delStatus or syncStatus.
        final String _query = "delete from BloodPressureEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHasSynData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only a syncStatus of exactly 0 matches. Rows with a negative value are neither removed
        // here nor returned by queryUnSynData, which asks for syncStatus>0.
        final String _query = "delete from BloodPressureEntity where syncStatus=0";
        return _query;
      }
    };
  }

  // Returns all rows with delStatus 1 and addTimeStamp at or after time, newest first, as a list
  // built on Room's executor.
  @Override
  public Object queryGreaterThanByEffective(final long time,
      final Continuation<? super List<BloodPressureEntity>> $completion) {
    // The >= makes the bound inclusive. With rows at addTimeStamp 999, 1000 and 1500 and a time of
    // 1000, the result is [1500, 1000].
    final String _sql = "select * from BloodPressureEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc";
    // Taken from Room's statement pool with one argument slot. It must go back to the pool once
    // the cursor is done, which the finally block below ensures.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    // Lets CoroutinesRoom cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction. The list returned by call() resumes
    // $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodPressureEntity>>() {
      @Override
      @NonNull
      public List<BloodPressureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. A missing column throws
          // IllegalArgumentException here rather than reading a wrong index later.
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
          final int _cursorIndexOfDiastole = CursorUtil.getColumnIndexOrThrow(_cursor, "diastole");
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          // Sized from the row count so the list never grows while it fills. No matching rows
          // gives an empty list, never null.
          final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodPressureEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final int _tmpContract;
            _tmpContract = _cursor.getInt(_cursorIndexOfContract);
            final int _tmpDiastole;
            _tmpDiastole = _cursor.getInt(_cursorIndexOfDiastole);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            final long _tmpAddTimeStamp;
            _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
            final String _tmpRemarks;
            // A NULL remarks stays null in the entity instead of becoming an empty string.
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            // The constructor arguments follow the table's column order, the same order the
            // insertion adapter binds.
            _item = new BloodPressureEntity(_tmpCid,_tmpSid,_tmpContract,_tmpDiastole,_tmpPulse,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement returns to the pool, and both steps run even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same filter and order as the single-argument overload, but stops after count rows.
  @Override
  public Object queryGreaterThanByEffective(final long time, final int count,
      final Continuation<? super List<BloodPressureEntity>> $completion) {
    // Continuing the earlier example, a count of 1 returns only [1500]. A count of 0 gives an
    // empty list, and SQLite treats a negative LIMIT as no limit, so every match is returned.
    final String _sql = "select * from BloodPressureEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    // Indexes follow the placeholder order in the SQL, time first and count second; swapping them
    // would filter on the count.
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same cursor-to-entity mapping and cleanup as the overload above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodPressureEntity>>() {
      @Override
      @NonNull
      public List<BloodPressureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
          final int _cursorIndexOfDiastole = CursorUtil.getColumnIndexOrThrow(_cursor, "diastole");
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          // An empty list results when the bound excludes every row or count is 0.
          final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodPressureEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final int _tmpContract;
            _tmpContract = _cursor.getInt(_cursorIndexOfContract);
            final int _tmpDiastole;
            _tmpDiastole = _cursor.getInt(_cursorIndexOfDiastole);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            final long _tmpAddTimeStamp;
            _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item = new BloodPressureEntity(_tmpCid,_tmpSid,_tmpContract,_tmpDiastole,_tmpPulse,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same close-then-release order as above.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every row with delStatus 1 regardless of timestamp, newest first.
  @Override
  public Object queryAllEffective(
      final Continuation<? super List<BloodPressureEntity>> $completion) {
    final String _sql = "select * from BloodPressureEntity where delStatus=1 order by addTimeStamp desc";
    // No placeholders in this SQL, so the statement is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read outside a transaction, like the other queries.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodPressureEntity>>() {
      @Override
      @NonNull
      public List<BloodPressureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
          final int _cursorIndexOfDiastole = CursorUtil.getColumnIndexOrThrow(_cursor, "diastole");
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          // An empty table or no rows with delStatus 1 yields an empty list.
          final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodPressureEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final int _tmpContract;
            _tmpContract = _cursor.getInt(_cursorIndexOfContract);
            final int _tmpDiastole;
            _tmpDiastole = _cursor.getInt(_cursorIndexOfDiastole);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            final long _tmpAddTimeStamp;
            _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item = new BloodPressureEntity(_tmpCid,_tmpSid,_tmpContract,_tmpDiastole,_tmpPulse,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is released even if mapping fails, so the pool is not drained.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Like the no-argument overload but capped at count rows; negative and zero counts behave as in
  // the time-filtered overload.
  @Override
  public Object queryAllEffective(final int count,
      final Continuation<? super List<BloodPressureEntity>> $completion) {
    final String _sql = "select * from BloodPressureEntity  where delStatus=1 order by addTimeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder is the LIMIT value.
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodPressureEntity>>() {
      @Override
      @NonNull
      public List<BloodPressureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
          final int _cursorIndexOfDiastole = CursorUtil.getColumnIndexOrThrow(_cursor, "diastole");
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          // At most count entries, fewer when fewer rows have delStatus 1.
          final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodPressureEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final int _tmpContract;
            _tmpContract = _cursor.getInt(_cursorIndexOfContract);
            final int _tmpDiastole;
            _tmpDiastole = _cursor.getInt(_cursorIndexOfDiastole);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            final long _tmpAddTimeStamp;
            _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item = new BloodPressureEntity(_tmpCid,_tmpSid,_tmpContract,_tmpDiastole,_tmpPulse,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns up to count rows with syncStatus above 0, newest first, whatever their delStatus.
  @Override
  public Object queryUnSynData(final int count,
      final Continuation<? super List<BloodPressureEntity>> $completion) {
    // There is no delStatus filter here, so rows with any delStatus value are included.
    final String _sql = "select * from BloodPressureEntity  where syncStatus>0 order by addTimeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The count is bound as the LIMIT, so 0 yields an empty list and a negative value returns
    // every matching row.
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodPressureEntity>>() {
      @Override
      @NonNull
      public List<BloodPressureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
          final int _cursorIndexOfDiastole = CursorUtil.getColumnIndexOrThrow(_cursor, "diastole");
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          // Empty when no row has syncStatus above 0.
          final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodPressureEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final int _tmpContract;
            _tmpContract = _cursor.getInt(_cursorIndexOfContract);
            final int _tmpDiastole;
            _tmpDiastole = _cursor.getInt(_cursorIndexOfDiastole);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            final long _tmpAddTimeStamp;
            _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final int _tmpDelStatus;
            _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item = new BloodPressureEntity(_tmpCid,_tmpSid,_tmpContract,_tmpDiastole,_tmpPulse,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same close-then-release order as the other reads.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Writes every entity in the array inside one transaction and returns one row ID per entity.
  @Override
  public Object insertOrUpdate(final BloodPressureEntity[] bloodPO,
      final Continuation<? super List<Long>> $completion) {
    // true routes the work to Room's transaction executor, because it writes.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The whole array is all-or-nothing: if any insert throws, setTransactionSuccessful is
        // never reached and endTransaction rolls every row back.
        __db.beginTransaction();
        try {
          // One ID per entity, in array order: three entities give a three-element list, and an
          // empty array gives an empty list with nothing written.
          final List<Long> _result = __insertionAdapterOfBloodPressureEntity.insertAndReturnIdsList(bloodPO);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ends the transaction on both paths, committing only if setTransactionSuccessful ran.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the rows whose cid matches each given entity, all inside one transaction.
  @Override
  public Object delete(final BloodPressureEntity[] bloodPO,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the cid delete once per element. An entity whose cid matches no row changes
          // nothing and raises no error.
          __deletionAdapterOfBloodPressureEntity.handleMultiple(bloodPO);
          // Reached only if every per-element delete succeeded, so a failure rolls back the
          // deletes already done.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the table in one transaction using the shared statement.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement when it is free, or a fresh one when
        // another call is using it; either must be passed to release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of removed rows is discarded; callers receive only Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the statement is returned even when the transaction
          // throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes rows whose syncStatus is 0 in one transaction, using the same acquire, transaction and
  // release nesting as deleteAll.
  @Override
  public Object deleteHasSynData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHasSynData.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes only rows with syncStatus 0; rows with any other value remain.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returned to the shared statement on every path, including a failed transaction.
          __preparedStmtOfDeleteHasSynData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Lists the type converters this class depends on.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because every column maps to a primitive or a String and needs no TypeConverter.
    return Collections.emptyList();
  }
}
