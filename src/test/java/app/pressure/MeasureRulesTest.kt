/*
 * Checks the level rules of BloodPressureLevels, HeartRateZones and BloodGlucoseRepository at
 * their edges, then the resident statistics those objects build from rows stored in SQLDatabase.
 * Heart-rate zones depend on the age computed from AppPrefs.birthTime, so tests set it before
 * asking. Glucose values are given in mmol/L, and the checks show that levels fall at mg/dL bounds
 * after multiplying by 18, while setUnit keeps the display unit. After each test the database
 * singleton is closed and cleared, so the next test opens a fresh one.
 */
package app.pressure

import app.pressure.BloodGlucoseRepository.GlucoseLevel
import app.pressure.BloodGlucoseRepository.GlucoseUnit
import app.pressure.BloodPressureLevels.BloodPressureLevel
import app.pressure.HeartRateZones.ActivityType
import app.pressure.HeartRateZones.HeartRateLevel
import app.data.AppPrefs
import java.util.Calendar
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.db.entity.HeartRateEntity
import android.os.Looper
import com.obvivex.ui.activity.SugarUnitSelectActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The level rules of blood pressure and glucose readings and the statistics built on them. */
@RunWith(RobolectricTestRunner::class)
class MeasureRulesTest {

    @After
    fun close() {
        // With instance cleared, the next SQLDatabase.holder.getInstance() opens the database
        // again instead of reusing a closed one.
        SQLDatabase.instance?.close()
        SQLDatabase.instance = null
    }

    /**
     * classify returns a pair; only its first part, the level, is checked here.
     */
    private fun bp(contract: Int, diastole: Int) =
        BloodPressureLevels.classify(BloodPressureEntity(contract = contract, diastole = diastole, pulse = 70, addTimeStamp = 0)).first

    @Test
    fun pressureLevelsAtTheirBoundaries() {
        // Edges: 119/79 is normal and 120 systolic is already high. 130 systolic or 80 diastolic
        // is high1, 140 or 90 is high2, and 181 is high3. Systolic 89 or diastolic 59 is low even
        // beside a 120 systolic, yet 185/55 is high3, so high3 wins over low.
        assertEquals(BloodPressureLevel.NORMAL, bp(119, 79))
        assertEquals(BloodPressureLevel.HIGH, bp(120, 79))
        assertEquals(BloodPressureLevel.HIGH1, bp(130, 79))
        assertEquals(BloodPressureLevel.HIGH1, bp(119, 80))
        assertEquals(BloodPressureLevel.HIGH2, bp(140, 70))
        assertEquals(BloodPressureLevel.HIGH2, bp(119, 90))
        assertEquals(BloodPressureLevel.HIGH3, bp(181, 70))
        assertEquals(BloodPressureLevel.HIGH3, bp(185, 55))
        assertEquals(BloodPressureLevel.LOW, bp(89, 70))
        assertEquals(BloodPressureLevel.LOW, bp(120, 59))
    }

