/*
 * Stores and reads FaqEntity rows through Room. insertOrUpdate writes an array of entities in one
 * transaction using INSERT OR REPLACE and returns their row ids. queryAll reads every row and maps
 * each to a FaqEntity. Both methods pass their work to CoroutinesRoom.execute and share the
 * RoomDatabase and the insertion adapter set up in the constructor.
 */
package com.obvivex.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqDao_Impl implements FaqDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqEntity> __insertionAdapterOfFaqEntity;

  public FaqDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqEntity = new EntityInsertionAdapter<FaqEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, while an id such as 7 is kept as 7, and OR REPLACE
        // then replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `FaqEntity` (`faqId`,`time`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqEntity value) {
        // Bind positions 1 to 3 follow the column order faqId, time, id in the statement above.
        stmt.bindLong(1, value.getFaqId());
        stmt.bindLong(2, value.getTime());
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public Object insertOrUpdate(final FaqEntity[] entities,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // If insertion throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the whole batch, so no part of the array is stored.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfFaqEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(Continuation<? super List<FaqEntity>> continuation) {
    final String _sql = "select `FaqEntity`.`faqId` AS `faqId`, `FaqEntity`.`time` AS `time`, `FaqEntity`.`id` AS `id` from FaqEntity ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FaqEntity>>() {
      @Override
      public List<FaqEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FaqEntity> _result = new ArrayList<FaqEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqEntity _item;
            final int _tmpFaqId;
            // Columns are read by position 0, 1 and 2, matching the order of the select list.
            _tmpFaqId = _cursor.getInt(0);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(1);
            final long _tmpId;
            _tmpId = _cursor.getLong(2);
            _item = new FaqEntity(_tmpFaqId,_tmpTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the acquired statement are released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
