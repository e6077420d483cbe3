/*
 * Stores and reads article rows of the ArticlesEntity table through Room's coroutine API. The read
 * methods follow one path. They bind the caller's filter values into a pooled RoomSQLiteQuery and
 * run it off the calling thread through CoroutinesRoom.execute. They copy the cursor into
 * ArticlesEntity objects column by column, then close the cursor and return the query to its pool.
 * They differ only in their WHERE and LIMIT clauses, and all sort by orderNum descending. Writes
 * go through two statement holders built once in the constructor: a batch INSERT OR REPLACE and a
 * delete of the whole table, each run inside a transaction on the one RoomDatabase.
 */
package com.obvivex.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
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
 * Room implementation of {@link ArticlesDao}: science articles in ArticlesEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticlesDao_Impl implements ArticlesDao {
  // Database that every query, adapter and transaction in this class runs against; the adapters
  // and shared statement are tied to it in the constructor.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement, so a batch reuses one statement and rebinds it
  // per entity instead of recompiling the SQL for every row.
  private final EntityInsertionAdapter<ArticlesEntity> __insertionAdapterOfArticlesEntity;
  // Reusable compiled form of the table-wide delete; deleteAll borrows it with acquire and gives
  // it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up the statement holders; no SQL is compiled or run here, because Room asks each
  // holder for its createQuery text when the statement is first acquired.
  public ArticlesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticlesEntity = new EntityInsertionAdapter<ArticlesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes placeholder positions 1 to 9 that bind fills. Because of OR
        // REPLACE, a new row that clashes with an existing row on a key or unique constraint
        // deletes that row and takes its place, which is why insertOrUpdate can update as well as
        // insert.
        return "INSERT OR REPLACE INTO `ArticlesEntity` (`id`,`type`,`imgUrl`,`bgColor`,`title`,`orderNum`,`updateTime`,`isRead`,`isPushed`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter once per entity in the batch; indexes are 1-based and must follow
      // the column list above, e.g. position 3 is imgUrl and position 6 is orderNum.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticlesEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        // bindString does not take null, so a null imgUrl is written with bindNull and stored as
        // SQL NULL; the read methods turn that NULL back into a Java null.
        if (entity.getImgUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImgUrl());
        }
        if (entity.getBgColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBgColor());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        // The int getters widen to long for bindLong without any loss, so orderNum and the two
        // status flags round-trip exactly.
        statement.bindLong(6, entity.getOrderNum());
        statement.bindLong(7, entity.getUpdateTime());
        // isRead and isPushed are stored as plain integers; the read methods compare them with the
        // literal 0 or with values passed in by the caller.
        statement.bindLong(8, entity.isRead());
        statement.bindLong(9, entity.isPushed());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so running this removes all rows of the table.
        final String _query = "delete from ArticlesEntity";
        return _query;
      }
    };
  }

  // Seen from Java, this suspend method takes a Continuation and returns Object: either the
  // finished list or Kotlin's suspension marker while the query runs elsewhere.
  @Override
  public Object queryAll(
      final Continuation<? super List<ArticlesEntity>> $completion) {
    // Returns the whole table, highest orderNum first. For example, rows with orderNum 3, 9 and 5
    // come back as 9, 5, 3. Rows with equal orderNum have no fixed relative order, because the SQL
    // sorts on that column alone.
    final String _sql = "select * from ArticlesEntity order by orderNum desc";
    // Takes a query object with zero bind slots from Room's shared pool; the finally block in call
    // hands it back, and it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to CoroutinesRoom.execute, which cancels the signal if the calling coroutine is
    // cancelled before the work finishes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened for this read; the callable runs on Room's
    // query executor and its return value resumes the caller through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticlesEntity>>() {
      @Override
      @NonNull
      public List<ArticlesEntity> call() throws Exception {
        // The false argument asks for the live cursor rather than a copied one, and the null
        // argument gives this query no cancellation signal of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so per-row reads are
          // plain index lookups. A missing column throws here instead of returning a wrong value,
          // which guards against a table whose columns differ from what the mapping below expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushed");
          // Sized from the row count so the list does not grow while filling. An empty table
          // yields an empty list, not null.
          final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one, and
          // the loop ends when it returns false.
          while (_cursor.moveToNext()) {
            final ArticlesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpImgUrl;
            // Checks for SQL NULL before reading, so a NULL imgUrl becomes a Java null instead of
            // whatever getString would report for it.
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final int _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final int _tmpIsPushed;
            _tmpIsPushed = _cursor.getInt(_cursorIndexOfIsPushed);
            // Arguments are positional and several share the int type, so their order must match
            // the ArticlesEntity constructor exactly; swapping, say, orderNum and type would
            // compile and silently mix up fields.
            _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor's resources are freed and the pooled
          // query is released on both the success and the failure path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fetches up to unReadCount unread articles (isRead equal to 0), highest orderNum first. For
  // example, unread rows with orderNum 8, 4 and 6 and unReadCount 2 give 8 and 6.
  @Override
  public Object queryAll(final int unReadCount,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    // Only the LIMIT is a placeholder; the unread test is the literal 0. In SQLite a limit of 0
    // returns no rows and a negative limit returns all matching rows.
    final String _sql = "select * from ArticlesEntity where isRead =0 order by orderNum desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int count widens to long for bindLong; slot 1 is the LIMIT placeholder, the only one in
    // this SQL.
    _statement.bindLong(_argIndex, unReadCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticlesEntity>>() {
      @Override
      @NonNull
      public List<ArticlesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushed");
          final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticlesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final int _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final int _tmpIsPushed;
            _tmpIsPushed = _cursor.getInt(_cursorIndexOfIsPushed);
            _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed);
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

  // Returns rows whose isRead and isPushed both equal the given values, with no limit. For
  // example, isRead 0 and isPushed 1 keeps a row stored with (0, 1) and skips one stored with (0,
  // 0).
  @Override
  public Object query(final int isRead, final int isPushed,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    final String _sql = "select * from ArticlesEntity where isRead =? and isPushed =? order by orderNum desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isRead);
    // Slot numbers follow the order of the question marks in the SQL: isRead fills the first and
    // isPushed the second.
    _argIndex = 2;
    _statement.bindLong(_argIndex, isPushed);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticlesEntity>>() {
      @Override
      @NonNull
      public List<ArticlesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushed");
          final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticlesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final int _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final int _tmpIsPushed;
            _tmpIsPushed = _cursor.getInt(_cursorIndexOfIsPushed);
            _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed);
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

  // Same filter as the two-argument query, narrowed further to a single type. For example, (0, 0,
  // 3) returns unread, unpushed rows of type 3 only.
  @Override
  public Object query(final int isRead, final int isPushed, final int type,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    final String _sql = "select * from ArticlesEntity where isRead =? and isPushed =? and type=? order by orderNum desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isRead);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isPushed);
    _argIndex = 3;
    // type goes into slot 3 because its placeholder comes last in the WHERE clause; binding it to
    // another slot would compare it against the wrong column.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticlesEntity>>() {
      @Override
      @NonNull
      public List<ArticlesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushed");
          final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticlesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final int _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final int _tmpIsPushed;
            _tmpIsPushed = _cursor.getInt(_cursorIndexOfIsPushed);
            _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed);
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

  // Returns every row with the given isRead value, highest orderNum first, with no limit on the
  // count.
  @Override
  public Object query(final int isRead,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    // The extra space before ORDER BY has no effect on the SQL; a single placeholder means the
    // pooled query is acquired with one slot.
    final String _sql = "select * from ArticlesEntity where isRead =?  order by orderNum desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isRead);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticlesEntity>>() {
      @Override
      @NonNull
      public List<ArticlesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushed");
          final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticlesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final int _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final int _tmpIsPushed;
            _tmpIsPushed = _cursor.getInt(_cursorIndexOfIsPushed);
            _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed);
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

  // Returns at most count rows of one type, regardless of read state. For example, type 2 and
  // count 3 with five type-2 rows gives the three with the largest orderNum.
  @Override
  public Object queryByType(final int type, final int count,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    final String _sql = "select * from ArticlesEntity where type =? order by orderNum desc  limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // type fills slot 1 and count fills slot 2, following the order of the placeholders in the
    // SQL: the WHERE test comes before the LIMIT.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticlesEntity>>() {
      @Override
      @NonNull
      public List<ArticlesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushed");
          final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticlesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final int _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final int _tmpIsPushed;
            _tmpIsPushed = _cursor.getInt(_cursorIndexOfIsPushed);
            _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed);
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

  // Like queryByType but restricted to unread rows (isRead equal to 0), and like queryAll with a
  // count but restricted to one type.
  @Override
  public Object queryByTypeAndNoRead(final int type, final int count,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    // The unread test is fixed at 0 in the SQL, so only type and the limit are bound, in slots 1
    // and 2.
    final String _sql = "select * from ArticlesEntity where type =? and isRead =0 order by orderNum desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticlesEntity>>() {
      @Override
      @NonNull
      public List<ArticlesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushed");
          final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticlesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final int _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final int _tmpIsPushed;
            _tmpIsPushed = _cursor.getInt(_cursorIndexOfIsPushed);
            _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed);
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

  // The true flag makes CoroutinesRoom run the callable on Room's transaction executor; the
  // returned list holds the SQLite row id for each entity in array order.
  @Override
  public Object insertOrUpdate(final ArticlesEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The whole batch shares one transaction, so if any row fails, endTransaction runs without
        // a success mark and every row of the batch is rolled back.
        __db.beginTransaction();
        try {
          // For three entities this yields three row ids, the first belonging to entity[0]. An
          // empty array inserts nothing and returns an empty list.
          final List<Long> _result = __insertionAdapterOfArticlesEntity.insertAndReturnIdsList(entity);
          // Must come after the insert and before endTransaction; without it, endTransaction rolls
          // the batch back even though no exception was thrown.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the table inside a transaction on Room's transaction executor and resumes the caller
  // with Unit.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction starts and released in the outer
        // finally, so it goes back to the holder even if beginTransaction itself fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows deleted, which is discarded here; an already empty table
            // deletes nothing and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE stands in for Kotlin's empty result, since the interface method
            // suspends and returns Unit.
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

  // Lists no type converters, because every column is bound and read with built-in int, long and
  // string calls.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
