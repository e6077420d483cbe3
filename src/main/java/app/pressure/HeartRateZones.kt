/*
 * Classifies heart-rate readings into colored levels using the user's age and gender, and
 * summarizes the last month of readings. getTargetHeartRates builds a threshold list: a resting
 * range from zoneRanges, or percentages of the maximum heart rate for exercise, with the maximum
 * appended. getLevelForStatus then places a reading against those thresholds. getLevelForValue
 * joins the two from a stored activity code, and getResidentStatistics applies it to every stored
 * or sample reading to fill low, normal and high counts. Colors and gradients are shared lists
 * indexed by each level's zoneIndex.
 */
package app.pressure

import app.data.AppPrefs
import android.graphics.Color
import app.prefs.JsonCodec
import com.appsinnova.android.bloodpressure.R
import com.obvivex.db.SQLDatabase
import app.api2.UserSession
import java.util.Calendar

object HeartRateZones {
    /**
     * Index i holds the color of the level whose zoneIndex is i; the resting list has three
     * entries and the exercise list four, one per level in each group.
     */
    val restColors = ArrayList(listOf(Color.parseColor("#3F60FF"), Color.parseColor("#00C682"), Color.parseColor("#F8AE10")))
    val sportsColors = ArrayList(listOf(Color.parseColor("#3F60FF"), Color.parseColor("#00C682"), Color.parseColor("#F8AE10"), Color.parseColor("#F87F10")))
    /**
     * Start and end color pairs per zone, indexed the same way as the color lists.
     */
    val restGradients = ArrayList(
        listOf(
            Color.parseColor("#3F60FF") to Color.parseColor("#5E79FF"),
            Color.parseColor("#00C682") to Color.parseColor("#13E59D"),
            Color.parseColor("#F8AE11") to Color.parseColor("#FFC240"),
        )
    )
    val sportsGradients = ArrayList(
        listOf(
            Color.parseColor("#3F60FF") to Color.parseColor("#5E79FF"),
            Color.parseColor("#00C682") to Color.parseColor("#13E59D"),
            Color.parseColor("#F8AE11") to Color.parseColor("#FFC240"),
            Color.parseColor("#F87F11") to Color.parseColor("#FFA858")
        )
    )
    /**
     * Keys are inclusive upper age bounds: the lookup picks the smallest key not below the age, so
     * age 7 selects key 9 and [69, 110], while any age above 15 falls to Int.MAX_VALUE and [59,
     * 100]. Each value is [top of slow, top of normal] in beats per minute.
     */
    val zoneRanges = sortedMapOf(
        2 to listOf(79, 130),
        4 to listOf(79, 120),
        6 to listOf(74, 115),
        9 to listOf(69, 110),
        15 to listOf(69, 100),
        Int.MAX_VALUE to listOf(59, 100),
    )

