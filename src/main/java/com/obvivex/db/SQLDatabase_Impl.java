/*
 * Builds the SQLite schema for fourteen tables, checks an opened file against that schema, and
 * hands out one lazily built DAO object for each of eleven DAO interfaces. createOpenHelper wraps
 * a RoomOpenHelper delegate whose callbacks create or drop the tables, turn on foreign keys when
 * the file opens, and compare every table's columns, keys and indices with the expected layout.
 * createInvalidationTracker names the same fourteen tables so that change notifications cover
 * them. clearAllTables empties them inside one transaction. The table names in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables must stay in step.
 * All the DAO getters use this object as their shared lock.
 */
package com.obvivex.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obvivex.db.entity.ArticlesContentDao;
import com.obvivex.db.entity.ArticlesContentDao_Impl;
import com.obvivex.db.entity.ArticlesDao;
import com.obvivex.db.entity.ArticlesDao_Impl;
import com.obvivex.db.entity.BloodGlucoseDao;
import com.obvivex.db.entity.BloodGlucoseDao_Impl;
import com.obvivex.db.entity.BloodPressureDao;
import com.obvivex.db.entity.BloodPressureDao_Impl;
import com.obvivex.db.entity.DrinkWaterDao;
import com.obvivex.db.entity.DrinkWaterDao_Impl;
import com.obvivex.db.entity.HeartRateDao;
import com.obvivex.db.entity.HeartRateDao_Impl;
import com.obvivex.db.entity.NewsDao;
import com.obvivex.db.entity.NewsDao_Impl;
import com.obvivex.db.entity.NewsPushStatusDao;
import com.obvivex.db.entity.NewsPushStatusDao_Impl;
import com.obvivex.db.entity.NewsSourceDao;
import com.obvivex.db.entity.NewsSourceDao_Impl;
import com.obvivex.db.entity.StepDao;
import com.obvivex.db.entity.StepDao_Impl;
import com.obvivex.db.entity.TreatmentsDao;
import com.obvivex.db.entity.TreatmentsDao_Impl;

import app.db.migration.Migration1To2;
import app.db.migration.Migration2To3;
import app.db.migration.Migration3To4;
import app.db.migration.Migration4To5;
import app.db.migration.Migration5To6;
import app.db.migration.Migration6To7;
import app.db.migration.Migration7To8;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of SQLDatabase. Each DAO getter caches its implementation in one of the
 * volatile fields below, and every schema statement in the class describes version 8 of the
 * layout.
 */
public final class SQLDatabase_Impl extends SQLDatabase {
  /**
   * Cached DAO instances stay null until the matching getter first runs. They are volatile so that
   * a thread reading a non-null value on the unlocked fast path also sees the fully constructed
   * object.
   */
  public volatile BloodPressureDao_Impl _bloodPressureDao;

  public volatile ArticlesDao_Impl _articlesDao;

  public volatile NewsDao_Impl _newsDao;

  public volatile NewsSourceDao_Impl _newsSourceDao;

  public volatile HeartRateDao_Impl _heartRateDao;

  public volatile BloodGlucoseDao_Impl _bloodGlucoseDao;

  public volatile TreatmentsDao_Impl _treatmentsDao;

  public volatile NewsPushStatusDao_Impl _newsPushStatusDao;

  public volatile StepDao_Impl _stepDao;

  public volatile ArticlesContentDao_Impl _articlesContentDao;

  public volatile DrinkWaterDao_Impl _drinkWaterDao;