    @Test
    fun heartRateZonesFollowAgeAndActivity() {
        // Ten years old today: the under-15 resting band, and a maximum of 206 - 0.88 * 10.
        AppPrefs.birthTime = Calendar.getInstance().apply { add(Calendar.YEAR, -10); add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis
        // The list is the slow bound, the quick bound and the maximum: 206 - 8.8 = 197.2 becomes
        // 197; 69 is still slow, 70 and 100 are normal, and 101 is quick. The sitting, laying and
        // standing codes share these bands.
        assertEquals(listOf(69, 100, 197), HeartRateZones.getTargetHeartRates(ActivityType.SITTING))
        assertEquals(HeartRateLevel.REST_SLOW, HeartRateZones.getLevelForValue(ActivityType.SITTING.code, 69))
        assertEquals(HeartRateLevel.REST_NORMAL, HeartRateZones.getLevelForValue(ActivityType.SITTING.code, 70))
        assertEquals(HeartRateLevel.REST_NORMAL, HeartRateZones.getLevelForValue(ActivityType.LAYING.code, 100))
        assertEquals(HeartRateLevel.REST_QUICK, HeartRateZones.getLevelForValue(ActivityType.STANDING.code, 101))

        // Moving: 50%, 85% and 90% of the maximum bound the sports zones.
        assertEquals(listOf(98, 167, 177, 197), HeartRateZones.getTargetHeartRates(ActivityType.RUNNING))
        // Against those bounds, 98 is warm-up, 167 is still training, 168 is high strength and 178
        // is extreme.
        assertEquals(HeartRateLevel.SPORTS_WARMUP, HeartRateZones.getLevelForValue(ActivityType.WALK.code, 98))
        assertEquals(HeartRateLevel.SPORTS_TRAINING, HeartRateZones.getLevelForValue(ActivityType.WALK.code, 167))
        assertEquals(HeartRateLevel.SPORTS_HIGH_STRENGTH, HeartRateZones.getLevelForValue(ActivityType.SWIM.code, 168))
        assertEquals(HeartRateLevel.SPORTS_EXTREME_EXERCISE, HeartRateZones.getLevelForValue(ActivityType.JUMP.code, 178))

        // An adult falls in the open-ended resting band; an unknown activity code has no level.
        AppPrefs.birthTime = Calendar.getInstance().apply { add(Calendar.YEAR, -40) }.timeInMillis
        // At forty only the first two values are checked: slow at 59, quick above 100.
        assertEquals(listOf(59, 100), HeartRateZones.getTargetHeartRates(ActivityType.SITTING).take(2))
        // 99 is no activity code, so no level comes back.
        assertNull(HeartRateZones.getLevelForValue(99, 80))
    }

    @Test
    fun glucoseLevelsAreLookedUpInMgPerDl() {
        val beforeMeal = BloodGlucoseRepository.MeasureTime.BEFORE_MEAL.id
        // Times 18: 3.95 is 71.1 and low, 4.0 is 72 and normal, 5.5 is 99 and normal, 5.56 is
        // 100.08 and pre-diabetes, and 7.1 is 127.8 and diabetes. A measure-time id of 99 gives no
        // config.
        assertEquals(GlucoseLevel.LOW, BloodGlucoseRepository.getMealStatusConfig(beforeMeal, 3.95f)!!.result)
        assertEquals(GlucoseLevel.NORMAL, BloodGlucoseRepository.getMealStatusConfig(beforeMeal, 4.0f)!!.result)
        assertEquals(GlucoseLevel.NORMAL, BloodGlucoseRepository.getMealStatusConfig(beforeMeal, 5.5f)!!.result)
        assertEquals(GlucoseLevel.PRE_DIABETES, BloodGlucoseRepository.getMealStatusConfig(beforeMeal, 5.56f)!!.result)
        assertEquals(GlucoseLevel.DIABETES, BloodGlucoseRepository.getMealStatusConfig(beforeMeal, 7.1f)!!.result)
        assertNull(BloodGlucoseRepository.getMealStatusConfig(99, 5.5f))
        assertEquals(99.0f, BloodGlucoseRepository.convertGlucoseValue(5.5f, GlucoseUnit.MG_DL).first)
        // Converting to mmol/L returns the input unchanged, so the input is taken as mmol/L.
        assertEquals(6.25f, BloodGlucoseRepository.convertGlucoseValue(6.25f, GlucoseUnit.MMOL_L).first)
    }

    /** The unit screen: a tap saves the unit and moves the indicator onto it. */
    @Test
    fun aTappedGlucoseUnitIsSavedAndMarked() {
        // Set to mmol/L first, so the tap on the mg row is a real change.
        BloodGlucoseRepository.setUnit(GlucoseUnit.MMOL_L)
        val screen = Robolectric.buildActivity(SugarUnitSelectActivity::class.java).setup().get()
        // Runs the main looper for 500 ms, so work posted there by setup, and later by the click,
        // has finished before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        screen.mViewBind.ivMg.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(GlucoseUnit.MG_DL, BloodGlucoseRepository.getUnit())
        assertTrue(screen.mViewBind.tvMg.isSelected)
    }

    @Test
    fun monthStatisticsCountEachLevelOfTheStoredReadings() = runBlocking {
        val db = SQLDatabase.holder.getInstance()
        val now = System.currentTimeMillis()
        db.bloodPressureDao().insertOrUpdate(
            BloodPressureEntity(cid = 1, contract = 115, diastole = 75, pulse = 66, addTimeStamp = now),
            BloodPressureEntity(cid = 2, contract = 150, diastole = 95, pulse = 80, addTimeStamp = now - 1000),
            BloodPressureEntity(cid = 3, contract = 85, diastole = 55, pulse = 60, addTimeStamp = now - 2000),
        )
        val stats = BloodPressureLevels.getResidentStatistics(false)
        // 115/75 is normal, 150/95 counts as high, and 85/55 is low: three readings, one of each.
        assertEquals(listOf(3, 1, 1, 1), listOf(stats.allCount, stats.normalCount, stats.highCount, stats.lowCount))

        db.bloodGlucoseDao().insertOrUpdate(
            BloodGlucoseEntity(cid = 1, bloodGlucoseValue = 5.0f, bloodGlucoseStatus = 1, addTimeStamp = now),
            BloodGlucoseEntity(cid = 2, bloodGlucoseValue = 8.0f, bloodGlucoseStatus = 1, addTimeStamp = now - 1000),
        )
        // The unit is mg/dL, so lastValue is the newest reading, 5.0 mmol/L, shown as 5.0 × 18 =
        // 90.0; 8.0 counts as high and nothing as low.
        BloodGlucoseRepository.setUnit(GlucoseUnit.MG_DL)
        val sugar = BloodGlucoseRepository.getResidentStatistics(false)
        assertEquals(listOf(2, 1, 1, 0), listOf(sugar.allCount, sugar.normalCount, sugar.highCount, sugar.lowCount))
        assertEquals("90.0", sugar.lastValue)

        // Sports readings count by zone: a warm-up is low, training normal, high strength high.
        AppPrefs.birthTime = Calendar.getInstance().apply { add(Calendar.YEAR, -10); add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis
        // For a ten-year-old, 90 lies below the 98 warm-up bound, 120 lies within training (98 to
        // 167), and 170 lies past 167 in high strength, giving one each of low, normal and high.
        db.heartRateDao().insertOrUpdate(
            HeartRateEntity(cid = 1, bmpValue = 90, bmpStatus = ActivityType.WALK.code, addTimeStamp = now),
            HeartRateEntity(cid = 2, bmpValue = 120, bmpStatus = ActivityType.RUNNING.code, addTimeStamp = now - 1000),
            HeartRateEntity(cid = 3, bmpValue = 170, bmpStatus = ActivityType.SWIM.code, addTimeStamp = now - 2000),
        )
        val heart = HeartRateZones.getResidentStatistics(false)
        assertEquals(listOf(3, 1, 1, 1), listOf(heart.allCount, heart.normalCount, heart.highCount, heart.lowCount))
    }
}
