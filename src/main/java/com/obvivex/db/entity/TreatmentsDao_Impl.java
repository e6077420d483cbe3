/*
 * Persists treatments together with their child rows (medication info, medication times and
 * marks), and reads them back as TreatmentsWithAll aggregates. Each table has its own
 * replace-on-conflict insert adapter, and treatments are deleted by id. queryAll returns a Flow
 * that reruns whenever any of the four tables changes. Each run reads the treatments, collects
 * their ids, loads every child table with one IN query per batch of ids, and attaches the
 * resulting lists. Enum columns are stored as constant names through private converters that throw
 * on an unknown value, and the aggregate insertOrUpdate runs the interface's default body inside
 * one Room transaction.
 */
package com.obvivex.db.entity;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of {@link TreatmentsDao}: treatments with their medication info, times and marks.
 * The child tables reference TreatmentEntity with ON DELETE CASCADE, so deleting a treatment removes its children.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentsDao_Impl implements TreatmentsDao {
  private final RoomDatabase __db;

  // Each insert adapter below turns a zero id into NULL, so zero means "not yet stored" for all
  // four tables.
  private final EntityInsertionAdapter<TreatmentEntity> __insertionAdapterOfTreatmentEntity;
  private final EntityInsertionAdapter<MarkEntity> __insertionAdapterOfMarkEntity;
  private final EntityInsertionAdapter<MedicationInfoEntity> __insertionAdapterOfMedicationInfoEntity;
  private final EntityInsertionAdapter<MedicationTimeEntity> __insertionAdapterOfMedicationTimeEntity;
  // Deletes by id only; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<TreatmentEntity> __deletionAdapterOfTreatmentEntity;

  public TreatmentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentEntity = new EntityInsertionAdapter<TreatmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL so the database assigns a new id. Any other
        // id, say 7, is written as 7, and OR REPLACE overwrites a row that conflicts with it.
        return "INSERT OR REPLACE INTO `TreatmentEntity` (`name`,`addTime`,`startTime`,`endTime`,`frequency`,`colorStyle`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TreatmentEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        statement.bindLong(2, entity.getAddTime());
        statement.bindLong(3, entity.getStartTime());
        statement.bindLong(4, entity.getEndTime());
        // Enums are stored as their constant names; for example, WORKDAY becomes "WORKDAY". The
        // stored text must therefore match a constant when it is read back.
        statement.bindString(5, __Frequency_enumToString(entity.getFrequency()));
        statement.bindString(6, __ColorStyle_enumToString(entity.getColorStyle()));
        statement.bindLong(7, entity.getId());
      }
    };
    this.__insertionAdapterOfMarkEntity = new EntityInsertionAdapter<MarkEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same zero-id rule as for treatments. treatmentId and targetTimeId are bound exactly as
        // given.
        return "INSERT OR REPLACE INTO `MarkEntity` (`treatmentId`,`targetTimeId`,`markTime`,`state`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MarkEntity entity) {
        statement.bindLong(1, entity.getTreatmentId());
        statement.bindLong(2, entity.getTargetTimeId());
        statement.bindLong(3, entity.getMarkTime());
        // The mark state is stored as its name, either "MARK" or "OUT_OF_DATE".
        statement.bindString(4, __MarkState_enumToString(entity.getState()));
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfMedicationInfoEntity = new EntityInsertionAdapter<MedicationInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MedicationInfoEntity` (`treatmentId`,`name`,`all`,`once`,`unit`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MedicationInfoEntity entity) {
        statement.bindLong(1, entity.getTreatmentId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindDouble(3, entity.getAll());
        statement.bindDouble(4, entity.getOnce());
        if (entity.getUnit() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUnit());
        }
        statement.bindLong(6, entity.getId());
      }
    };
    this.__insertionAdapterOfMedicationTimeEntity = new EntityInsertionAdapter<MedicationTimeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MedicationTimeEntity` (`treatmentId`,`time`,`isOn`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MedicationTimeEntity entity) {
        statement.bindLong(1, entity.getTreatmentId());
        statement.bindLong(2, entity.getTime());
        // The boolean is stored as 1 or 0, and the fetch below reads any nonzero value back as
        // true.
        final int _tmp = entity.isOn() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getId());
      }
    };
    this.__deletionAdapterOfTreatmentEntity = new EntityDeletionOrUpdateAdapter<TreatmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TreatmentEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TreatmentEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insertOrUpdateTreatmentEntity(final TreatmentEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns row ids in the order of the array. For an entity with a zero id, this is the
          // id the database just assigned.
          final List<Long> _result = __insertionAdapterOfTreatmentEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdateMark(final MarkEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes all marks in one transaction, so a failure on any element rolls back the whole
          // array.
          final List<Long> _result = __insertionAdapterOfMarkEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdateMedicationInfo(final MedicationInfoEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMedicationInfoEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdateMedicationTime(final MedicationTimeEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMedicationTimeEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TreatmentEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete once per element inside this transaction. An id with no row changes
          // nothing.
          __deletionAdapterOfTreatmentEntity.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TreatmentsWithAll>> queryAll() {
    // Newest first: a larger addTime sorts earlier.
    final String _sql = "select * from TreatmentEntity  order by addTime desc";
    // No arguments. The statement lives as long as the Flow, because each emission reruns it, and
    // it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // These table names decide which invalidations rerun the query, so a change to marks alone
    // also produces a new list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"MedicationInfoEntity", "MedicationTimeEntity", "MarkEntity", "TreatmentEntity"}, new Callable<List<TreatmentsWithAll>>() {
      @Override
      @NonNull
      public List<TreatmentsWithAll> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfColorStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "colorStyle");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // One list per treatment id for each child kind. The lists are created in this first
            // pass so that every treatment gets a list, even one with no children.
            final LongSparseArray<ArrayList<MedicationInfoEntity>> _collectionMedicationInfoList = new LongSparseArray<ArrayList<MedicationInfoEntity>>();
            final LongSparseArray<ArrayList<MedicationTimeEntity>> _collectionMedicationTimeList = new LongSparseArray<ArrayList<MedicationTimeEntity>>();
            final LongSparseArray<ArrayList<MarkEntity>> _collectionMarkList = new LongSparseArray<ArrayList<MarkEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionMedicationInfoList.containsKey(_tmpKey)) {
                _collectionMedicationInfoList.put(_tmpKey, new ArrayList<MedicationInfoEntity>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionMedicationTimeList.containsKey(_tmpKey_1)) {
                _collectionMedicationTimeList.put(_tmpKey_1, new ArrayList<MedicationTimeEntity>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionMarkList.containsKey(_tmpKey_2)) {
                _collectionMarkList.put(_tmpKey_2, new ArrayList<MarkEntity>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // The fetches fill the prepared lists in place. They must run after the first pass,
            // which collects the keys, and before the second pass, which reads the lists.
            __fetchRelationshipMedicationInfoEntityAscomObvivexDbEntityMedicationInfoEntity(_collectionMedicationInfoList);
            __fetchRelationshipMedicationTimeEntityAscomObvivexDbEntityMedicationTimeEntity(_collectionMedicationTimeList);
            __fetchRelationshipMarkEntityAscomObvivexDbEntityMarkEntity(_collectionMarkList);
            final List<TreatmentsWithAll> _result = new ArrayList<TreatmentsWithAll>(_cursor.getCount());
            // The second pass builds one aggregate per treatment row, keeping the order from
            // addTime desc.
            while (_cursor.moveToNext()) {
              final TreatmentsWithAll _item;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              final long _tmpEndTime;
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
              final Frequency _tmpFrequency;
              _tmpFrequency = __Frequency_stringToEnum(_cursor.getString(_cursorIndexOfFrequency));
              final ColorStyle _tmpColorStyle;
              _tmpColorStyle = __ColorStyle_stringToEnum(_cursor.getString(_cursorIndexOfColorStyle));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final TreatmentEntity _tmpTreatment = new TreatmentEntity(_tmpName,_tmpAddTime,_tmpStartTime,_tmpEndTime,_tmpFrequency,_tmpColorStyle,_tmpId);
              final ArrayList<MedicationInfoEntity> _tmpMedicationInfoListCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // Looks up the list prepared for this id in the first pass and shares it directly
              // with the aggregate.
              _tmpMedicationInfoListCollection = _collectionMedicationInfoList.get(_tmpKey_3);
              final ArrayList<MedicationTimeEntity> _tmpMedicationTimeListCollection;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpMedicationTimeListCollection = _collectionMedicationTimeList.get(_tmpKey_4);
              final ArrayList<MarkEntity> _tmpMarkListCollection;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpMarkListCollection = _collectionMarkList.get(_tmpKey_5);
              _item = new TreatmentsWithAll(_tmpTreatment,_tmpMedicationInfoListCollection,_tmpMedicationTimeListCollection,_tmpMarkListCollection);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is mapped, so a converter
            // exception rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement is kept for later runs of this Flow.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared statement only when this Callable is finalized, because every
        // emission of the Flow reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertOrUpdate(final TreatmentsWithAll[] entity,
      final Continuation<? super Unit> $completion) {
    // withTransaction wraps the interface's default body, so all of its writes across the four
    // tables commit together or none do. Room supplies the continuation passed into the lambda.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TreatmentsDao.DefaultImpls.insertOrUpdate(TreatmentsDao_Impl.this, entity, __cont), $completion);
  }

  // Loads the MedicationInfoEntity rows whose treatmentId is a key of _map and appends each one to
  // that key's list. An empty map means no ids, so no query runs.
  private void __fetchRelationshipMedicationInfoEntityAscomObvivexDbEntityMedicationInfoEntity(
      @NonNull final LongSparseArray<ArrayList<MedicationInfoEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // With more keys than the bind-parameter limit, RelationUtil splits the map into smaller maps
    // and calls this method on each one, so every single query stays within the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipMedicationInfoEntityAscomObvivexDbEntityMedicationInfoEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Adds one placeholder per key; for example, keys 4, 9 and 12 give "IN (?,?,?)", bound at
    // indexes 1 to 3 in the order of keyAt.
    _stringBuilder.append("SELECT `treatmentId`,`name`,`all`,`once`,`unit`,`id` FROM `MedicationInfoEntity` WHERE `treatmentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "treatmentId");
      // If the treatmentId column is missing from the result, no row can be matched to a list, so
      // every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order in the SELECT above, so the two must be
      // changed together.
      final int _cursorIndexOfTreatmentId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAll = 2;
      final int _cursorIndexOfOnce = 3;
      final int _cursorIndexOfUnit = 4;
      final int _cursorIndexOfId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MedicationInfoEntity> _tmpRelation = _map.get(_tmpKey);
        // The null check skips any row whose treatmentId has no list in this map.
        if (_tmpRelation != null) {
          final MedicationInfoEntity _item_1;
          final long _tmpTreatmentId;
          _tmpTreatmentId = _cursor.getLong(_cursorIndexOfTreatmentId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final float _tmpAll;
          // The numeric columns are read as floats for the entity constructor.
          _tmpAll = _cursor.getFloat(_cursorIndexOfAll);
          final float _tmpOnce;
          _tmpOnce = _cursor.getFloat(_cursorIndexOfOnce);
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new MedicationInfoEntity(_tmpTreatmentId,_tmpName,_tmpAll,_tmpOnce,_tmpUnit,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Loads MedicationTimeEntity rows for the treatment ids in _map and appends each to its list,
  // using the same batching and IN-list steps as the medication info fetch.
  private void __fetchRelationshipMedicationTimeEntityAscomObvivexDbEntityMedicationTimeEntity(
      @NonNull final LongSparseArray<ArrayList<MedicationTimeEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits the keys into smaller maps when they exceed the bind-parameter limit, recursing once
    // per chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipMedicationTimeEntityAscomObvivexDbEntityMedicationTimeEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The order of the selected columns fixes the indexes 0 to 3 used below.
    _stringBuilder.append("SELECT `treatmentId`,`time`,`isOn`,`id` FROM `MedicationTimeEntity` WHERE `treatmentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "treatmentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTreatmentId = 0;
      final int _cursorIndexOfTime = 1;
      final int _cursorIndexOfIsOn = 2;
      final int _cursorIndexOfId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MedicationTimeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MedicationTimeEntity _item_1;
          final long _tmpTreatmentId;
          _tmpTreatmentId = _cursor.getLong(_cursorIndexOfTreatmentId);
          final long _tmpTime;
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          final boolean _tmpIsOn;
          final int _tmp_IsOn;
          _tmp_IsOn = _cursor.getInt(_cursorIndexOfIsOn);
          // Reverses the 1/0 encoding used on insert: any nonzero value counts as on.
          _tmpIsOn = _tmp_IsOn != 0;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new MedicationTimeEntity(_tmpTreatmentId,_tmpTime,_tmpIsOn,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Loads MarkEntity rows for the treatment ids in _map and appends each to its list, using the
  // same empty check, batching and placeholder binding as the other two fetches.
  private void __fetchRelationshipMarkEntityAscomObvivexDbEntityMarkEntity(
      @NonNull final LongSparseArray<ArrayList<MarkEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipMarkEntityAscomObvivexDbEntityMarkEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The order of the selected columns fixes the indexes 0 to 4 used below.
    _stringBuilder.append("SELECT `treatmentId`,`targetTimeId`,`markTime`,`state`,`id` FROM `MarkEntity` WHERE `treatmentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "treatmentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTreatmentId = 0;
      final int _cursorIndexOfTargetTimeId = 1;
      final int _cursorIndexOfMarkTime = 2;
      final int _cursorIndexOfState = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MarkEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MarkEntity _item_1;
          final long _tmpTreatmentId;
          _tmpTreatmentId = _cursor.getLong(_cursorIndexOfTreatmentId);
          final long _tmpTargetTimeId;
          _tmpTargetTimeId = _cursor.getLong(_cursorIndexOfTargetTimeId);
          final long _tmpMarkTime;
          _tmpMarkTime = _cursor.getLong(_cursorIndexOfMarkTime);
          final MarkState _tmpState;
          // The state text goes through the converter, which throws on an unknown name and so
          // fails the whole queryAll run.
          _tmpState = __MarkState_stringToEnum(_cursor.getString(_cursorIndexOfState));
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new MarkEntity(_tmpTreatmentId,_tmpTargetTimeId,_tmpMarkTime,_tmpState,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because enums are converted by the private methods below rather than by registered
    // type converters.
    return Collections.emptyList();
  }

  // Maps each Frequency constant to its own name. The default branch is reached only for a value
  // outside the four listed constants.
  private String __Frequency_enumToString(@NonNull final Frequency _value) {
    switch (_value) {
      case EVERY_DAY: return "EVERY_DAY";
      case INTERVAL: return "INTERVAL";
      case WORKDAY: return "WORKDAY";
      case WEEKEND: return "WEEKEND";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of the method above. Stored text that names no constant throws
  // IllegalArgumentException while the query is being mapped.
  private Frequency __Frequency_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "EVERY_DAY": return Frequency.EVERY_DAY;
      case "INTERVAL": return Frequency.INTERVAL;
      case "WORKDAY": return Frequency.WORKDAY;
      case "WEEKEND": return Frequency.WEEKEND;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Maps each of the five ColorStyle constants to its own name.
  private String __ColorStyle_enumToString(@NonNull final ColorStyle _value) {
    switch (_value) {
      case STYLE_1: return "STYLE_1";
      case STYLE_2: return "STYLE_2";
      case STYLE_3: return "STYLE_3";
      case STYLE_4: return "STYLE_4";
      case STYLE_5: return "STYLE_5";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of the method above; any text other than the five listed names throws.
  private ColorStyle __ColorStyle_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "STYLE_1": return ColorStyle.STYLE_1;
      case "STYLE_2": return ColorStyle.STYLE_2;
      case "STYLE_3": return ColorStyle.STYLE_3;
      case "STYLE_4": return ColorStyle.STYLE_4;
      case "STYLE_5": return ColorStyle.STYLE_5;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Maps each of the two MarkState constants to its own name.
  private String __MarkState_enumToString(@NonNull final MarkState _value) {
    switch (_value) {
      case MARK: return "MARK";
      case OUT_OF_DATE: return "OUT_OF_DATE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of the method above; any text other than "MARK" or "OUT_OF_DATE" throws.
  private MarkState __MarkState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "MARK": return MarkState.MARK;
      case "OUT_OF_DATE": return MarkState.OUT_OF_DATE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