    /**
     * Each level carries a distinct code, a zoneIndex shared between a resting and an exercise
     * level, its color and gradient pair, and a title plus four content string resources;
     * getResidentStatistics compares levels only through zoneIndex.
     */
    enum class HeartRateLevel(
        val code: Int, val nameRes: Int, val zoneIndex: Int, val minBpm: Int, val gradient: Pair<Int, Int>,
        val titleRes: Int, val contentRes: ArrayList<Int>
    ) {
        REST_SLOW(1, R.string.App_slow, 0, restColors[0], restGradients[0], R.string.App_HeartRatelow_Title, arrayListOf(R.string.App_HeartRatelow_Content, R.string.App_HeartRatelow_Content1, R.string.App_HeartRatelow_Content2, R.string.App_HeartRatelow_Content3)),
        REST_NORMAL(2, R.string.App_normal2, 1, restColors[1], restGradients[1], R.string.App_HeartRatenormal_Title, arrayListOf(R.string.App_HeartRatenormal_Content, R.string.App_HeartRatenormal_Content1, R.string.App_HeartRatenormal_Content2, R.string.App_HeartRatenormal_Content3)),
        REST_QUICK(3, R.string.App_quick, 2, restColors[2], restGradients[2], R.string.App_HeartRateHigh_Title, arrayListOf(R.string.App_HeartRateHigh_Content, R.string.App_HeartRateHigh_Content1, R.string.App_HeartRateHigh_Content2, R.string.App_HeartRateHigh_Content3)),
        SPORTS_WARMUP(4, R.string.App_warmup, 0, sportsColors[0], sportsGradients[0], R.string.App_HeartRateWarmBody_Title, arrayListOf(R.string.App_HeartRateWarmBody_Content, R.string.App_HeartRateWarmBody_Content1, R.string.App_HeartRateWarmBody_Content2, R.string.App_HeartRateWarmBody_Content3)),
        SPORTS_TRAINING(5, R.string.App_training, 1, sportsColors[1], sportsGradients[1], R.string.App_HeartRateSportGold_Title, arrayListOf(R.string.App_HeartRateSportGold_Content, R.string.App_HeartRateSportGold_Content1, R.string.App_HeartRateSportGold_Content2, R.string.App_HeartRateSportGold_Content3)),
        SPORTS_HIGH_STRENGTH(6, R.string.App_highstrength, 2, sportsColors[2], sportsGradients[2], R.string.App_HeartRateHighStrength_Title, arrayListOf(R.string.App_HeartRateHighStrength_Content, R.string.App_HeartRateHighStrength_Content1, R.string.App_HeartRateHighStrength_Content2, R.string.App_HeartRateHighStrength_Content3)),
        SPORTS_EXTREME_EXERCISE(7, R.string.App_extremeexercise, 3, sportsColors[3], sportsGradients[3], R.string.App_HeartRateExtremStrength_Title, arrayListOf(R.string.App_HeartRateExtremStrength_Content, R.string.App_HeartRateExtremStrength_Content1, R.string.App_HeartRateExtremStrength_Content2, R.string.App_HeartRateExtremStrength_Content3)),
    }

    /**
     * Codes 1–3 are resting postures and 4–7 are exercise; getTargetHeartRates and
     * getLevelForStatus branch on that split.
     */
    enum class ActivityType(val code: Int, val nameRes: Int) {
        SITTING(1, R.string.App_sitting),
        STANDING(2, R.string.App_standing),
        LAYING(3, R.string.App_laying),
        WALK(4, R.string.App_walk),
        RUNNING(5, R.string.App_running),
        SWIM(6, R.string.App_swim),
        JUMP(7, R.string.App_Jump),
    }

    /**
     * Unknown codes fall back to SITTING, unlike getLevelForValue, which returns null for a code
     * no ActivityType carries.
     */
    fun getActivityByCode(statusCode: Int) = when (statusCode) {
        1 -> ActivityType.SITTING
        2 -> ActivityType.STANDING
        3 -> ActivityType.LAYING
        4 -> ActivityType.WALK
        5 -> ActivityType.RUNNING
        6 -> ActivityType.SWIM
        7 -> ActivityType.JUMP
        else -> ActivityType.SITTING
    }

    /**
     * Returns three values for resting activities (two zone bounds plus the maximum) and four for
     * exercise (50%, 85% and 90% of the maximum, truncated, plus the maximum); getLevelForStatus
     * checks those sizes. For example, age 40 with gender 0 gives a maximum of 180 and exercise
     * thresholds [90, 153, 162, 180].
     */
    fun getTargetHeartRates(status: ActivityType): List<Int> {
        // The value from getDefaultDays serves as the age both for the zone lookup and for the
        // maximum heart rate.
        val age = UserSession.getDefaultDays()
        val maxHr = getMaxHeartRate(age)
        return when (status) {
            ActivityType.SITTING, ActivityType.STANDING, ActivityType.LAYING -> {
                // Because Int.MAX_VALUE is the last key, tailMap is never empty, so firstKey does
                // not throw for any age.
                val key = zoneRanges.tailMap(age).firstKey()
                ArrayList<Int>().apply { addAll(zoneRanges[key].orEmpty()) }
            }
            ActivityType.WALK, ActivityType.RUNNING, ActivityType.SWIM, ActivityType.JUMP -> {
                // 运动：按最大心率区间估算
                arrayListOf((maxHr * 0.5).toInt(), (maxHr * 0.85).toInt(), (maxHr * 0.90).toInt())
            }
        }.also { it.add(maxHr) }
    }

