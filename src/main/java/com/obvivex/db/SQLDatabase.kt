/*
 * Declares the Room database that holds every listed entity table and gives one DAO getter per
 * entity that has a DAO. Callers obtain the shared instance through
 * companion.holder.getInstance(), which builds the database file on first use and hands back the
 * same object afterwards. The companion fields instance and dbName are the state that decides
 * whether a build happens.
 */
package com.obvivex.db

import android.app.Application
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.obvivex.db.entity.ArticlesContentDao
import com.obvivex.db.entity.ArticlesContentEntity
import com.obvivex.db.entity.ArticlesDao
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.db.entity.BloodGlucoseDao
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.db.entity.BloodPressureDao
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.db.entity.DrinkWaterDao
import com.obvivex.db.entity.DrinkWaterEntity
import com.obvivex.db.entity.HeartRateDao
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.db.entity.MarkEntity
import com.obvivex.db.entity.MedicationInfoEntity
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.NewsDao
import com.obvivex.db.entity.NewsEntity
import com.obvivex.db.entity.NewsPushStatusDao
import com.obvivex.db.entity.NewsPushStatusEntity
import com.obvivex.db.entity.NewsSourceDao
import com.obvivex.db.entity.NewsSourceEntity
import com.obvivex.db.entity.StepDao
import com.obvivex.db.entity.StepEntity
import com.obvivex.db.entity.TreatmentEntity
import com.obvivex.db.entity.TreatmentsDao

/**
 * 数据库
 */
@Database(
    entities = [
        BloodPressureEntity::class,
        HeartRateEntity::class,
        BloodGlucoseEntity::class,
        ArticlesEntity::class,
        ArticlesContentEntity::class,
        NewsEntity::class,
        NewsSourceEntity::class,
        TreatmentEntity::class,
        MarkEntity::class,
        MedicationInfoEntity::class,
        MedicationTimeEntity::class,
        NewsPushStatusEntity::class,
        StepEntity::class,
        DrinkWaterEntity::class,
    ],
    version = 8,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
    ]
)
/**
 * At version 8 the schema is reached by chained auto-migrations from 1 to 8, and Room generates
 * each step from the exported schemas. Any entity change therefore needs a higher version and a
 * matching AutoMigration entry.
 */
abstract class SQLDatabase : RoomDatabase() {
    abstract fun bloodPressureDao(): BloodPressureDao

    abstract fun heartRateDao(): HeartRateDao

    abstract fun bloodGlucoseDao(): BloodGlucoseDao

    abstract fun articlesDao(): ArticlesDao

    abstract fun articlesContentDao(): ArticlesContentDao

    abstract fun newsDao(): NewsDao

    abstract fun newsSourceDao(): NewsSourceDao

    abstract fun newsPushStatusDao(): NewsPushStatusDao

    abstract fun treatmentsDao(): TreatmentsDao

    abstract fun stepDao(): StepDao

    abstract fun drinkWaterDao(): DrinkWaterDao


    class InstanceHolder { //内部单例类
        /**
         * The lock is taken on the holder object, so calls made through the single companion
         * holder run one at a time and cannot build two databases at once.
         */
        @Synchronized
        fun getInstance(): SQLDatabase {
            // Because dbName starts as "bp.db", the first call always builds. That call sets
            // dbName to "db_def", so later calls reuse instance as long as nothing resets either
            // field.
            if (instance == null || dbName != "db_def") {
                val application: Application = Utils.getApp()
                dbName = "db_def"
                instance = Room.databaseBuilder(
                    application, SQLDatabase::class.java, "db_def"
                ).build()
            }
            // The non-null assertion holds because the branch above assigns instance whenever it
            // was null.
            return instance!!
        }
    }

    companion object {
        /**
         * Only compared in getInstance. The file name passed to Room is the literal in the builder
         * call, not this field.
         */
        var dbName = "bp.db"

        @Volatile
        var instance: SQLDatabase? = null //保证其它线程对它实时可见，有写操作会立刻同步数据

        val holder = InstanceHolder() //内部类单例
    }

}
