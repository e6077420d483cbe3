/*
 * Opens the app's Room database through SQLDatabase.holder and checks round trips through its
 * DAOs, the removal of a treatment's child rows along with it, the one-row-per-day water and step
 * tables, and the migration of a version 1 file built by hand. Each test gets a new database,
 * because the After method closes the singleton and clears it. The migration test writes the old
 * schema with plain SQLiteDatabase before the first getInstance call, so Room finds a version 1
 * file and has to migrate it.
 */
package com.obvivex.db

import android.database.sqlite.SQLiteDatabase
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.db.entity.ColorStyle
import com.obvivex.db.entity.DrinkWaterEntity
import com.obvivex.db.entity.Frequency
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.db.entity.MarkEntity
import com.obvivex.db.entity.MarkState
import com.obvivex.db.entity.MedicationInfoEntity
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.StepEntity
import com.obvivex.db.entity.TreatmentEntity
import com.obvivex.db.entity.TreatmentsWithAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Room database as the app opens it: SQLDatabase.holder, file "db_def", version 8. */
@RunWith(RobolectricTestRunner::class)
class SQLDatabaseTest {

    /**
     * Every call returns the same singleton until close clears it.
     */
    private fun db() = SQLDatabase.holder.getInstance()

    @After
    fun close() {
        SQLDatabase.instance?.close()
        SQLDatabase.instance = null
    }

    @Test
    fun measurementsAreWrittenAndReadBack() = runBlocking {
        val pressure = BloodPressureEntity(cid = 1, contract = 128, diastole = 84, pulse = 70, addTimeStamp = 1_000, remarks = "after run")
        val heart = HeartRateEntity(cid = 2, bmpValue = 66, bmpStatus = 1, addTimeStamp = 2_000, hrv = 41.5)
        val glucose = BloodGlucoseEntity(cid = 3, bloodGlucoseValue = 5.6f, bloodGlucoseStatus = 2, addTimeStamp = 3_000)
        db().bloodPressureDao().insertOrUpdate(pressure)
        db().heartRateDao().insertOrUpdate(heart)
        db().bloodGlucoseDao().insertOrUpdate(glucose)

        // The row stamped 1_000 comes back for the argument 1_000, so rows equal to the argument
        // are included. The heart row's hrv of 41.5 also survives the round trip.
        assertEquals(listOf(pressure), db().bloodPressureDao().queryGreaterThanByEffective(1_000))
        assertEquals(listOf(heart), db().heartRateDao().queryByCidEffective(2))
        assertEquals(listOf(glucose), db().bloodGlucoseDao().queryAllEffective(10))
    }

    @Test
    fun deletingATreatmentDeletesItsTimesInfoAndMarks() = runBlocking {
        val dao = db().treatmentsDao()
        val treatment = TreatmentEntity("Aspirin", 10, 0, 5_000, Frequency.INTERVAL, ColorStyle.STYLE_3)
        dao.insertOrUpdate(
            TreatmentsWithAll(
                treatment,
                listOf(MedicationInfoEntity(0, "Aspirin", 30f, 1f, "pill")),
                listOf(MedicationTimeEntity(0, 8 * 3_600_000L, true), MedicationTimeEntity(0, 20 * 3_600_000L, false)),
            )
        )
        val saved = dao.queryAll().first().single()
        val id = saved.treatment.id
        // The mark points at the first saved time through the id generated for it.
        dao.insertOrUpdateMark(MarkEntity(id, saved.medicationTimeList[0].id, 1_000, MarkState.MARK))

        val loaded = dao.queryAll().first().single()
        // The stored treatment differs from the one written only by its generated id.
        assertEquals(treatment.copy(id = id), loaded.treatment)
        assertEquals(listOf(true, false), loaded.medicationTimeList.map { it.isOn })
        assertEquals(listOf(id), loaded.medicationInfoList.map { it.treatmentId })
        assertEquals(listOf(MarkState.MARK), loaded.markList!!.map { it.state })

        // Only the treatment row is passed in; the raw count below then has to reach zero across
        // all three child tables.
        dao.delete(loaded.treatment)
        assertEquals(emptyList<TreatmentsWithAll>(), dao.queryAll().first())
        // Moved to Dispatchers.IO because Room by default rejects database access on the main
        // thread.
        val children = withContext(Dispatchers.IO) {
            db().query(
                "select (select count(*) from MedicationTimeEntity) + (select count(*) from MedicationInfoEntity)" +
                    " + (select count(*) from MarkEntity)", null
            ).use { it.moveToFirst(); it.getInt(0) }
        }
        assertEquals(0, children)
    }

