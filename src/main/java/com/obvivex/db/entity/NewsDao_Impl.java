/*
 * Stores, updates and reads news rows in the NewsEntity table of a Room database, and implements
 * the NewsDao interface. The constructor builds five reusable statement helpers over one
 * RoomDatabase: two insert adapters that differ only in their conflict clause, a delete adapter
 * keyed on newsId, a full-row update adapter, and a shared statement that clears read flags. Each
 * method wraps its SQL in a Callable and hands it to CoroutinesRoom.execute, which suspends the
 * caller and resumes the given Continuation with the result. Every write, and the single-row
 * lookup, runs inside a transaction. Read methods map each cursor row onto the 29-argument
 * NewsEntity constructor, turning SQL NULL into Java null for the nullable columns.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Implements NewsDao by binding entity fields to SQL positions and reading them back by column;
 * the column order used in the SQL text, the bind indexes and the constructor arguments must all
 * stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl implements NewsDao {
  // Database that every adapter, shared statement and query below is tied to; transactions begun
  // on it in each method are always ended in a finally block.
  private final RoomDatabase __db;

  // Insert adapter with REPLACE conflict handling, used only by insertOrUpdate.
  private final EntityInsertionAdapter<NewsEntity> __insertionAdapterOfNewsEntity;

  // Insert adapter with IGNORE conflict handling, used only by insert; its bindings are identical
  // to the REPLACE adapter's.
  private final EntityInsertionAdapter<NewsEntity> __insertionAdapterOfNewsEntity_1;

  // Delete adapter that matches rows by newsId alone, so other fields of the passed entity play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<NewsEntity> __deletionAdapterOfNewsEntity;

  // Update adapter that rewrites all 29 columns of the row whose newsId equals the entity's
  // newsId.
  private final EntityDeletionOrUpdateAdapter<NewsEntity> __updateAdapterOfNewsEntity;

  // Statement with no arguments that clears the read flag; it is compiled once and reused through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfResetReadState;

  // Only builds the helpers; none of them touches the database here, since each compiles its SQL
  // when it is first acquired.
  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter that replaces a conflicting row with the incoming entity.
    this.__insertionAdapterOfNewsEntity = new EntityInsertionAdapter<NewsEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists the 29 columns in the order bind uses for positions 1 to 29; adding a column means
        // adding it here, adding a placeholder and adding a bind call at the matching index. With
        // OR REPLACE, a row that clashes with an existing key is deleted and the new one inserted,
        // so every stored column takes the incoming value.
        return "INSERT OR REPLACE INTO `NewsEntity` (`newsId`,`mediaId`,`publishTime`,`linkUrl`,`title`,`orgImgUrl`,`imgUrl`,`thumbnailUrl`,`videoUrl`,`content`,`mediaName`,`mediaIcon`,`contentTotalLength`,`mediaHomeUrl`,`type`,`author`,`voiceUrl`,`categoryId`,`isHot`,`hotWordFlag`,`tags`,`areaKeywords`,`srcImageWh`,`isTopic`,`isRead`,`readTime`,`groupType`,`commentCount`,`commentatorList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 29 placeholders from one entity; SQLite positions are 1-based, so newsId is 1
      // and commentatorList is 29.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewsEntity value) {
        // The first three columns are bound straight from their getters, with no null check, as
        // bindLong takes a primitive long.
        stmt.bindLong(1, value.getNewsId());
        stmt.bindLong(2, value.getMediaId());
        stmt.bindLong(3, value.getPublishTime());
        // Nullable text columns bind SQL NULL explicitly when the getter returns null, because the
        // platform statement rejects a null string in bindString.
        if (value.getLinkUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getOrgImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrgImgUrl());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailUrl());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideoUrl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        if (value.getMediaName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMediaName());
        }
        if (value.getMediaIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMediaIcon());
        }
        // contentTotalLength is bound without a null check, like newsId; it is read back later
        // with getInt.
        stmt.bindLong(13, value.getContentTotalLength());
        if (value.getMediaHomeUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMediaHomeUrl());
        }
        // type is a non-nullable numeric column, bound with no null check.
        stmt.bindLong(15, value.getType());
        if (value.getAuthor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAuthor());
        }
        if (value.getVoiceUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVoiceUrl());
        }
        // categoryId is a text column even though its name ends in Id; it is bound with bindString
        // and read back with getString.
        if (value.getCategoryId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryId());
        }
        // isHot and hotWordFlag are stored as plain integers with no null branch, unlike isRead
        // further down.
        stmt.bindLong(19, value.isHot());
        stmt.bindLong(20, value.getHotWordFlag());
        if (value.getTags() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTags());
        }
        if (value.getAreaKeywords() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAreaKeywords());
        }
        if (value.getSrcImageWh() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSrcImageWh());
        }
        // isTopic is bound without a null check, while the next four numeric columns are nullable
        // wrappers.
        stmt.bindLong(24, value.isTopic());
        // isRead may be null and is then stored as NULL; resetReadState and queryRead both test
        // only for the value 1, so a NULL row is neither reset nor listed as read.
        if (value.isRead() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.isRead());
        }
        // readTime may be null; queryRead sorts by it descending, where SQLite places NULL values
        // after all numbers.
        if (value.getReadTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getReadTime());
        }
        // groupType and commentCount are nullable Integer values, so each one needs its own null
        // branch before bindLong unboxes it.
        if (value.getGroupType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getGroupType());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getCommentCount());
        }
        // Position 29 is the last placeholder; a bind index beyond the placeholder count would
        // make the statement throw.
        if (value.getCommentatorList() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCommentatorList());
        }
      }
    };
    // Second insert adapter: same columns and bindings as the REPLACE one, but a conflicting row
    // is skipped instead of overwritten.
    this.__insertionAdapterOfNewsEntity_1 = new EntityInsertionAdapter<NewsEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, an entity that clashes with an existing row leaves that row exactly as
        // it was, including its read flag and read time.
        return "INSERT OR IGNORE INTO `NewsEntity` (`newsId`,`mediaId`,`publishTime`,`linkUrl`,`title`,`orgImgUrl`,`imgUrl`,`thumbnailUrl`,`videoUrl`,`content`,`mediaName`,`mediaIcon`,`contentTotalLength`,`mediaHomeUrl`,`type`,`author`,`voiceUrl`,`categoryId`,`isHot`,`hotWordFlag`,`tags`,`areaKeywords`,`srcImageWh`,`isTopic`,`isRead`,`readTime`,`groupType`,`commentCount`,`commentatorList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Must stay identical to the REPLACE adapter's bind list; if the two drift apart, insert and
      // insertOrUpdate would write different columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewsEntity value) {
        stmt.bindLong(1, value.getNewsId());
        stmt.bindLong(2, value.getMediaId());
        stmt.bindLong(3, value.getPublishTime());
        if (value.getLinkUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getOrgImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrgImgUrl());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailUrl());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideoUrl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        if (value.getMediaName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMediaName());
        }
        if (value.getMediaIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMediaIcon());
        }
        stmt.bindLong(13, value.getContentTotalLength());
        if (value.getMediaHomeUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMediaHomeUrl());
        }
        stmt.bindLong(15, value.getType());
        if (value.getAuthor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAuthor());
        }
        if (value.getVoiceUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVoiceUrl());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryId());
        }
        // Same positions as above: 19 is isHot and 20 is hotWordFlag.
        stmt.bindLong(19, value.isHot());
        stmt.bindLong(20, value.getHotWordFlag());
        if (value.getTags() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTags());
        }
        if (value.getAreaKeywords() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAreaKeywords());
        }
        if (value.getSrcImageWh() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSrcImageWh());
        }
        stmt.bindLong(24, value.isTopic());
        // Same null handling for isRead as in the REPLACE adapter, so inserting an entity with a
        // null read flag stores NULL.
        if (value.isRead() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.isRead());
        }
        if (value.getReadTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getReadTime());
        }
        if (value.getGroupType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getGroupType());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getCommentCount());
        }
        if (value.getCommentatorList() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCommentatorList());
        }
      }
    };
    // Adapter that deletes one row per entity passed to handleMultiple.
    this.__deletionAdapterOfNewsEntity = new EntityDeletionOrUpdateAdapter<NewsEntity>(__db) {
      @Override
      public String createQuery() {
        // Only newsId decides which row goes; an entity whose newsId matches nothing deletes
        // nothing and raises no error.
        return "DELETE FROM `NewsEntity` WHERE `newsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsEntity value) {
        // The single placeholder is filled from the entity's newsId.
        stmt.bindLong(1, value.getNewsId());
      }
    };
    // Adapter that writes an entity over the row that has the same newsId.
    this.__updateAdapterOfNewsEntity = new EntityDeletionOrUpdateAdapter<NewsEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirty placeholders: 29 for SET and one for the WHERE key. OR ABORT makes a constraint
        // violation throw, and because that skips setTransactionSuccessful in update, the whole
        // batch is rolled back.
        return "UPDATE OR ABORT `NewsEntity` SET `newsId` = ?,`mediaId` = ?,`publishTime` = ?,`linkUrl` = ?,`title` = ?,`orgImgUrl` = ?,`imgUrl` = ?,`thumbnailUrl` = ?,`videoUrl` = ?,`content` = ?,`mediaName` = ?,`mediaIcon` = ?,`contentTotalLength` = ?,`mediaHomeUrl` = ?,`type` = ?,`author` = ?,`voiceUrl` = ?,`categoryId` = ?,`isHot` = ?,`hotWordFlag` = ?,`tags` = ?,`areaKeywords` = ?,`srcImageWh` = ?,`isTopic` = ?,`isRead` = ?,`readTime` = ?,`groupType` = ?,`commentCount` = ?,`commentatorList` = ? WHERE `newsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsEntity value) {
        // Positions 1 to 29 follow the same column order as the inserts; newsId is set to its own
        // current value, so the key never changes through this path.
        stmt.bindLong(1, value.getNewsId());
        stmt.bindLong(2, value.getMediaId());
        stmt.bindLong(3, value.getPublishTime());
        if (value.getLinkUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getOrgImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrgImgUrl());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailUrl());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideoUrl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        if (value.getMediaName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMediaName());
        }
        if (value.getMediaIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMediaIcon());
        }
        // Same column 13 as in the inserts: contentTotalLength, bound without a null check.
        stmt.bindLong(13, value.getContentTotalLength());
        if (value.getMediaHomeUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMediaHomeUrl());
        }
        stmt.bindLong(15, value.getType());
        if (value.getAuthor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAuthor());
        }
        if (value.getVoiceUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVoiceUrl());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryId());
        }
        stmt.bindLong(19, value.isHot());
        stmt.bindLong(20, value.getHotWordFlag());
        if (value.getTags() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTags());
        }
        if (value.getAreaKeywords() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAreaKeywords());
        }
        if (value.getSrcImageWh() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSrcImageWh());
        }
        stmt.bindLong(24, value.isTopic());
        // Writing a null isRead here turns a stored 1 into NULL, which removes the row from
        // queryRead's results.
        if (value.isRead() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.isRead());
        }
        if (value.getReadTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getReadTime());
        }
        if (value.getGroupType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getGroupType());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getCommentCount());
        }
        if (value.getCommentatorList() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCommentatorList());
        }
        // Position 30 fills the WHERE clause with the same newsId as position 1. Example: an
        // entity with newsId 42 updates the row where newsId = 42 and keeps its newsId at 42.
        stmt.bindLong(30, value.getNewsId());
      }
    };
    // Shared statement that marks every read row unread; it takes no arguments, so resetReadState
    // binds nothing before running it.
    this.__preparedStmtOfResetReadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only rows whose isRead is exactly 1. Example: rows with isRead 1, 0 and NULL end
        // up as 0, 0 and NULL; readTime is left untouched.
        final String _query = "update NewsEntity set isRead = 0 where isRead = 1";
        return _query;
      }
    };
  }

  // Deletes each entity's row by newsId in one transaction; an empty array opens and commits a
  // transaction that changes nothing.
  @Override
  public Object delete(final NewsEntity[] news, Continuation<? super Unit> $completion) {
    // The true argument tells CoroutinesRoom the work is transactional, so it runs on the
    // database's transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begins the transaction before any delete, so either all deletes in the array take effect
        // or, if one throws, none do.
        __db.beginTransaction();
        try {
          // Runs the delete statement once per element, in array order.
          __deletionAdapterOfNewsEntity.handleMultiple(news);
          // Reached only if every delete succeeded; without this mark, endTransaction rolls the
          // work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits if the transaction was marked successful and rolls back otherwise; it runs
          // even when a delete throws.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts entities, skipping any that clash with an existing row, and returns one row id per
  // array element, in array order.
  @Override
  public Object insert(final NewsEntity[] news, Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // A skipped element gets -1. Example: for [A, B] where A's row already exists and B's
          // does not, the result is [-1, B's row id], and A's stored row is unchanged.
          List<Long> _result = __insertionAdapterOfNewsEntity_1.insertAndReturnIdsList(news);
          // The ids are returned only after the transaction is marked successful; if any insert
          // throws, the caller gets the exception and nothing is kept.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts entities, replacing any row they clash with, and returns one row id per element in
  // array order.
  @Override
  public Object insertOrUpdate(final NewsEntity[] news,
      Continuation<? super List<Long>> $completion) {
    // Runs as a transaction on the transaction dispatcher, like the other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Because REPLACE deletes the old row and inserts the new one, stored values such as
          // isRead and readTime are overwritten. Example: a stored row with isRead 1 becomes NULL
          // if the incoming entity's isRead is null.
          List<Long> _result = __insertionAdapterOfNewsEntity.insertAndReturnIdsList(news);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Marks every read row as unread in one UPDATE statement, inside a transaction.
  @Override
  public Object resetReadState(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released only after
        // it ends, so it stays reserved for this call for the whole unit of work.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetReadState.acquire();
        __db.beginTransaction();
        try {
          // The number of changed rows returned here is not used; the method always completes with
          // Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended before the statement is released; both run even if the update
          // throws.
          __db.endTransaction();
          __preparedStmtOfResetReadState.release(_stmt);
        }
      }
    }, $completion);
  }

  // Rewrites the stored row of each entity by newsId in one transaction; the result gives no count
  // of rows actually changed.
  @Override
  public Object update(final NewsEntity[] news, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element runs the UPDATE once; an entity with no matching newsId changes nothing
          // and raises no error, while an ABORT conflict throws and the whole batch is rolled
          // back.
          __updateAdapterOfNewsEntity.handleMultiple(news);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one row by newsId and completes with the entity, or with null when no row has that
  // id.
  @Override
  public Object queryForId(final long newsId, Continuation<? super NewsEntity> $completion) {
    // The single placeholder takes newsId; no other filter or ordering is applied.
    final String _sql = "select * from NewsEntity where newsId =?";
    // The query object comes from a pool keyed by argument count and must be released exactly
    // once, which the inner finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, newsId);
    // A cancellation signal tied to the coroutine, so cancelling the caller can abort the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike queryForIds, queryRead and count, this read passes true and opens its own transaction
    // around the cursor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<NewsEntity>() {
      @Override
      public NewsEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // The third argument false means the cursor is used as returned rather than copied into
          // memory first.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before any row is read; a missing
            // column throws IllegalArgumentException instead of reading the wrong data.
            final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOrgImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "orgImgUrl");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
            final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaIcon");
            final int _cursorIndexOfContentTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTotalLength");
            final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaHomeUrl");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
            final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hotWordFlag");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "areaKeywords");
            final int _cursorIndexOfSrcImageWh = CursorUtil.getColumnIndexOrThrow(_cursor, "srcImageWh");
            final int _cursorIndexOfIsTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopic");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfCommentatorList = CursorUtil.getColumnIndexOrThrow(_cursor, "commentatorList");
            final NewsEntity _result;
            // moveToFirst is false on an empty result, and then the method returns null; any
            // further rows with the same newsId are not read.
            if (_cursor.moveToFirst()) {
              final long _tmpNewsId;
              // Non-nullable columns are read with no isNull check, straight into primitives.
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpMediaId;
              _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
              final long _tmpPublishTime;
              _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
              final String _tmpLinkUrl;
              // Each nullable text column is tested for NULL first, so a stored NULL reaches the
              // entity as a Java null.
              if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                _tmpLinkUrl = null;
              } else {
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpOrgImgUrl;
              if (_cursor.isNull(_cursorIndexOfOrgImgUrl)) {
                _tmpOrgImgUrl = null;
              } else {
                _tmpOrgImgUrl = _cursor.getString(_cursorIndexOfOrgImgUrl);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
              }
              final String _tmpThumbnailUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpMediaName;
              if (_cursor.isNull(_cursorIndexOfMediaName)) {
                _tmpMediaName = null;
              } else {
                _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
              }
              final String _tmpMediaIcon;
              if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
                _tmpMediaIcon = null;
              } else {
                _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
              }
              final int _tmpContentTotalLength;
              _tmpContentTotalLength = _cursor.getInt(_cursorIndexOfContentTotalLength);
              final String _tmpMediaHomeUrl;
              if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
                _tmpMediaHomeUrl = null;
              } else {
                _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpAuthor;
              if (_cursor.isNull(_cursorIndexOfAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              }
              final String _tmpVoiceUrl;
              if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
                _tmpVoiceUrl = null;
              } else {
                _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final int _tmpIsHot;
              _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
              final int _tmpHotWordFlag;
              _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
              final String _tmpTags;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
              }
              final String _tmpAreaKeywords;
              if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
                _tmpAreaKeywords = null;
              } else {
                _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
              }
              final String _tmpSrcImageWh;
              if (_cursor.isNull(_cursorIndexOfSrcImageWh)) {
                _tmpSrcImageWh = null;
              } else {
                _tmpSrcImageWh = _cursor.getString(_cursorIndexOfSrcImageWh);
              }
              final int _tmpIsTopic;
              _tmpIsTopic = _cursor.getInt(_cursorIndexOfIsTopic);
              final Integer _tmpIsRead;
              // isRead needs the isNull test because getInt reports a stored NULL as 0, which
              // would make a NULL flag look like an explicit 0.
              if (_cursor.isNull(_cursorIndexOfIsRead)) {
                _tmpIsRead = null;
              } else {
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
              }
              final Long _tmpReadTime;
              // readTime is rebuilt as a boxed Long, so a stored NULL stays distinct from 0.
              if (_cursor.isNull(_cursorIndexOfReadTime)) {
                _tmpReadTime = null;
              } else {
                _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
              }
              final Integer _tmpGroupType;
              if (_cursor.isNull(_cursorIndexOfGroupType)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
              }
              final Integer _tmpCommentCount;
              if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                _tmpCommentCount = null;
              } else {
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
              }
              final String _tmpCommentatorList;
              if (_cursor.isNull(_cursorIndexOfCommentatorList)) {
                _tmpCommentatorList = null;
              } else {
                _tmpCommentatorList = _cursor.getString(_cursorIndexOfCommentatorList);
              }
              // Arguments follow the constructor's parameter order, which matches the column order
              // of the SQL above.
              _result = new NewsEntity(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpOrgImgUrl,_tmpImgUrl,_tmpThumbnailUrl,_tmpVideoUrl,_tmpContent,_tmpMediaName,_tmpMediaIcon,_tmpContentTotalLength,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpSrcImageWh,_tmpIsTopic,_tmpIsRead,_tmpReadTime,_tmpGroupType,_tmpCommentCount,_tmpCommentatorList);
            } else {
              _result = null;
            }
            // Nothing is written, but the mark lets endTransaction commit rather than roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released before the transaction ends, even
            // when reading a column throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads every row whose newsId is in the list, newest publishTime first.
  @Override
  public Object queryForIds(final List<Long> ids, Continuation<? super List<NewsEntity>> $completion) {
    // The SQL is built on each call because the number of IN placeholders depends on the list
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from NewsEntity where newsId in (");
    final int _inputSize = ids.size();
    // Writes one "?" per id, separated by commas. Example: ids [3, 7, 9] give "select * from
    // NewsEntity where newsId in (?,?,?) order by publishTime desc". An empty list gives "in ()",
    // which SQLite treats as matching no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by publishTime desc");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the pooled query has exactly as many slots as
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at 1 and advances once per list element, so element i fills placeholder i +
    // 1.
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL, which matches no row in an IN test.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this read runs on the query dispatcher and, unlike queryForId, opens no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewsEntity>>() {
      @Override
      public List<NewsEntity> call() throws Exception {
        // The statement was fully bound before this Callable was created, so only the cursor read
        // happens off the caller.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOrgImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "orgImgUrl");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
          final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaIcon");
          final int _cursorIndexOfContentTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTotalLength");
          final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaHomeUrl");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
          final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hotWordFlag");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "areaKeywords");
          final int _cursorIndexOfSrcImageWh = CursorUtil.getColumnIndexOrThrow(_cursor, "srcImageWh");
          final int _cursorIndexOfIsTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopic");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfCommentatorList = CursorUtil.getColumnIndexOrThrow(_cursor, "commentatorList");
          // The list is sized from the row count up front, so it holds exactly the returned rows.
          final List<NewsEntity> _result = new ArrayList<NewsEntity>(_cursor.getCount());
          // Rows come back in publishTime order, not in the order of the input list. Ids with no
          // row are left out, and an id given twice still yields its row once.
          while (_cursor.moveToNext()) {
            final NewsEntity _item_1;
            final long _tmpNewsId;
            _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final long _tmpPublishTime;
            _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
            final String _tmpLinkUrl;
            if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOrgImgUrl;
            if (_cursor.isNull(_cursorIndexOfOrgImgUrl)) {
              _tmpOrgImgUrl = null;
            } else {
              _tmpOrgImgUrl = _cursor.getString(_cursorIndexOfOrgImgUrl);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpMediaName;
            if (_cursor.isNull(_cursorIndexOfMediaName)) {
              _tmpMediaName = null;
            } else {
              _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            }
            final String _tmpMediaIcon;
            if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
              _tmpMediaIcon = null;
            } else {
              _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
            }
            final int _tmpContentTotalLength;
            _tmpContentTotalLength = _cursor.getInt(_cursorIndexOfContentTotalLength);
            final String _tmpMediaHomeUrl;
            if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
              _tmpMediaHomeUrl = null;
            } else {
              _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpVoiceUrl;
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _tmpVoiceUrl = null;
            } else {
              _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final int _tmpIsHot;
            _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
            final int _tmpHotWordFlag;
            _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpAreaKeywords;
            if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
              _tmpAreaKeywords = null;
            } else {
              _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
            }
            final String _tmpSrcImageWh;
            if (_cursor.isNull(_cursorIndexOfSrcImageWh)) {
              _tmpSrcImageWh = null;
            } else {
              _tmpSrcImageWh = _cursor.getString(_cursorIndexOfSrcImageWh);
            }
            final int _tmpIsTopic;
            _tmpIsTopic = _cursor.getInt(_cursorIndexOfIsTopic);
            final Integer _tmpIsRead;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            }
            final Long _tmpReadTime;
            if (_cursor.isNull(_cursorIndexOfReadTime)) {
              _tmpReadTime = null;
            } else {
              _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            }
            final Integer _tmpGroupType;
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _tmpGroupType = null;
            } else {
              _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
            }
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            final String _tmpCommentatorList;
            if (_cursor.isNull(_cursorIndexOfCommentatorList)) {
              _tmpCommentatorList = null;
            } else {
              _tmpCommentatorList = _cursor.getString(_cursorIndexOfCommentatorList);
            }
            // Same constructor argument order as in queryForId; both mappings must change together
            // with the entity.
            _item_1 = new NewsEntity(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpOrgImgUrl,_tmpImgUrl,_tmpThumbnailUrl,_tmpVideoUrl,_tmpContent,_tmpMediaName,_tmpMediaIcon,_tmpContentTotalLength,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpSrcImageWh,_tmpIsTopic,_tmpIsRead,_tmpReadTime,_tmpGroupType,_tmpCommentCount,_tmpCommentatorList);
            _result.add(_item_1);
          }
          // An empty list, never null, is returned when no id matches.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists the rows whose isRead is 1, most recently read first.
  @Override
  public Object queryRead(Continuation<? super List<NewsEntity>> $completion) {
    // Every column is named with an alias in a fixed order, so the loop below reads by position 0
    // to 28 instead of looking up indexes by name.
    final String _sql = "select `NewsEntity`.`newsId` AS `newsId`, `NewsEntity`.`mediaId` AS `mediaId`, `NewsEntity`.`publishTime` AS `publishTime`, `NewsEntity`.`linkUrl` AS `linkUrl`, `NewsEntity`.`title` AS `title`, `NewsEntity`.`orgImgUrl` AS `orgImgUrl`, `NewsEntity`.`imgUrl` AS `imgUrl`, `NewsEntity`.`thumbnailUrl` AS `thumbnailUrl`, `NewsEntity`.`videoUrl` AS `videoUrl`, `NewsEntity`.`content` AS `content`, `NewsEntity`.`mediaName` AS `mediaName`, `NewsEntity`.`mediaIcon` AS `mediaIcon`, `NewsEntity`.`contentTotalLength` AS `contentTotalLength`, `NewsEntity`.`mediaHomeUrl` AS `mediaHomeUrl`, `NewsEntity`.`type` AS `type`, `NewsEntity`.`author` AS `author`, `NewsEntity`.`voiceUrl` AS `voiceUrl`, `NewsEntity`.`categoryId` AS `categoryId`, `NewsEntity`.`isHot` AS `isHot`, `NewsEntity`.`hotWordFlag` AS `hotWordFlag`, `NewsEntity`.`tags` AS `tags`, `NewsEntity`.`areaKeywords` AS `areaKeywords`, `NewsEntity`.`srcImageWh` AS `srcImageWh`, `NewsEntity`.`isTopic` AS `isTopic`, `NewsEntity`.`isRead` AS `isRead`, `NewsEntity`.`readTime` AS `readTime`, `NewsEntity`.`groupType` AS `groupType`, `NewsEntity`.`commentCount` AS `commentCount`, `NewsEntity`.`commentatorList` AS `commentatorList` from NewsEntity where isRead =1 order by readTime desc";
    // No arguments are bound, so the pooled query is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read with no transaction, like queryForIds.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewsEntity>>() {
      @Override
      public List<NewsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized from the cursor's row count; a table with no read rows yields an
          // empty list.
          final List<NewsEntity> _result = new ArrayList<NewsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsEntity _item;
            final long _tmpNewsId;
            // Position 0 is newsId because it is the first alias in the select list; each later
            // index follows that list.
            _tmpNewsId = _cursor.getLong(0);
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(1);
            final long _tmpPublishTime;
            _tmpPublishTime = _cursor.getLong(2);
            final String _tmpLinkUrl;
            if (_cursor.isNull(3)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(3);
            }
            final String _tmpTitle;
            if (_cursor.isNull(4)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(4);
            }
            final String _tmpOrgImgUrl;
            if (_cursor.isNull(5)) {
              _tmpOrgImgUrl = null;
            } else {
              _tmpOrgImgUrl = _cursor.getString(5);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(6)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(6);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(7)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(7);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(8)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(8);
            }
            final String _tmpContent;
            if (_cursor.isNull(9)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(9);
            }
            final String _tmpMediaName;
            if (_cursor.isNull(10)) {
              _tmpMediaName = null;
            } else {
              _tmpMediaName = _cursor.getString(10);
            }
            final String _tmpMediaIcon;
            if (_cursor.isNull(11)) {
              _tmpMediaIcon = null;
            } else {
              _tmpMediaIcon = _cursor.getString(11);
            }
            final int _tmpContentTotalLength;
            _tmpContentTotalLength = _cursor.getInt(12);
            final String _tmpMediaHomeUrl;
            if (_cursor.isNull(13)) {
              _tmpMediaHomeUrl = null;
            } else {
              _tmpMediaHomeUrl = _cursor.getString(13);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(14);
            final String _tmpAuthor;
            if (_cursor.isNull(15)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(15);
            }
            final String _tmpVoiceUrl;
            if (_cursor.isNull(16)) {
              _tmpVoiceUrl = null;
            } else {
              _tmpVoiceUrl = _cursor.getString(16);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(17)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(17);
            }
            final int _tmpIsHot;
            _tmpIsHot = _cursor.getInt(18);
            final int _tmpHotWordFlag;
            _tmpHotWordFlag = _cursor.getInt(19);
            final String _tmpTags;
            if (_cursor.isNull(20)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(20);
            }
            final String _tmpAreaKeywords;
            if (_cursor.isNull(21)) {
              _tmpAreaKeywords = null;
            } else {
              _tmpAreaKeywords = _cursor.getString(21);
            }
            final String _tmpSrcImageWh;
            if (_cursor.isNull(22)) {
              _tmpSrcImageWh = null;
            } else {
              _tmpSrcImageWh = _cursor.getString(22);
            }
            final int _tmpIsTopic;
            _tmpIsTopic = _cursor.getInt(23);
            final Integer _tmpIsRead;
            // The WHERE clause only returns rows with isRead = 1, but the value is still read
            // through the nullable path.
            if (_cursor.isNull(24)) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _cursor.getInt(24);
            }
            final Long _tmpReadTime;
            // readTime can still be NULL on a read row; such rows come last under the descending
            // sort.
            if (_cursor.isNull(25)) {
              _tmpReadTime = null;
            } else {
              _tmpReadTime = _cursor.getLong(25);
            }
            final Integer _tmpGroupType;
            if (_cursor.isNull(26)) {
              _tmpGroupType = null;
            } else {
              _tmpGroupType = _cursor.getInt(26);
            }
            final Integer _tmpCommentCount;
            if (_cursor.isNull(27)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(27);
            }
            final String _tmpCommentatorList;
            if (_cursor.isNull(28)) {
              _tmpCommentatorList = null;
            } else {
              _tmpCommentatorList = _cursor.getString(28);
            }
            // Built with the same argument order as the other two row mappings.
            _item = new NewsEntity(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpOrgImgUrl,_tmpImgUrl,_tmpThumbnailUrl,_tmpVideoUrl,_tmpContent,_tmpMediaName,_tmpMediaIcon,_tmpContentTotalLength,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpSrcImageWh,_tmpIsTopic,_tmpIsRead,_tmpReadTime,_tmpGroupType,_tmpCommentCount,_tmpCommentatorList);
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

  // Counts all rows in the table, whatever their read state.
  @Override
  public Object count(Continuation<? super Integer> $completion) {
    // COUNT(*) yields exactly one row, giving 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM NewsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // No transaction or argument binding is needed for this single aggregate read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst succeeds here because the aggregate always returns a row.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // The Integer is unboxed by the caller's suspend function result.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even if reading the count
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps directly to a primitive, String, Integer or
  // Long, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
