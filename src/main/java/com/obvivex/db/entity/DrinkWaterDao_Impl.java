/*
 * Reads and writes daily water-intake rows (a date string, a cups count and a currentDayStartTime)
 * through Room, with every operation shaped as a Kotlin suspend call that completes through the
 * passed Continuation. The three query overloads select rows by a start-time threshold, by a list
 * of dates, or by a single date. Each overload binds its arguments before handing a Callable to
 * CoroutinesRoom.execute, then reads the cursor inside a transaction. insertOrUpdate writes
 * through one insertion adapter that the constructor builds, and every method works on the same
 * RoomDatabase held in __db.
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link DrinkWaterDao}: cups of water per day (DrinkWaterEntity).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DrinkWaterDao_Impl implements DrinkWaterDao {
  // The single database handle that all transactions, queries and the insertion adapter in this
  // class run against.
  private final RoomDatabase __db;

  // Built once in the constructor and reused on every insertOrUpdate call, so its INSERT statement
  // is not rebuilt for each write.
  private final EntityInsertionAdapter<DrinkWaterEntity> __insertionAdapterOfDrinkWaterEntity;

  public DrinkWaterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrinkWaterEntity = new EntityInsertionAdapter<DrinkWaterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that if the new row clashes with an existing row on a primary or unique
        // key, SQLite deletes the old row and inserts this one. Two writes for the same key
        // therefore leave one row holding the later values.
        return "INSERT OR REPLACE INTO `DrinkWaterEntity` (`date`,`cups`,`currentDayStartTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DrinkWaterEntity entity) {
        // The bind positions 1 to 3 follow the column order in createQuery. A null date is stored
        // as SQL NULL.
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        statement.bindLong(2, entity.getCups());
        statement.bindLong(3, entity.getCurrentDayStartTime());
      }
    };
  }

  @Override
  public Object query(final long time,
      final Continuation<? super List<DrinkWaterEntity>> $completion) {
    // The comparison is inclusive. With time = 1000, a row whose currentDayStartTime is 1000 is
    // returned, and one at 999 is not.
    final String _sql = "select * from DrinkWaterEntity where currentDayStartTime >=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    // The signal lets cancellation of the calling coroutine interrupt a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DrinkWaterEntity>>() {
      @Override
      @NonNull
      public List<DrinkWaterEntity> call() throws Exception {
        // setTransactionSuccessful is reached only after every row has been copied. If reading
        // throws, the transaction stays unmarked and endTransaction rolls it back.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if the result set lacks a column.
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCups = CursorUtil.getColumnIndexOrThrow(_cursor, "cups");
            final int _cursorIndexOfCurrentDayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDayStartTime");
            // The row count is used only as the list's starting capacity. If no row matches, the
            // result is an empty list, not null.
            final List<DrinkWaterEntity> _result = new ArrayList<DrinkWaterEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DrinkWaterEntity _item;
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final int _tmpCups;
              _tmpCups = _cursor.getInt(_cursorIndexOfCups);
              final long _tmpCurrentDayStartTime;
              _tmpCurrentDayStartTime = _cursor.getLong(_cursorIndexOfCurrentDayStartTime);
              _item = new DrinkWaterEntity(_tmpDate,_tmpCups,_tmpCurrentDayStartTime);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query is released even when reading fails. After
            // release, _statement must not be used again.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The SQL is built per call with one placeholder for each list element. Three dates give "in
  // (?,?,?)" with arguments bound at positions 1 to 3. An empty list gives "in ()", which SQLite
  // accepts and which matches no row.
  @Override
  public Object query(final List<String> dates,
      final Continuation<? super List<DrinkWaterEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from DrinkWaterEntity where date in (");
    final int _inputSize = dates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The list elements are the only arguments, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order. A null element binds NULL, and NULL never matches under
    // IN, so it adds no row.
    for (final String _item : dates) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DrinkWaterEntity>>() {
      @Override
      @NonNull
      public List<DrinkWaterEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCups = CursorUtil.getColumnIndexOrThrow(_cursor, "cups");
            final int _cursorIndexOfCurrentDayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDayStartTime");
            final List<DrinkWaterEntity> _result = new ArrayList<DrinkWaterEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DrinkWaterEntity _item;
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final int _tmpCups;
              _tmpCups = _cursor.getInt(_cursorIndexOfCups);
              final long _tmpCurrentDayStartTime;
              _tmpCurrentDayStartTime = _cursor.getLong(_cursorIndexOfCurrentDayStartTime);
              _item = new DrinkWaterEntity(_tmpDate,_tmpCups,_tmpCurrentDayStartTime);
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
  public Object query(final String date,
      final Continuation<? super DrinkWaterEntity> $completion) {
    // A null date binds NULL, and "date = NULL" is never true, so that call always completes with
    // null.
    final String _sql = "select * from DrinkWaterEntity where date =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DrinkWaterEntity>() {
      @Override
      @Nullable
      public DrinkWaterEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCups = CursorUtil.getColumnIndexOrThrow(_cursor, "cups");
            final int _cursorIndexOfCurrentDayStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDayStartTime");
            final DrinkWaterEntity _result;
            // Only the first matching row is mapped. If no row matches, the result is null.
            if (_cursor.moveToFirst()) {
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final int _tmpCups;
              _tmpCups = _cursor.getInt(_cursorIndexOfCups);
              final long _tmpCurrentDayStartTime;
              _tmpCurrentDayStartTime = _cursor.getLong(_cursorIndexOfCurrentDayStartTime);
              _result = new DrinkWaterEntity(_tmpDate,_tmpCups,_tmpCurrentDayStartTime);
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
  public Object insertOrUpdate(final DrinkWaterEntity drinkWaterEntity,
      final Continuation<? super Unit> $completion) {
    // This call passes no cancellation signal, so a write that has started runs to completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the INSERT OR REPLACE statement from the constructor. The insert and its commit
          // happen inside one transaction.
          __insertionAdapterOfDrinkWaterEntity.insert(drinkWaterEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The list is empty because this class maps its columns without type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