    @Test
    fun waterAndStepsAreKeptOneRowPerDay() = runBlocking {
        val water = db().drinkWaterDao()
        water.insertOrUpdate(DrinkWaterEntity("2024-07-01", 2, 100))
        water.insertOrUpdate(DrinkWaterEntity("2024-07-02", 1, 200))
        // A second write for the same day replaces the first, so 5 cups read back rather than 1.
        water.insertOrUpdate(DrinkWaterEntity("2024-07-02", 5, 200))
        assertEquals(5, water.query("2024-07-02")?.cups)
        assertEquals(listOf("2024-07-01", "2024-07-02"), water.query(listOf("2024-07-01", "2024-07-02")).map { it.date })
        // Only the day whose third value, 200, is at least 150 comes back.
        assertEquals(listOf("2024-07-02"), water.query(150L).map { it.date })

        val steps = db().stepDao()
        steps.insertOrUpdate(StepEntity("2024-07-01", 4_000, 100), StepEntity("2024-07-02", 9_000, 200))
        assertEquals(9_000, steps.query("2024-07-02")?.step)
        // The day with no row is left out of the result rather than returned as an empty entry.
        assertEquals(listOf(4_000), steps.query(listOf("2024-07-01", "2024-06-30")).map { it.step })
        // The argument 200 returns the row stamped 200, so the bound includes equal values.
        assertEquals(listOf(9_000), steps.query(200L).map { it.step })
    }

    @Test
    fun aVersionOneFileIsMigratedToVersionEightWithItsRows() = runBlocking {
        // This is the file the holder opens; writing it before any getInstance call makes Room
        // open an existing file.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("db_def")
        // Creates the databases directory, which a fresh Robolectric app may not have yet.
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // version 1: before NewsEntity.readTime (2), groupType (3), the NewsEntity rebuild (4),
            // HeartRateEntity.hrv (5), the treatment tables (6), StepEntity (7), DrinkWaterEntity (8)
            execSQL("CREATE TABLE `BloodPressureEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `contract` INTEGER NOT NULL, `diastole` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, PRIMARY KEY(`cid`))")
            execSQL("CREATE TABLE `HeartRateEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `bmpValue` INTEGER NOT NULL, `bmpStatus` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, PRIMARY KEY(`cid`))")
            execSQL("CREATE TABLE `BloodGlucoseEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `bloodGlucoseValue` REAL NOT NULL, `bloodGlucoseStatus` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, PRIMARY KEY(`cid`))")
            execSQL("CREATE TABLE `ArticlesEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `bgColor` TEXT NOT NULL, `title` TEXT NOT NULL, `orderNum` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isPushed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `ArticlesContentEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `NewsEntity` (`newsId` INTEGER NOT NULL, `mediaId` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, `linkUrl` TEXT, `title` TEXT, `orgImgUrl` TEXT, `imgUrl` TEXT, `thumbnailUrl` TEXT, `videoUrl` TEXT, `content` TEXT, `mediaName` TEXT, `mediaIcon` TEXT, `contentTotalLength` INTEGER NOT NULL, `mediaHomeUrl` TEXT, `type` INTEGER NOT NULL, `author` TEXT, `voiceUrl` TEXT, `categoryId` TEXT, `isHot` INTEGER NOT NULL, `hotWordFlag` INTEGER NOT NULL, `tags` TEXT, `areaKeywords` TEXT, `srcImageWh` TEXT, `isTopic` INTEGER NOT NULL, `isRead` INTEGER, PRIMARY KEY(`newsId`))")
            execSQL("CREATE TABLE `NewsSourceEntity` (`newsId` INTEGER NOT NULL, `source` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, PRIMARY KEY(`newsId`, `source`))")
            execSQL("CREATE TABLE `NewsPushStatusEntity` (`newsId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, PRIMARY KEY(`newsId`, `type`))")
            // A heart row in the eight version 1 columns, with no hrv.
            execSQL("INSERT INTO HeartRateEntity VALUES (7, 0, 72, 1, 5000, 'rest', 1, 0)")
            // A news row marked read, with no readTime column yet.
            execSQL("INSERT INTO NewsEntity (newsId, mediaId, publishTime, title, contentTotalLength, type, isHot, hotWordFlag, isTopic, isRead) VALUES (9, 3, 6000, 'Salt and pressure', 120, 1, 0, 0, 0, 1)")
            // Sets SQLite's user_version, which Room reads as the file's schema version.
            version = 1
            close()
        }

        // After migration the heart row keeps its values and its new hrv reads 0.0.
        assertEquals(listOf(HeartRateEntity(7, 0, 72, 1, 5000, "rest", 1, 0, 0.0)), db().heartRateDao().queryAllEffective())
        val news = db().newsDao().queryForId(9)!!
        assertEquals("Salt and pressure" to 0L, news.title to news.readTime)
        // The step table exists after migration and starts empty.
        assertEquals(emptyList<StepEntity>(), db().stepDao().query(0L))
        assertEquals(8, db().openHelper.readableDatabase.version)
    }
}