    /**
     * Gender 0 uses 220 − age; genders 1 and 2 use 206 − 0.88 × age truncated toward zero, so age
     * 40 gives 180 or 170. Any other gender value throws, and the exception propagates out of
     * getTargetHeartRates and every caller.
     */
    fun getMaxHeartRate(age: Int) = when (UserSession.getGender()) {
        0 -> 220 - age
        1, 2 -> (206 - age * 0.88).toInt()
        else -> throw NoWhenBranchMatchedException() // 处理未知情况
    }

    /**
     * Reads readings added within the last month, or sample data when requested; an empty list
     * returns the freshly built statistics unchanged. Each reading is classified with the current
     * age and gender, not the values at measurement time.
     */
    suspend fun getResidentStatistics(useSampleData: Boolean): PressureStatistics {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        val startMills = calendar.timeInMillis
        val statistics = PressureStatistics(MeasureType.HeartRate, 510)
        val batchList =
            if (useSampleData) JsonCodec.sampleHeartRates() else ArrayList(SQLDatabase.holder.getInstance().heartRateDao()
                .queryGreaterThanByEffective(startMills))
        if (batchList.isEmpty()) return statistics
        statistics.allCount = batchList.size // 总测量次数
        batchList.forEach {
            val level = getLevelForValue(it.bmpStatus, it.bmpValue)
            when {
                // A null level comes from an activity code that matches no ActivityType; such
                // readings still count in allCount but fall into no bucket.
                level == null -> Unit
                // Rest and sports levels are compared by zone, so a training zone counts as normal.
                level.zoneIndex == HeartRateLevel.REST_NORMAL.zoneIndex -> statistics.normalCount++ // 正常
                level.zoneIndex < HeartRateLevel.REST_NORMAL.zoneIndex -> statistics.lowCount++ // 低值
                else -> statistics.highCount++ // 高值
            }

        }
        // All last-measurement fields come from the first element, so they follow whatever order
        // the DAO query or sample list returns.
        statistics.lastTime = batchList[0].addTimeStamp // 最后测量时间
        statistics.lastValue = "${batchList[0].bmpValue}"
        statistics.tag = batchList[0]
        return statistics
    }

    /**
     * Returns null when lastStatus matches no ActivityType code; otherwise thresholds are
     * recomputed from the current user session on every call.
     */
    fun getLevelForValue(lastStatus: Int, value: Int): HeartRateLevel? {
        val status = ActivityType.values().firstOrNull { it.code == lastStatus } ?: return null
        val lastValue = getTargetHeartRates(status)
        return getLevelForStatus(status, value, lastValue)
    }

    /**
     * lastValue is expected to be the list from getTargetHeartRates for the same status; a list of
     * the wrong size yields the lowest level of the group (REST_SLOW or SPORTS_WARMUP).
     */
    fun getLevelForStatus(status: ActivityType, value: Int, lastValue: List<Int>): HeartRateLevel {
        return when (status) {
            ActivityType.SITTING, ActivityType.STANDING, ActivityType.LAYING -> {
                if (lastValue.size == 3) {
                    when {
                        // With thresholds [59, 100, …]: 0–59 is slow, 60–100 normal, and 101 or
                        // more quick.
                        value !in 0..lastValue[0] -> when {
                            value > lastValue[1] || (lastValue[0] + 1) > value -> HeartRateLevel.REST_QUICK
                            else -> HeartRateLevel.REST_NORMAL
                        }
                        else -> HeartRateLevel.REST_SLOW
                    }
                } else HeartRateLevel.REST_SLOW
            }

            ActivityType.WALK, ActivityType.RUNNING, ActivityType.SWIM, ActivityType.JUMP -> {
                when {
                    // With thresholds [90, 153, 162, 180]: 0–90 is warm-up, 91–153 training,
                    // 154–162 high strength, and 163 or more extreme; the fourth value, the
                    // maximum, only serves the size check.
                    lastValue.size != 4 || value in 0..lastValue[0] -> HeartRateLevel.SPORTS_WARMUP
                    value > lastValue[1] || (lastValue[0] + 1) > value -> when {
                        value > lastValue[2] || (lastValue[1] + 1) > value -> HeartRateLevel.SPORTS_EXTREME_EXERCISE
                        else -> HeartRateLevel.SPORTS_HIGH_STRENGTH
                    }
                    else -> HeartRateLevel.SPORTS_TRAINING
                }
            }
        }
    }
}
