/*
 * Room data access for ArticlesContentEntity rows, each holding an id, a type, text content and an
 * update time. Two coroutine reads return either every row or the one row with a given id. A write
 * inserts an array of entities inside a transaction and returns their row ids. All three run
 * through CoroutinesRoom.execute on the shared RoomDatabase. The reads rebuild each entity column
 * by column from a cursor and free the cursor and the pooled query in a finally block.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link ArticlesContentDao}: article bodies in ArticlesContentEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticlesContentDao_Impl implements ArticlesContentDao {
  // The database every query and transaction runs against; it is given by the caller and never
  // replaced.
  private final RoomDatabase __db;

  // Prepared insert built once in the constructor and reused by insertOrUpdate for every entity in
  // an array.
  private final EntityInsertionAdapter<ArticlesContentEntity> __insertionAdapterOfArticlesContentEntity;

  public ArticlesContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticlesContentEntity = new EntityInsertionAdapter<ArticlesContentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row whose key conflicts with an existing one overwrite it instead of
        // failing, which is what gives insertOrUpdate its upsert behaviour.
        return "INSERT OR REPLACE INTO `ArticlesContentEntity` (`id`,`type`,`content`,`updateTime`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticlesContentEntity entity) {
        // Bind indices 1 to 4 follow the column list in createQuery; reordering the columns there
        // means changing these indices too.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        // content is the only nullable column, so a null value is bound as SQL NULL rather than
        // passed to bindString.
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        statement.bindLong(4, entity.getUpdateTime());
      }
    };
  }

  @Override
  public Object queryAll(
      final Continuation<? super List<ArticlesContentEntity>> $completion) {
    final String _sql = "select * from ArticlesContentEntity ";
    // acquire takes a pooled statement sized for zero arguments, since this query has no
    // placeholders; release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read, and the cancellation signal lets a
    // cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticlesContentEntity>>() {
      @Override
      @NonNull
      public List<ArticlesContentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, and a column that is
          // absent throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Presized to the cursor's row count; an empty table yields an empty list, never null.
          final List<ArticlesContentEntity> _result = new ArrayList<ArticlesContentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticlesContentEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpContent;
            // A NULL content stays null in the entity rather than becoming an empty string.
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
            _item = new ArticlesContentEntity(_tmpId,_tmpType,_tmpContent,_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exceptions alike, so the cursor is always closed and the
          // statement is always released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object query(final int id,
      final Continuation<? super ArticlesContentEntity> $completion) {
    final String _sql = "select * from ArticlesContentEntity where id=?";
    // One argument slot for the id placeholder; SQLite argument indices start at 1, so _argIndex
    // begins at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArticlesContentEntity>() {
      @Override
      @Nullable
      public ArticlesContentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final ArticlesContentEntity _result;
          // Only the first row is read; with no matching id the method yields null, which is why
          // call is marked Nullable.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
            _result = new ArticlesContentEntity(_tmpId,_tmpType,_tmpContent,_tmpUpdateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final ArticlesContentEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    // true asks Room to run this write in a transaction context; the explicit begin and end below
    // wrap the batch in one transaction, so either every entity is written or none.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned list holds one row id per entity, in the same order as the input array.
          final List<Long> _result = __insertionAdapterOfArticlesContentEntity.insertAndReturnIdsList(entity);
          // Marks the transaction for commit; without this call, endTransaction rolls back every
          // row inserted above.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always ends the transaction; an exception thrown before setTransactionSuccessful
          // leaves it unmarked, so it rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // None of the queries here needs a type converter, so the list is empty.
    return Collections.emptyList();
  }
}
