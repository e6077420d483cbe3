/*
 * Stores daily step counts as rows of a date string, a step count and a day start time, and reads
 * them back in three ways: from a start time onward, for one date, or for a list of dates. Each
 * read binds its arguments into a pooled RoomSQLiteQuery when the method is called. It then runs a
 * Callable through CoroutinesRoom.execute inside an explicit transaction and maps each cursor row
 * with the same three-column mapping. Writes go through a single replace-on-conflict adapter that
 * returns row ids. Cursors and queries are released in finally blocks, so each query object serves
 * exactly one call.
 */
package com.obvivex.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link StepDao}: steps per day (StepEntity).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDao_Impl implements StepDao {
  private final RoomDatabase __db;

  // Upsert adapter: with OR REPLACE, a row that conflicts with the new one is replaced. This is
  // what gives insertOrUpdate its overwrite behaviour.
  private final EntityInsertionAdapter<StepEntity> __insertionAdapterOfStepEntity;

  public StepDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepEntity = new EntityInsertionAdapter<StepEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `StepEntity` (`date`,`step`,`currentDayStartTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepEntity entity) {
        // A null date is bound as SQL NULL instead of as a string.
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        statement.bindLong(2, entity.getStep());
        statement.bindLong(3, entity.getCurrentDayStartTime());
      }
    };
  }

  @Override
  public Object query(final long time,
      final Continuation<? super List<StepEntity>> $completion) {
    // Returns every day whose start time is at or after the argument, so passing a stored
    // currentDayStartTime includes that day itself.
    final String _sql = "select * from StepEntity where currentDayStartTime >=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag together with beginTransaction means the rows are read and mapped inside one
    // transaction. That transaction is marked successful only after mapping finishes.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<StepEntity>>() {
      @Override
      @NonNull
      public List<StepEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
            final int _cursorIndexOfCurrentDayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDayStartTime");
            // getCount only presizes the list; rows are still added one at a time as the cursor
            // advances.
            final List<StepEntity> _result = new ArrayList<StepEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final StepEntity _item;
              final String _tmpDate;
              // The isNull check keeps a NULL date as null instead of reading it through
              // getString.
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final int _tmpStep;
              _tmpStep = _cursor.getInt(_cursorIndexOfStep);
              final long _tmpCurrentDayStartTime;
              _tmpCurrentDayStartTime = _cursor.getLong(_cursorIndexOfCurrentDayStartTime);
              _item = new StepEntity(_tmpDate,_tmpStep,_tmpCurrentDayStartTime);
              _result.add(_item);
            }
            // If mapping throws, this line is never reached, and endTransaction in the outer
            // finally rolls back the read-only transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The cursor is closed before the pooled statement is released, because the statement
            // may be reused by another query after release.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object query(final String date,
      final Continuation<? super StepEntity> $completion) {
    // Equality match. A null argument binds NULL, and since `date = NULL` is never true in SQL,
    // such a call returns null.
    final String _sql = "select * from StepEntity where date =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<StepEntity>() {
      @Override
      @Nullable
      public StepEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
            final int _cursorIndexOfCurrentDayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDayStartTime");
            final StepEntity _result;
            // Only the first matching row is used, and no match gives null.
            if (_cursor.moveToFirst()) {
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final int _tmpStep;
              _tmpStep = _cursor.getInt(_cursorIndexOfStep);
              final long _tmpCurrentDayStartTime;
              _tmpCurrentDayStartTime = _cursor.getLong(_cursorIndexOfCurrentDayStartTime);
              _result = new StepEntity(_tmpDate,_tmpStep,_tmpCurrentDayStartTime);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object query(final List<String> dates,
      final Continuation<? super List<StepEntity>> $completion) {
    // Builds the IN list with one placeholder per element. For example, two dates give "select *
    // from StepEntity where date in (?,?)", bound at indexes 1 and 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from StepEntity where date in (");
    final int _inputSize = dates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The list supplies the only arguments, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : dates) {
      // A null element binds NULL, which an IN test never matches, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<StepEntity>>() {
      @Override
      @NonNull
      public List<StepEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
            final int _cursorIndexOfCurrentDayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDayStartTime");
            // Result rows come back in whatever order SQLite returns them, not in the order of the
            // dates list.
            final List<StepEntity> _result = new ArrayList<StepEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final StepEntity _item;
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final int _tmpStep;
              _tmpStep = _cursor.getInt(_cursorIndexOfStep);
              final long _tmpCurrentDayStartTime;
              _tmpCurrentDayStartTime = _cursor.getLong(_cursorIndexOfCurrentDayStartTime);
              _item = new StepEntity(_tmpDate,_tmpStep,_tmpCurrentDayStartTime);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final StepEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per element, in the order of the array. The whole array commits
          // together or not at all.
          final List<Long> _result = __insertionAdapterOfStepEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the date is a plain string and the other columns are numbers, so no type
    // converters are needed.
    return Collections.emptyList();
  }
}
