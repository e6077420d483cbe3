/*
 * Keeps, for each news item and type, its publish time and an isShowed value, using Room suspend
 * calls that complete through a Continuation. The constructor prepares four statements that later
 * calls share: an INSERT OR IGNORE adapter for insert, an UPDATE adapter keyed on newsId and type
 * for update, an INSERT OR REPLACE adapter for insertOrUpdate, and a shared DELETE that clearOut
 * uses to drop rows older than a cutoff. Writes run inside transactions, while the lookup by
 * newsId and type reads without one.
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
 * Room implementation of {@link NewsPushStatusDao}: push/show state of news items (NewsPushStatusEntity).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsPushStatusDao_Impl implements NewsPushStatusDao {
  private final RoomDatabase __db;

  // OR IGNORE means that if a row clashes with an existing key, the existing row stays unchanged
  // and the new row is skipped without an error.
  private final EntityInsertionAdapter<NewsPushStatusEntity> __insertionAdapterOfNewsPushStatusEntity;
  // Matches the row to change by newsId and type, both taken from the entity that is passed in.
  private final EntityDeletionOrUpdateAdapter<NewsPushStatusEntity> __updateAdapterOfNewsPushStatusEntity;
  // The _1 suffix tells this REPLACE adapter apart from the IGNORE adapter above, since both
  // insert the same entity type.
  private final EntityInsertionAdapter<NewsPushStatusEntity> __insertionAdapterOfNewsPushStatusEntity_1;
  // A SharedSQLiteStatement holds one compiled DELETE. Each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfClearOut;

  public NewsPushStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsPushStatusEntity = new EntityInsertionAdapter<NewsPushStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `NewsPushStatusEntity` (`newsId`,`type`,`publishTime`,`isShowed`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsPushStatusEntity entity) {
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getPublishTime());
        // isShowed is stored as a number. The query reads it back with getInt.
        statement.bindLong(4, entity.isShowed());
      }
    };
    this.__updateAdapterOfNewsPushStatusEntity = new EntityDeletionOrUpdateAdapter<NewsPushStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Positions 1 to 4 carry the new values, and positions 5 and 6 carry the WHERE key, all
        // from the same entity. Key columns are rewritten to their own values, so only publishTime
        // and isShowed really change. For an entity with newsId 7 and type 2, only row (7, 2) is
        // touched, and if that row is absent nothing changes. OR ABORT makes a constraint clash
        // throw.
        return "UPDATE OR ABORT `NewsPushStatusEntity` SET `newsId` = ?,`type` = ?,`publishTime` = ?,`isShowed` = ? WHERE `newsId` = ? AND `type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsPushStatusEntity entity) {
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getPublishTime());
        statement.bindLong(4, entity.isShowed());
        statement.bindLong(5, entity.getNewsId());
        statement.bindLong(6, entity.getType());
      }
    };
    this.__insertionAdapterOfNewsPushStatusEntity_1 = new EntityInsertionAdapter<NewsPushStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `NewsPushStatusEntity` (`newsId`,`type`,`publishTime`,`isShowed`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsPushStatusEntity entity) {
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getPublishTime());
        statement.bindLong(4, entity.isShowed());
      }
    };
    this.__preparedStmtOfClearOut = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is strict. With time = 500, a row published at 500 is kept and one at 499
        // is deleted.
        final String _query = "delete from NewsPushStatusEntity where publishTime<?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NewsPushStatusEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Entities in the array that clash with an existing key are skipped, and the others are
          // inserted. All of this happens in one transaction.
          __insertionAdapterOfNewsPushStatusEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The source parameter is matched against the type column.
  @Override
  public Object query(final long newsId, final int source,
      final Continuation<? super NewsPushStatusEntity> $completion) {
    final String _sql = "select * from NewsPushStatusEntity where newsId=? and type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, newsId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, source);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read does not run in a transaction, and unlike the DrinkWater reads it
    // never calls beginTransaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewsPushStatusEntity>() {
      @Override
      @Nullable
      public NewsPushStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
          final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
          final NewsPushStatusEntity _result;
          // Only the first matching row is mapped. The result is null when no row has both this
          // newsId and this type.
          if (_cursor.moveToFirst()) {
            final long _tmpNewsId;
            _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpPublishTime;
            _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
            final int _tmpIsShowed;
            _tmpIsShowed = _cursor.getInt(_cursorIndexOfIsShowed);
            _result = new NewsPushStatusEntity(_tmpNewsId,_tmpType,_tmpPublishTime,_tmpIsShowed);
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
  public Object update(final NewsPushStatusEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows that handle reports as updated is ignored, so updating a row that
          // does not exist completes normally.
          __updateAdapterOfNewsPushStatusEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final NewsPushStatusEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id for each entity, in array order. REPLACE makes each clashing row be
          // deleted and inserted again.
          final List<Long> _result = __insertionAdapterOfNewsPushStatusEntity_1.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearOut(final long time, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // releases it even if the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOut.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearOut.release(_stmt);
        }
      }
    }, $completion);
  }

  // The list is empty because no type converters are used here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
