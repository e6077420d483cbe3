/*
 * Stores which news items each source lists, as rows of a news id, a source number and a publish
 * time, and reads them back. The constructor builds one statement object per kind of write, and
 * every one of them is tied to the same RoomDatabase. Each suspend method hands a Callable to
 * CoroutinesRoom.execute, which resumes the given Continuation with the Callable's result. The
 * writes wrap their work in beginTransaction, setTransactionSuccessful and endTransaction, so an
 * exception leaves the transaction unmarked and endTransaction rolls it back. The single read
 * binds its pooled query before the Callable runs and releases it once the cursor is closed.
 */
package com.obvivex.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link NewsSourceDao}: which news items each source lists (NewsSourceEntity).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsSourceDao_Impl implements NewsSourceDao {
  private final RoomDatabase __db;

  // Used by insert: with OR IGNORE, a row that conflicts with a constraint is left as it is and
  // the new values are dropped.
  private final EntityInsertionAdapter<NewsSourceEntity> __insertionAdapterOfNewsSourceEntity;
  // Used by update: it matches the row to change by both newsId and source.
  private final EntityDeletionOrUpdateAdapter<NewsSourceEntity> __updateAdapterOfNewsSourceEntity;
  // Used by insertOrUpdate: with OR REPLACE, a conflicting row is replaced by the new values
  // instead of being kept.
  private final EntityInsertionAdapter<NewsSourceEntity> __insertionAdapterOfNewsSourceEntity_1;
  // Used by clearList. A SharedSQLiteStatement reuses one compiled statement across calls, so
  // every user must acquire it and later release it.
  private final SharedSQLiteStatement __preparedStmtOfClearList;

  public NewsSourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsSourceEntity = new EntityInsertionAdapter<NewsSourceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `NewsSourceEntity` (`newsId`,`source`,`publishTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsSourceEntity entity) {
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getSource());
        statement.bindLong(3, entity.getPublishTime());
      }
    };
    this.__updateAdapterOfNewsSourceEntity = new EntityDeletionOrUpdateAdapter<NewsSourceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET and WHERE both take newsId and source from the same entity, so in effect only
        // publishTime can change. An entity with no matching row changes nothing.
        return "UPDATE OR ABORT `NewsSourceEntity` SET `newsId` = ?,`source` = ?,`publishTime` = ? WHERE `newsId` = ? AND `source` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsSourceEntity entity) {
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getSource());
        statement.bindLong(3, entity.getPublishTime());
        statement.bindLong(4, entity.getNewsId());
        statement.bindLong(5, entity.getSource());
      }
    };
    this.__insertionAdapterOfNewsSourceEntity_1 = new EntityInsertionAdapter<NewsSourceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `NewsSourceEntity` (`newsId`,`source`,`publishTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsSourceEntity entity) {
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getSource());
        statement.bindLong(3, entity.getPublishTime());
      }
    };
    this.__preparedStmtOfClearList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from NewsSourceEntity where source=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NewsSourceEntity[] entity,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the Callable as a transaction in Room. The explicit transaction makes
    // every element of the array commit together or roll back together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A conflicting element is skipped rather than failing the batch, so the other elements
          // are still inserted.
          __insertionAdapterOfNewsSourceEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final NewsSourceEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNewsSourceEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final NewsSourceEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per element, in the order of the array.
          final List<Long> _result = __insertionAdapterOfNewsSourceEntity_1.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object query(final long newsId, final int source,
      final Continuation<? super NewsSourceEntity> $completion) {
    // Both arguments are bound as longs, and the int source is widened.
    final String _sql = "select * from NewsSourceEntity where newsId=? and source=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, newsId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, source);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means this read runs outside a transaction. The cancellation signal lets the query
    // stop if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewsSourceEntity>() {
      @Override
      @Nullable
      public NewsSourceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
          final NewsSourceEntity _result;
          // Only the first matching row is mapped, and no match yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpNewsId;
            _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final long _tmpPublishTime;
            _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
            _result = new NewsSourceEntity(_tmpNewsId,_tmpSource,_tmpPublishTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and the query must not be
          // touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearList(final int source, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearList.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, source);
        try {
          __db.beginTransaction();
          try {
            // Removes every row for the given source; for example, source 3 deletes all rows with
            // source=3, whatever their newsId.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearList.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is bound directly as a long, so no type converters are needed.
    return Collections.emptyList();
  }
}
