/*
 * Stores and reads blood-glucose records in the BloodGlucoseEntity table through Room's coroutine
 * API. The read methods share one pattern. They bind filter values into a pooled RoomSQLiteQuery
 * and run it off the calling thread through CoroutinesRoom.execute. They copy each cursor row into
 * a BloodGlucoseEntity and return the newest addTimeStamp first. Most keep only rows whose
 * delStatus is 1, while queryUnSynData selects by syncStatus instead. Writes use four statement
 * holders built once in the constructor, each run in its own transaction: a batch INSERT OR
 * REPLACE, a delete keyed on cid, a delete of all rows, and a delete of rows whose syncStatus is
 * 0.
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
 * Room implementation of {@link BloodGlucoseDao}: blood-glucose records in BloodGlucoseEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodGlucoseDao_Impl implements BloodGlucoseDao {
  // Database shared by every query, adapter and transaction below; the four statement holders are
  // bound to it when the constructor runs.
  private final RoomDatabase __db;

  // Compiled INSERT OR REPLACE reused across the whole batch passed to insertOrUpdate, rebinding
  // the eight columns for each entity.
  private final EntityInsertionAdapter<BloodGlucoseEntity> __insertionAdapterOfBloodGlucoseEntity;
  // Deletes by cid alone: every other field of a passed entity is ignored, so an entity with a
  // matching cid removes that row even if its other values differ.
  private final EntityDeletionOrUpdateAdapter<BloodGlucoseEntity> __deletionAdapterOfBloodGlucoseEntity;
  // Reusable statement that removes all rows; deleteAll borrows it and returns it through acquire
  // and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  // Reusable statement that removes rows whose syncStatus is 0; used by deleteHasSynData.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHasSynData;

  // Only builds the statement holders; their SQL text is compiled when each is first acquired, not
  // here.
  public BloodGlucoseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodGlucoseEntity = new EntityInsertionAdapter<BloodGlucoseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions 1 to 8 follow this column list. OR REPLACE means an entity whose
        // key clashes with an existing row, such as an existing cid, replaces that row instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `BloodGlucoseEntity` (`cid`,`sid`,`bloodGlucoseValue`,`bloodGlucoseStatus`,`addTimeStamp`,`remarks`,`delStatus`,`syncStatus`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodGlucoseEntity entity) {
        // cid and sid are longs bound directly, so their full 64-bit range is stored.
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getSid());
        // The float value widens to double for binding, e.g. 5.6f is stored as 5.599999904632568,
        // and reading it back with getFloat narrows it to 5.6f again.
        statement.bindDouble(3, entity.getBloodGlucoseValue());
        statement.bindLong(4, entity.getBloodGlucoseStatus());
        statement.bindLong(5, entity.getAddTimeStamp());
        // bindString does not take null, so a null remark is stored as SQL NULL through bindNull
        // and read back as a Java null.
        if (entity.getRemarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemarks());
        }
        statement.bindLong(7, entity.getDelStatus());
        statement.bindLong(8, entity.getSyncStatus());
      }
    };
    this.__deletionAdapterOfBloodGlucoseEntity = new EntityDeletionOrUpdateAdapter<BloodGlucoseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches rows on cid only; an entity whose cid has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `BloodGlucoseEntity` WHERE `cid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodGlucoseEntity entity) {
        // Only the cid slot is bound, since the DELETE has a single placeholder.
        statement.bindLong(1, entity.getCid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row is deleted, whatever its delStatus or syncStatus.
        final String _query = "delete from BloodGlucoseEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHasSynData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes rows with syncStatus exactly 0, which are the rows queryUnSynData never returns.
        // Rows with a negative syncStatus are kept by this delete and skipped by that query.
        final String _query = "delete from BloodGlucoseEntity where syncStatus=0";
        return _query;
      }
    };
  }

  // Returns rows with addTimeStamp at or after time and delStatus 1, newest first. For example,
  // time 1000 over stamps 900, 1000 and 1500 gives 1500 then 1000, because the comparison is
  // inclusive.
  @Override
  public Object queryGreaterThanByEffective(final long time,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    final String _sql = "select * from BloodGlucoseEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // time is bound as a long, so millisecond-scale timestamps pass through without truncation.
    _statement.bindLong(_argIndex, time);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseValue");
          final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseStatus");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            final long _tmpCid;
            // cid, sid and addTimeStamp are read with getLong, matching the long binding on
            // insert.
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final float _tmpBloodGlucoseValue;
            // The REAL column is read with getFloat, which narrows the stored double back to the
            // entity's float.
            _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
            final int _tmpBloodGlucoseStatus;
            _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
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
            _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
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

  // Same filter as the one-argument version, cut to the newest count rows. For example, count 2
  // over matching stamps 1500, 1200 and 1000 gives 1500 and 1200.
  @Override
  public Object queryGreaterThanByEffective(final long time, final int count,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    final String _sql = "select * from BloodGlucoseEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    // The limit fills slot 2 because its placeholder follows the time comparison. In SQLite a
    // limit of 0 returns nothing and a negative one removes the limit.
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseValue");
          final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseStatus");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final float _tmpBloodGlucoseValue;
            _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
            final int _tmpBloodGlucoseStatus;
            _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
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
            _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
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

  // Returns rows with the given cid whose delStatus is 1, so a row with that cid but another
  // delStatus yields an empty list.
  @Override
  public Object queryByCidEffective(final long cid,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    final String _sql = "select * from BloodGlucoseEntity where cid=? and delStatus=1 order by addTimeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long cid is bound unchanged into the only placeholder.
    _statement.bindLong(_argIndex, cid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseValue");
          final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseStatus");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final float _tmpBloodGlucoseValue;
            _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
            final int _tmpBloodGlucoseStatus;
            _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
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
            _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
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

  // Returns rows whose bloodGlucoseStatus equals statusId and whose delStatus is 1, newest
  // addTimeStamp first, with no limit.
  @Override
  public Object queryByStatusEffective(final int statusId,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    final String _sql = "select * from BloodGlucoseEntity where bloodGlucoseStatus=? and delStatus=1 order by addTimeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, statusId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseValue");
          final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseStatus");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final float _tmpBloodGlucoseValue;
            _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
            final int _tmpBloodGlucoseStatus;
            _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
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
            _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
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

  // Returns every row with delStatus 1, newest first; rows with any other delStatus are left out.
  @Override
  public Object queryAllEffective(
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    final String _sql = "select * from BloodGlucoseEntity where delStatus=1 order by addTimeStamp desc";
    // No placeholders, so the pooled query is acquired with zero bind slots and nothing is bound
    // before running it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseValue");
          final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseStatus");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final float _tmpBloodGlucoseValue;
            _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
            final int _tmpBloodGlucoseStatus;
            _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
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
            _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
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

  // Same as queryAllEffective but capped at the newest count rows. For example, count 10 over four
  // matching rows returns all four.
  @Override
  public Object queryAllEffective(final int count,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    // The doubled space before WHERE has no effect; count is the only placeholder and takes slot
    // 1.
    final String _sql = "select * from BloodGlucoseEntity  where delStatus=1 order by addTimeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseValue");
          final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseStatus");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final float _tmpBloodGlucoseValue;
            _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
            final int _tmpBloodGlucoseStatus;
            _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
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
            _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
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

  // Returns up to count rows with syncStatus above 0, newest first, without checking delStatus, so
  // rows with any delStatus are included.
  @Override
  public Object queryUnSynData(final int count,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    // A syncStatus of 0 is excluded because the test is strictly greater than 0; such rows are the
    // ones deleteHasSynData removes.
    final String _sql = "select * from BloodGlucoseEntity  where syncStatus>0 order by addTimeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseValue");
          final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGlucoseStatus");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addTimeStamp");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            final float _tmpBloodGlucoseValue;
            _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
            final int _tmpBloodGlucoseStatus;
            _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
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
            _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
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

  // The true flag runs the callable on Room's transaction executor; the result lists one SQLite
  // row id per entity, in array order.
  @Override
  public Object insertOrUpdate(final BloodGlucoseEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // One transaction covers the whole array, so a failure on any row rolls back the rows
        // already written in this call.
        __db.beginTransaction();
        try {
          // For an array of two records this returns two ids. An empty array writes nothing and
          // commits an empty transaction.
          final List<Long> _result = __insertionAdapterOfBloodGlucoseEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the rows whose cid matches any passed entity, all inside one transaction, and resumes
  // the caller with Unit.
  @Override
  public Object delete(final BloodGlucoseEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the keyed DELETE once per entity and adds up the affected rows;
          // that count is discarded here, so the caller cannot tell how many rows were removed.
          __deletionAdapterOfBloodGlucoseEntity.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran; an exception in
          // handleMultiple skips it, so no entity from the array stays deleted.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the table in a transaction on Room's transaction executor.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before beginTransaction and released in the outer finally, so
        // it returns to its holder on every exit path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes rows with syncStatus 0 inside a transaction; rows with any other syncStatus, including
  // negative ones, remain.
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
            // The number of deleted rows is returned by executeUpdateDelete but ignored; zero
            // matching rows still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing hands the compiled statement back for the next call; skipping it would leave
          // the holder unable to reuse it.
          __preparedStmtOfDeleteHasSynData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Lists no type converters, because every column uses built-in long, int, double and string
  // binding.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