  /**
   * Builds the SupportSQLiteOpenHelper for the file named in the configuration. When the file
   * opens, the RoomOpenHelper callback uses the delegate methods below to decide whether to
   * create, migrate or validate the schema.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 8 is the schema version the delegate describes. The first string is the identity
    // hash that createAllTables stores in room_master_table and that RoomOpenHelper compares on
    // later opens; the second is an additional accepted hash. If a table definition changes here
    // but these values do not, or the reverse, the stored and expected identities disagree.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs on a brand-new file: it creates all fourteen tables and three indices, then records
      // the identity hash. Because each statement uses IF NOT EXISTS, the same statements can run
      // again after dropAllTables without failing on a table that is still present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The readings tables keyed by cid share the columns sid, addTimeStamp, remarks, delStatus
        // and syncStatus. Every column is NOT NULL, so each insert must supply remarks text, even
        // if that text is empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `contract` INTEGER NOT NULL, `diastole` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, PRIMARY KEY(`cid`))");
        // hrv carries DEFAULT 0, so rows written without a value get 0. The validator's entry for
        // hrv expects the default text "0" exactly, so the two must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartRateEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `bmpValue` INTEGER NOT NULL, `bmpStatus` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `hrv` REAL NOT NULL DEFAULT 0, PRIMARY KEY(`cid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodGlucoseEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `bloodGlucoseValue` REAL NOT NULL, `bloodGlucoseStatus` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, PRIMARY KEY(`cid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticlesEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `bgColor` TEXT NOT NULL, `title` TEXT NOT NULL, `orderNum` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isPushed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticlesContentEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Most text columns here are nullable, as are isRead and the four trailing columns.
        // readTime, groupType and commentCount default to 0, and commentatorList defaults to a
        // quoted literal. onValidateSchema repeats each of these defaults as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsEntity` (`newsId` INTEGER NOT NULL, `mediaId` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, `linkUrl` TEXT, `title` TEXT, `orgImgUrl` TEXT, `imgUrl` TEXT, `thumbnailUrl` TEXT, `videoUrl` TEXT, `content` TEXT, `mediaName` TEXT, `mediaIcon` TEXT, `contentTotalLength` INTEGER NOT NULL, `mediaHomeUrl` TEXT, `type` INTEGER NOT NULL, `author` TEXT, `voiceUrl` TEXT, `categoryId` TEXT, `isHot` INTEGER NOT NULL, `hotWordFlag` INTEGER NOT NULL, `tags` TEXT, `areaKeywords` TEXT, `srcImageWh` TEXT, `isTopic` INTEGER NOT NULL, `isRead` INTEGER, `readTime` INTEGER DEFAULT 0, `groupType` INTEGER DEFAULT 0, `commentCount` INTEGER DEFAULT 0, `commentatorList` TEXT DEFAULT '', PRIMARY KEY(`newsId`))");
        // Composite key, so there is at most one row per (newsId, source) pair. The same newsId
        // can appear once for each distinct source value, and a second row with an existing pair
        // violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsSourceEntity` (`newsId` INTEGER NOT NULL, `source` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, PRIMARY KEY(`newsId`, `source`))");
        // id is listed last but is the only primary key. With AUTOINCREMENT, SQLite never reuses
        // an id, even after the highest row is deleted, and the three child tables below reference
        // this id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TreatmentEntity` (`name` TEXT NOT NULL, `addTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `frequency` TEXT NOT NULL, `colorStyle` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Each MarkEntity row points to one TreatmentEntity row through treatmentId. ON DELETE
        // CASCADE removes a treatment's marks when that treatment is deleted, but only while
        // foreign keys are enabled, which onOpen does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MarkEntity` (`treatmentId` INTEGER NOT NULL, `targetTimeId` INTEGER NOT NULL, `markTime` INTEGER NOT NULL, `state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index on the foreign-key column lets cascades and lookups by treatmentId avoid
        // scanning the whole of MarkEntity. The validator expects this exact index name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MarkEntity_treatmentId` ON `MarkEntity` (`treatmentId`)");
        // Follows the same parent-child pattern as MarkEntity. The column named all is an SQL
        // keyword, so it must stay backtick-quoted in any hand-written query.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MedicationInfoEntity` (`treatmentId` INTEGER NOT NULL, `name` TEXT NOT NULL, `all` REAL NOT NULL, `once` REAL NOT NULL, `unit` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MedicationInfoEntity_treatmentId` ON `MedicationInfoEntity` (`treatmentId`)");
        // Third child table cascading from TreatmentEntity. With foreign keys on, deleting one
        // treatment clears its marks, its medication info and its times together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MedicationTimeEntity` (`treatmentId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isOn` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MedicationTimeEntity_treatmentId` ON `MedicationTimeEntity` (`treatmentId`)");
        // Keyed by the pair (newsId, type), so one news item can hold a separate isShowed flag for
        // each type value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsPushStatusEntity` (`newsId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, PRIMARY KEY(`newsId`, `type`))");
        // StepEntity and DrinkWaterEntity use the date text as their only key, so each holds at
        // most one row per distinct date string. Two different spellings of the same day would
        // become two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepEntity` (`date` TEXT NOT NULL, `step` INTEGER NOT NULL, `currentDayStartTime` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DrinkWaterEntity` (`date` TEXT NOT NULL, `cups` INTEGER NOT NULL, `currentDayStartTime` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        // Room's bookkeeping table. It holds the identity hash that later opens compare with the
        // hash passed at construction.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42, overwriting any earlier hash instead of
        // adding a second row. The string must equal the first hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e8a4682902db51285ff78017aba8468')");
      }

      // Used when RoomOpenHelper falls back to a destructive migration: it drops every table and
      // then tells each registered callback. Indices are removed with their tables, so no DROP
      // INDEX is needed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here; createAllTables later overwrites its row with
        // INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `BloodPressureEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HeartRateEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodGlucoseEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticlesEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticlesContentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsSourceEntity`");
        // TreatmentEntity is dropped before its three child tables. If foreign keys are enforced
        // at this point, SQLite's implicit delete of the parent rows cascades into the children,
        // which are dropped right afterwards anyway.
        _db.execSQL("DROP TABLE IF EXISTS `TreatmentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MarkEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MedicationInfoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MedicationTimeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsPushStatusEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StepEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DrinkWaterEntity`");
        // mCallbacks can be null when no callbacks were registered. Each callback receives
        // onDestructiveMigration only after all tables are gone, in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file. It forwards the event to each registered
      // callback in list order; the size is read once, before the loop starts.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database opens. Storing the handle in mDatabase first, then enabling
      // foreign keys, then starting the invalidation tracker means the callbacks see a fully
      // prepared database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking for the tables named in createInvalidationTracker, so
        // observers learn of writes to any of the fourteen tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any migration step. DBUtil.dropFtsSyncTriggers removes FTS content-sync
      // triggers found in the file before the migrations alter tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs here after the migration steps; the schema check is done by onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each of the fourteen tables, as read from the file, with the layout expected
      // here. It works table by table in a fixed order and returns at the first mismatch, with a
      // message naming that table and showing both layouts. Success is reported only when every
      // table matches, and RoomOpenHelper uses the result to accept or reject the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column entry gives the name, type affinity, NOT NULL flag, position in the primary
        // key (0 when not part of it) and default value text. The map's initial capacity equals
        // the column count, which is 9 here.
        final HashMap<String, TableInfo.Column> _columnsBloodPressureEntity = new HashMap<String, TableInfo.Column>(9);
        // cid has key position 1 because PRIMARY KEY(`cid`) names it alone.
        _columnsBloodPressureEntity.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntity.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntity.put("contract", new TableInfo.Column("contract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntity.put("diastole", new TableInfo.Column("diastole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntity.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntity.put("addTimeStamp", new TableInfo.Column("addTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntity.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntity.put("delStatus", new TableInfo.Column("delStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntity.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean this table declares no foreign keys or indices. An extra index found in
        // the file would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressureEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodPressureEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodPressureEntity = new TableInfo("BloodPressureEntity", _columnsBloodPressureEntity, _foreignKeysBloodPressureEntity, _indicesBloodPressureEntity);
        // TableInfo.read queries the open file's own table metadata, so the comparison reflects
        // what creation or migration actually left behind.
        final TableInfo _existingBloodPressureEntity = TableInfo.read(_db, "BloodPressureEntity");
        // On a mismatch the message shows Expected followed by Found, which makes the differing
        // column easy to spot.
        if (! _infoBloodPressureEntity.equals(_existingBloodPressureEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodPressureEntity(com.obvivex.db.entity.BloodPressureEntity).\n"
                  + " Expected:\n" + _infoBloodPressureEntity + "\n"
                  + " Found:\n" + _existingBloodPressureEntity);
        }
        // Same shape as the blood pressure check, with the hrv column replacing contract, diastole
        // and pulse, and with bmpValue and bmpStatus added.
        final HashMap<String, TableInfo.Column> _columnsHeartRateEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsHeartRateEntity.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateEntity.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateEntity.put("bmpValue", new TableInfo.Column("bmpValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateEntity.put("bmpStatus", new TableInfo.Column("bmpStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateEntity.put("addTimeStamp", new TableInfo.Column("addTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateEntity.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateEntity.put("delStatus", new TableInfo.Column("delStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateEntity.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fifth argument "0" must match the DEFAULT 0 text in the CREATE statement. A
        // migration that adds hrv with a differently spelled default fails here.
        _columnsHeartRateEntity.put("hrv", new TableInfo.Column("hrv", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRateEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRateEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartRateEntity = new TableInfo("HeartRateEntity", _columnsHeartRateEntity, _foreignKeysHeartRateEntity, _indicesHeartRateEntity);
        final TableInfo _existingHeartRateEntity = TableInfo.read(_db, "HeartRateEntity");
        if (! _infoHeartRateEntity.equals(_existingHeartRateEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HeartRateEntity(com.obvivex.db.entity.HeartRateEntity).\n"
                  + " Expected:\n" + _infoHeartRateEntity + "\n"
                  + " Found:\n" + _existingHeartRateEntity);
        }
        // Same layout as the blood pressure table apart from the value columns. bloodGlucoseValue
        // is REAL so it keeps decimals, which gives 8 columns.
        final HashMap<String, TableInfo.Column> _columnsBloodGlucoseEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsBloodGlucoseEntity.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodGlucoseEntity.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodGlucoseEntity.put("bloodGlucoseValue", new TableInfo.Column("bloodGlucoseValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodGlucoseEntity.put("bloodGlucoseStatus", new TableInfo.Column("bloodGlucoseStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodGlucoseEntity.put("addTimeStamp", new TableInfo.Column("addTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodGlucoseEntity.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodGlucoseEntity.put("delStatus", new TableInfo.Column("delStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodGlucoseEntity.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodGlucoseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodGlucoseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodGlucoseEntity = new TableInfo("BloodGlucoseEntity", _columnsBloodGlucoseEntity, _foreignKeysBloodGlucoseEntity, _indicesBloodGlucoseEntity);
        final TableInfo _existingBloodGlucoseEntity = TableInfo.read(_db, "BloodGlucoseEntity");
        if (! _infoBloodGlucoseEntity.equals(_existingBloodGlucoseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodGlucoseEntity(com.obvivex.db.entity.BloodGlucoseEntity).\n"
                  + " Expected:\n" + _infoBloodGlucoseEntity + "\n"
                  + " Found:\n" + _existingBloodGlucoseEntity);
        }
        // isRead and isPushed are NOT NULL integers here, unlike the nullable isRead in
        // NewsEntity.
        final HashMap<String, TableInfo.Column> _columnsArticlesEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsArticlesEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlesEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlesEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlesEntity.put("bgColor", new TableInfo.Column("bgColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlesEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlesEntity.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlesEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlesEntity.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlesEntity.put("isPushed", new TableInfo.Column("isPushed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticlesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticlesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticlesEntity = new TableInfo("ArticlesEntity", _columnsArticlesEntity, _foreignKeysArticlesEntity, _indicesArticlesEntity);
        final TableInfo _existingArticlesEntity = TableInfo.read(_db, "ArticlesEntity");
        if (! _infoArticlesEntity.equals(_existingArticlesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticlesEntity(com.obvivex.db.entity.ArticlesEntity).\n"
                  + " Expected:\n" + _infoArticlesEntity + "\n"
                  + " Found:\n" + _existingArticlesEntity);
        }
        // No foreign key links this table to ArticlesEntity, so the database itself does not
        // remove content rows when an article row is deleted.
        final HashMap<String, TableInfo.Column> _columnsArticlesContentEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsArticlesContentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlesContentEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlesContentEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlesContentEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticlesContentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticlesContentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticlesContentEntity = new TableInfo("ArticlesContentEntity", _columnsArticlesContentEntity, _foreignKeysArticlesContentEntity, _indicesArticlesContentEntity);
        final TableInfo _existingArticlesContentEntity = TableInfo.read(_db, "ArticlesContentEntity");
        if (! _infoArticlesContentEntity.equals(_existingArticlesContentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticlesContentEntity(com.obvivex.db.entity.ArticlesContentEntity).\n"
                  + " Expected:\n" + _infoArticlesContentEntity + "\n"
                  + " Found:\n" + _existingArticlesContentEntity);
        }
        // The capacity of 29 matches the 29 columns. Entries with false are the nullable columns,
        // and the last four entries also carry defaults.
        final HashMap<String, TableInfo.Column> _columnsNewsEntity = new HashMap<String, TableInfo.Column>(29);
        _columnsNewsEntity.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("publishTime", new TableInfo.Column("publishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("orgImgUrl", new TableInfo.Column("orgImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("mediaName", new TableInfo.Column("mediaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("mediaIcon", new TableInfo.Column("mediaIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("contentTotalLength", new TableInfo.Column("contentTotalLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("mediaHomeUrl", new TableInfo.Column("mediaHomeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("voiceUrl", new TableInfo.Column("voiceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("isHot", new TableInfo.Column("isHot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("hotWordFlag", new TableInfo.Column("hotWordFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("areaKeywords", new TableInfo.Column("areaKeywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("srcImageWh", new TableInfo.Column("srcImageWh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("isTopic", new TableInfo.Column("isTopic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isRead is nullable and has no default, so a row inserted without it holds NULL rather
        // than 0.
        _columnsNewsEntity.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("readTime", new TableInfo.Column("readTime", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("groupType", new TableInfo.Column("groupType", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntity.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The default is the SQL literal exactly as written in the CREATE statement, quotes
        // included.
        _columnsNewsEntity.put("commentatorList", new TableInfo.Column("commentatorList", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsEntity = new TableInfo("NewsEntity", _columnsNewsEntity, _foreignKeysNewsEntity, _indicesNewsEntity);
        final TableInfo _existingNewsEntity = TableInfo.read(_db, "NewsEntity");
        if (! _infoNewsEntity.equals(_existingNewsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsEntity(com.obvivex.db.entity.NewsEntity).\n"
                  + " Expected:\n" + _infoNewsEntity + "\n"
                  + " Found:\n" + _existingNewsEntity);
        }
        // Worked example: newsId has position 1 and source has position 2, matching PRIMARY
        // KEY(`newsId`, `source`). Swapping the positions would describe a different key order and
        // fail validation.
        final HashMap<String, TableInfo.Column> _columnsNewsSourceEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsNewsSourceEntity.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSourceEntity.put("source", new TableInfo.Column("source", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSourceEntity.put("publishTime", new TableInfo.Column("publishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsSourceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsSourceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsSourceEntity = new TableInfo("NewsSourceEntity", _columnsNewsSourceEntity, _foreignKeysNewsSourceEntity, _indicesNewsSourceEntity);
        final TableInfo _existingNewsSourceEntity = TableInfo.read(_db, "NewsSourceEntity");
        if (! _infoNewsSourceEntity.equals(_existingNewsSourceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsSourceEntity(com.obvivex.db.entity.NewsSourceEntity).\n"
                  + " Expected:\n" + _infoNewsSourceEntity + "\n"
                  + " Found:\n" + _existingNewsSourceEntity);
        }
        // id is added last but with position 1, mirroring the CREATE statement, where id is the
        // final column and the sole key.
        final HashMap<String, TableInfo.Column> _columnsTreatmentEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsTreatmentEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("frequency", new TableInfo.Column("frequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("colorStyle", new TableInfo.Column("colorStyle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTreatmentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTreatmentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatmentEntity = new TableInfo("TreatmentEntity", _columnsTreatmentEntity, _foreignKeysTreatmentEntity, _indicesTreatmentEntity);
        final TableInfo _existingTreatmentEntity = TableInfo.read(_db, "TreatmentEntity");
        if (! _infoTreatmentEntity.equals(_existingTreatmentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TreatmentEntity(com.obvivex.db.entity.TreatmentEntity).\n"
                  + " Expected:\n" + _infoTreatmentEntity + "\n"
                  + " Found:\n" + _existingTreatmentEntity);
        }
        // treatmentId has position 0 because it is only a foreign key, while id is the
        // autoincrement primary key.
        final HashMap<String, TableInfo.Column> _columnsMarkEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsMarkEntity.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkEntity.put("targetTimeId", new TableInfo.Column("targetTimeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkEntity.put("markTime", new TableInfo.Column("markTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkEntity = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. So "CASCADE" then "NO ACTION" mirrors ON
        // UPDATE NO ACTION ON DELETE CASCADE, which the SQL lists in the other order.
        _foreignKeysMarkEntity.add(new TableInfo.ForeignKey("TreatmentEntity", "CASCADE", "NO ACTION",Arrays.asList("treatmentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMarkEntity = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, a not-unique flag, the indexed column and its ASC order,
        // matching the CREATE INDEX run at table creation.
        _indicesMarkEntity.add(new TableInfo.Index("index_MarkEntity_treatmentId", false, Arrays.asList("treatmentId"), Arrays.asList("ASC")));
        final TableInfo _infoMarkEntity = new TableInfo("MarkEntity", _columnsMarkEntity, _foreignKeysMarkEntity, _indicesMarkEntity);
        final TableInfo _existingMarkEntity = TableInfo.read(_db, "MarkEntity");
        if (! _infoMarkEntity.equals(_existingMarkEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MarkEntity(com.obvivex.db.entity.MarkEntity).\n"
                  + " Expected:\n" + _infoMarkEntity + "\n"
                  + " Found:\n" + _existingMarkEntity);
        }
        // all and once are REAL. The rest follows MarkEntity's pattern of a cascading treatmentId
        // plus an autoincrement id.
        final HashMap<String, TableInfo.Column> _columnsMedicationInfoEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsMedicationInfoEntity.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationInfoEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationInfoEntity.put("all", new TableInfo.Column("all", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationInfoEntity.put("once", new TableInfo.Column("once", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationInfoEntity.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicationInfoEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascade rule as MarkEntity; the parent is TreatmentEntity.id.
        _foreignKeysMedicationInfoEntity.add(new TableInfo.ForeignKey("TreatmentEntity", "CASCADE", "NO ACTION",Arrays.asList("treatmentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMedicationInfoEntity = new HashSet<TableInfo.Index>(1);
        _indicesMedicationInfoEntity.add(new TableInfo.Index("index_MedicationInfoEntity_treatmentId", false, Arrays.asList("treatmentId"), Arrays.asList("ASC")));
        final TableInfo _infoMedicationInfoEntity = new TableInfo("MedicationInfoEntity", _columnsMedicationInfoEntity, _foreignKeysMedicationInfoEntity, _indicesMedicationInfoEntity);
        final TableInfo _existingMedicationInfoEntity = TableInfo.read(_db, "MedicationInfoEntity");
        if (! _infoMedicationInfoEntity.equals(_existingMedicationInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MedicationInfoEntity(com.obvivex.db.entity.MedicationInfoEntity).\n"
                  + " Expected:\n" + _infoMedicationInfoEntity + "\n"
                  + " Found:\n" + _existingMedicationInfoEntity);
        }
        // Four columns: the cascading treatmentId, time, the isOn flag stored as INTEGER, and the
        // key id.
        final HashMap<String, TableInfo.Column> _columnsMedicationTimeEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsMedicationTimeEntity.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationTimeEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationTimeEntity.put("isOn", new TableInfo.Column("isOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationTimeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicationTimeEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMedicationTimeEntity.add(new TableInfo.ForeignKey("TreatmentEntity", "CASCADE", "NO ACTION",Arrays.asList("treatmentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMedicationTimeEntity = new HashSet<TableInfo.Index>(1);
        // The index name must match index_MedicationTimeEntity_treatmentId, as created in
        // createAllTables.
        _indicesMedicationTimeEntity.add(new TableInfo.Index("index_MedicationTimeEntity_treatmentId", false, Arrays.asList("treatmentId"), Arrays.asList("ASC")));
        final TableInfo _infoMedicationTimeEntity = new TableInfo("MedicationTimeEntity", _columnsMedicationTimeEntity, _foreignKeysMedicationTimeEntity, _indicesMedicationTimeEntity);
        final TableInfo _existingMedicationTimeEntity = TableInfo.read(_db, "MedicationTimeEntity");
        if (! _infoMedicationTimeEntity.equals(_existingMedicationTimeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MedicationTimeEntity(com.obvivex.db.entity.MedicationTimeEntity).\n"
                  + " Expected:\n" + _infoMedicationTimeEntity + "\n"
                  + " Found:\n" + _existingMedicationTimeEntity);
        }
        // Positions 1 and 2 for newsId and type mirror PRIMARY KEY(`newsId`, `type`).
        final HashMap<String, TableInfo.Column> _columnsNewsPushStatusEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsNewsPushStatusEntity.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsPushStatusEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsPushStatusEntity.put("publishTime", new TableInfo.Column("publishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsPushStatusEntity.put("isShowed", new TableInfo.Column("isShowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsPushStatusEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsPushStatusEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsPushStatusEntity = new TableInfo("NewsPushStatusEntity", _columnsNewsPushStatusEntity, _foreignKeysNewsPushStatusEntity, _indicesNewsPushStatusEntity);
        final TableInfo _existingNewsPushStatusEntity = TableInfo.read(_db, "NewsPushStatusEntity");
        if (! _infoNewsPushStatusEntity.equals(_existingNewsPushStatusEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsPushStatusEntity(com.obvivex.db.entity.NewsPushStatusEntity).\n"
                  + " Expected:\n" + _infoNewsPushStatusEntity + "\n"
                  + " Found:\n" + _existingNewsPushStatusEntity);
        }
        // date is TEXT and the sole key at position 1; step and currentDayStartTime must be
        // present in every row.
        final HashMap<String, TableInfo.Column> _columnsStepEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsStepEntity.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepEntity.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepEntity.put("currentDayStartTime", new TableInfo.Column("currentDayStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepEntity = new TableInfo("StepEntity", _columnsStepEntity, _foreignKeysStepEntity, _indicesStepEntity);
        final TableInfo _existingStepEntity = TableInfo.read(_db, "StepEntity");
        if (! _infoStepEntity.equals(_existingStepEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StepEntity(com.obvivex.db.entity.StepEntity).\n"
                  + " Expected:\n" + _infoStepEntity + "\n"
                  + " Found:\n" + _existingStepEntity);
        }
        // Same three-column layout as StepEntity, with cups in place of step.
        final HashMap<String, TableInfo.Column> _columnsDrinkWaterEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsDrinkWaterEntity.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkWaterEntity.put("cups", new TableInfo.Column("cups", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrinkWaterEntity.put("currentDayStartTime", new TableInfo.Column("currentDayStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrinkWaterEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrinkWaterEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrinkWaterEntity = new TableInfo("DrinkWaterEntity", _columnsDrinkWaterEntity, _foreignKeysDrinkWaterEntity, _indicesDrinkWaterEntity);
        final TableInfo _existingDrinkWaterEntity = TableInfo.read(_db, "DrinkWaterEntity");
        if (! _infoDrinkWaterEntity.equals(_existingDrinkWaterEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DrinkWaterEntity(com.obvivex.db.entity.DrinkWaterEntity).\n"
                  + " Expected:\n" + _infoDrinkWaterEntity + "\n"
                  + " Found:\n" + _existingDrinkWaterEntity);
        }
        // Reached only when all fourteen tables matched; a valid result carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2e8a4682902db51285ff78017aba8468", "04d4cb980510df73e46d06cf43a6f6ee");
    // Wires the callback into a configuration that carries the context and file name from the
    // DatabaseConfiguration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory taken from the configuration creates the actual helper, so the SQLite
    // implementation can be changed without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches the fourteen tables by name. The two empty maps mean there are no FTS
   * shadow tables and no views. A table added to createAllTables must be listed here as well, or
   * writes to it notify no observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BloodPressureEntity","HeartRateEntity","BloodGlucoseEntity","ArticlesEntity","ArticlesContentEntity","NewsEntity","NewsSourceEntity","TreatmentEntity","MarkEntity","MedicationInfoEntity","MedicationTimeEntity","NewsPushStatusEntity","StepEntity","DrinkWaterEntity");
  }

  /**
   * Deletes every row from every table but keeps the schema. assertNotMainThread rejects calls
   * from the main thread, and the deletes run inside one transaction, so a failure leaves every
   * table as it was.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database here can itself trigger creation or migration through the
    // callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `BloodPressureEntity`");
      _db.execSQL("DELETE FROM `HeartRateEntity`");
      _db.execSQL("DELETE FROM `BloodGlucoseEntity`");
      _db.execSQL("DELETE FROM `ArticlesEntity`");
      _db.execSQL("DELETE FROM `ArticlesContentEntity`");
      _db.execSQL("DELETE FROM `NewsEntity`");
      _db.execSQL("DELETE FROM `NewsSourceEntity`");
      _db.execSQL("DELETE FROM `TreatmentEntity`");
      _db.execSQL("DELETE FROM `MarkEntity`");
      _db.execSQL("DELETE FROM `MedicationInfoEntity`");
      _db.execSQL("DELETE FROM `MedicationTimeEntity`");
      _db.execSQL("DELETE FROM `NewsPushStatusEntity`");
      _db.execSQL("DELETE FROM `StepEntity`");
      _db.execSQL("DELETE FROM `DrinkWaterEntity`");
      // The transaction is marked successful only after every DELETE has run. Any exception skips
      // this line, and endTransaction then rolls back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction closes on both success and failure.
      super.endTransaction();
      // A full WAL checkpoint copies the logged pages into the main file. The cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection, for example when clearAllTables is called from inside
      // another transaction. Otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation reports needing. All
   * eleven DAOs appear, and the database checks these lists against the converters supplied in its
   * configuration.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticlesDao.class, ArticlesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticlesContentDao.class, ArticlesContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodGlucoseDao.class, BloodGlucoseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsSourceDao.class, NewsSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsPushStatusDao.class, NewsPushStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TreatmentsDao.class, TreatmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDao.class, StepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DrinkWaterDao.class, DrinkWaterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns the seven migrations from 1 to 8 in version order, as new objects on each call. The
   * database adds them to its migration set, so a file at version 3 upgrades by running
   * Migration3To4 through Migration7To8 in turn.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[]{new Migration1To2(), new Migration2To3(), new Migration3To4(),
        new Migration4To5(), new Migration5To6(), new Migration6To7(), new Migration7To8()});
  }

  /**
   * Double-checked locking. Once the DAO exists, the unsynchronized read returns it quickly.
   * Before that, the lock on this database object ensures only one BloodPressureDao_Impl is ever
   * built, even if several threads arrive at once.
   */
  @Override
  public BloodPressureDao bloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        // A second check is needed inside the lock, because another thread may have built the DAO
        // between the first check and taking the lock.
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }

  /**
   * All eleven getters lock on this same object, so the first-time creation of different DAOs is
   * serialized, though each creation is brief.
   */
  @Override
  public HeartRateDao heartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }

  /**
   * Built lazily on the first call, then returned unchanged for the life of this database object.
   */
  @Override
  public DrinkWaterDao drinkWaterDao() {
    if (_drinkWaterDao != null) {
      return _drinkWaterDao;
    } else {
      synchronized(this) {
        if(_drinkWaterDao == null) {
          _drinkWaterDao = new DrinkWaterDao_Impl(this);
        }
        return _drinkWaterDao;
      }
    }
  }

  /**
   * Each getter checks only its own field, so creating one DAO never creates another.
   */
  @Override
  public BloodGlucoseDao bloodGlucoseDao() {
    if (_bloodGlucoseDao != null) {
      return _bloodGlucoseDao;
    } else {
      synchronized(this) {
        if(_bloodGlucoseDao == null) {
          _bloodGlucoseDao = new BloodGlucoseDao_Impl(this);
        }
        return _bloodGlucoseDao;
      }
    }
  }

  @Override
  public StepDao stepDao() {
    if (_stepDao != null) {
      return _stepDao;
    } else {
      synchronized(this) {
        if(_stepDao == null) {
          // The constructor receives this database object, which is the only argument any DAO
          // implementation here is given.
          _stepDao = new StepDao_Impl(this);
        }
        return _stepDao;
      }
    }
  }

  /**
   * The lock is taken only on calls that find the field still null.
   */
  @Override
  public ArticlesDao articlesDao() {
    if (_articlesDao != null) {
      return _articlesDao;
    } else {
      synchronized(this) {
        if(_articlesDao == null) {
          _articlesDao = new ArticlesDao_Impl(this);
        }
        return _articlesDao;
      }
    }
  }

  @Override
  public ArticlesContentDao articlesContentDao() {
    if (_articlesContentDao != null) {
      return _articlesContentDao;
    } else {
      synchronized(this) {
        if(_articlesContentDao == null) {
          _articlesContentDao = new ArticlesContentDao_Impl(this);
        }
        return _articlesContentDao;
      }
    }
  }

  /**
   * Same caching pattern; _newsDao is written once under the lock and only read afterwards.
   */
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  @Override
  public NewsSourceDao newsSourceDao() {
    if (_newsSourceDao != null) {
      return _newsSourceDao;
    } else {
      synchronized(this) {
        if(_newsSourceDao == null) {
          _newsSourceDao = new NewsSourceDao_Impl(this);
        }
        return _newsSourceDao;
      }
    }
  }

  /**
   * Returns the cached TreatmentsDao_Impl, creating it under the lock on the first call.
   */
  @Override
  public TreatmentsDao treatmentsDao() {
    if (_treatmentsDao != null) {
      return _treatmentsDao;
    } else {
      synchronized(this) {
        if(_treatmentsDao == null) {
          _treatmentsDao = new TreatmentsDao_Impl(this);
        }
        return _treatmentsDao;
      }
    }
  }

  /**
   * A new DAO needs a field, a getter of this shape and an entry in getRequiredTypeConverters,
   * like the eleven already present.
   */
  @Override
  public NewsPushStatusDao newsPushStatusDao() {
    if (_newsPushStatusDao != null) {
      return _newsPushStatusDao;
    } else {
      synchronized(this) {
        if(_newsPushStatusDao == null) {
          _newsPushStatusDao = new NewsPushStatusDao_Impl(this);
        }
        return _newsPushStatusDao;
      }
    }
  }
}
