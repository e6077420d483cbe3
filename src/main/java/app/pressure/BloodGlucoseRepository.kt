/*
 * Classifies and converts blood glucose readings, and builds a one-month summary of them. Readings
 * are held in mmol/l: getStatusConfig multiplies a value by 18 and looks it up in statusRanges, a
 * per-MeasureTime table of mg/dl bands that each map to a GlucoseLevel. convertGlucoseValue uses
 * the same factor to show a value in the chosen unit. getUnit and setUnit share currentUnit as a
 * cache, backed by AppPrefs. getResidentStatistics loads recent readings, classifies each one
 * through getMealStatusConfig and counts them by level.
 */
package app.pressure

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.Ktx
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodGlucoseEntity
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import pf.e0_2
import app.data.AppPrefs

object BloodGlucoseRepository {

    /**
     * 测量时间配置
     */
    enum class MeasureTime(val id: Int, val labelRes: Int) {
        /**
         * The id is the value an entity keeps in bloodGlucoseStatus, and getMealStatusConfig
         * matches on it; an id outside 1..6 yields no config.
         */
        BEFORE_MEAL(1, R.string.App_before_meal),//空腹血糖
        AFTER_MEAL_1(2, R.string.App_Aftermeal1),
        AFTER_MEAL_2(3, R.string.App_Aftermeal2),
        SLEEP(4, R.string.App_Sleep),
        BEFORE_EXERCISE(5, R.string.App_beforeexercise),
        AFTER_EXERCISE(6, R.string.App_afterexercise),
    }

    /**
     * 测量单位
     */
    enum class GlucoseUnit(val id: Int, val label: String) {
        /**
         * The id is what AppPrefs.lastBloodGlucoseSaveUnitId stores and what getUnit matches
         * against.
         */
        MG_DL(1, "mg/dl"),
        MMOL_L(2, "mmol/l")
    }


    /**
     * 测量结果分级
     */
    enum class GlucoseLevel(
        val id: Int,
        val labelRes: Int,
        val index: Int,
        val lineColor: Int,
        val gradientColor: Pair<Int, Int>,
        val titleRes: Int,
        val contentRes: ArrayList<Int>
    ) {
        /**
         * index picks the same slot in lineColors and gradientColors. The id order matters:
         * getResidentStatistics counts ids below NORMAL's as low and ids above it as high.
         */
        LOW(
            1,
            R.string.App_low1,
            0,
            lineColors[0],
            gradientColors[0],
            R.string.App_Sugerlow_Title,
            arrayListOf(
                R.string.App_Sugerllow_Content,
                R.string.App_Sugerllow_Content1,
                R.string.App_Sugerllow_Content2,
                R.string.App_Sugerllow_Content3,
            )
        ),
        NORMAL(
            2,
            R.string.App_normal1,
            1,
            lineColors[1],
            gradientColors[1],
            R.string.App_Sugerlnormal_Title,
            arrayListOf(
                R.string.App_Sugerlnormal_Content,
                R.string.App_Sugerlnormal_Content1,
                R.string.App_Sugerlnormal_Content2,
                R.string.App_Sugerlnormal_Content3
            )
        ),
        PRE_DIABETES(
            3,
            R.string.App_prediabetes,
            2,
            lineColors[2],
            gradientColors[2],
            R.string.App_Sugerllevelone_Title,
            arrayListOf(
                R.string.App_Sugerllevelone_Content,
                R.string.App_Sugerllevelone_Content1,
                R.string.App_Sugerllevelone_Content2,
                R.string.App_Sugerllevelone_Content3
            )
        ),
        DIABETES(
            4,
            R.string.App_diabetes,
            3,
            lineColors[3],
            gradientColors[3],
            R.string.App_SugerlSecondary_Title,
            arrayListOf(
                R.string.App_SugerlSecondary_Content,
                R.string.App_SugerlSecondary_Content1,
                R.string.App_SugerlSecondary_Content2,
                R.string.App_SugerlSecondary_Content3
            )

        ),
    }


    /**
     * 测量时间-结果映射规则
     */
    class StatusConfig(
        val status: MeasureTime,
        val values: Pair<Int, Int>,
        val result: GlucoseLevel
    ) {
        override fun toString(): String {
            return "StatusConfigBean(status=$status, values=$values, result=$result)"
        }

        /**
         * Equality and hashing cover all three fields, so two configs with the same time, band and
         * level compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatusConfig) return false

            if (status != other.status) return false
            if (values != other.values) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = status.hashCode()
            result1 = 31 * result1 + values.hashCode()
            result1 = 31 * result1 + result.hashCode()
            return result1
        }
    }

    /**
     * 分级颜色配置
     */
    val lineColors: ArrayList<Int> = arrayListOf(
        Color.parseColor("#3F60FF"),
        Color.parseColor("#00C682"),
        Color.parseColor("#F8AE10"),
        Color.parseColor("#F87F10")
    )
    /**
     * Each pair is the gradient for the GlucoseLevel whose index equals its position, matching the
     * order of lineColors.
     */
    val gradientColors: ArrayList<Pair<Int, Int>> = arrayListOf(
        Pair(Color.parseColor("#3F60FF"), Color.parseColor("#5E79FF")),
        Pair(Color.parseColor("#00C682"), Color.parseColor("#13E59D")),
        Pair(Color.parseColor("#F8AE11"), Color.parseColor("#FFC240")),
        Pair(Color.parseColor("#F87F11"), Color.parseColor("#FFA858")),
    )
    /**
     * Bands are inclusive integer mg/dl bounds that leave no integer gaps. getStatusConfig treats
     * each upper bound as exclusive at bound+1, so a fractional value such as 99.5 still falls in
     * 72..99. The last band ends at Int.MAX_VALUE, so any large reading lands in DIABETES.
     */
    val statusRanges: Map<MeasureTime, List<StatusConfig>> = mapOf(
        Pair(
            MeasureTime.BEFORE_MEAL,
            listOf(
                StatusConfig(MeasureTime.BEFORE_MEAL, Pair(0, 71), GlucoseLevel.LOW),
                StatusConfig(MeasureTime.BEFORE_MEAL, Pair(72, 99), GlucoseLevel.NORMAL),
                StatusConfig(MeasureTime.BEFORE_MEAL, Pair(100, 126), GlucoseLevel.PRE_DIABETES),
                StatusConfig(MeasureTime.BEFORE_MEAL, Pair(127, Int.MAX_VALUE), GlucoseLevel.DIABETES),
            )
        ),
        Pair(
            MeasureTime.AFTER_MEAL_1,
            listOf(
                StatusConfig(MeasureTime.AFTER_MEAL_1, Pair(0, 71), GlucoseLevel.LOW),
                StatusConfig(MeasureTime.AFTER_MEAL_1, Pair(72, 140), GlucoseLevel.NORMAL),
                StatusConfig(MeasureTime.AFTER_MEAL_1, Pair(141, 153), GlucoseLevel.PRE_DIABETES),
                StatusConfig(MeasureTime.AFTER_MEAL_1, Pair(154, Int.MAX_VALUE), GlucoseLevel.DIABETES),
            )
        ),
        Pair(
            MeasureTime.AFTER_MEAL_2,
            listOf(
                StatusConfig(MeasureTime.AFTER_MEAL_2, Pair(0, 71), GlucoseLevel.LOW),
                StatusConfig(MeasureTime.AFTER_MEAL_2, Pair(72, 85), GlucoseLevel.NORMAL),
                StatusConfig(MeasureTime.AFTER_MEAL_2, Pair(86, 126), GlucoseLevel.PRE_DIABETES),
                StatusConfig(MeasureTime.AFTER_MEAL_2, Pair(127, Int.MAX_VALUE), GlucoseLevel.DIABETES),
            )
        ),
        Pair(
            MeasureTime.SLEEP,
            listOf(
                StatusConfig(MeasureTime.SLEEP, Pair(0, 71), GlucoseLevel.LOW),
                StatusConfig(MeasureTime.SLEEP, Pair(72, 99), GlucoseLevel.NORMAL),
                StatusConfig(MeasureTime.SLEEP, Pair(100, 126), GlucoseLevel.PRE_DIABETES),
                StatusConfig(MeasureTime.SLEEP, Pair(127, Int.MAX_VALUE), GlucoseLevel.DIABETES),
            )
        ),
        Pair(
            MeasureTime.BEFORE_EXERCISE,
            listOf(
                StatusConfig(MeasureTime.BEFORE_EXERCISE, Pair(0, 71), GlucoseLevel.LOW),
                StatusConfig(MeasureTime.BEFORE_EXERCISE, Pair(72, 99), GlucoseLevel.NORMAL),
                StatusConfig(MeasureTime.BEFORE_EXERCISE, Pair(100, 126), GlucoseLevel.PRE_DIABETES),
                StatusConfig(MeasureTime.BEFORE_EXERCISE, Pair(127, Int.MAX_VALUE), GlucoseLevel.DIABETES),
            )
        ),
        Pair(
            MeasureTime.AFTER_EXERCISE,
            listOf(
                StatusConfig(MeasureTime.AFTER_EXERCISE, Pair(0, 71), GlucoseLevel.LOW),
                StatusConfig(MeasureTime.AFTER_EXERCISE, Pair(72, 99), GlucoseLevel.NORMAL),
                StatusConfig(MeasureTime.AFTER_EXERCISE, Pair(100, 126), GlucoseLevel.PRE_DIABETES),
                StatusConfig(MeasureTime.AFTER_EXERCISE, Pair(127, Int.MAX_VALUE), GlucoseLevel.DIABETES),
            )
        ),
    )


    /**
     * Null until getUnit or setUnit runs; after that it caches the unit, so AppPrefs and the
     * locale are not read again.
     */
    var currentUnit: GlucoseUnit? = null

    fun getUnit(): GlucoseUnit {
        if (currentUnit == null) {
            // An unset or unknown stored id matches no enum constant and falls through to the
            // locale default.
            var unit = GlucoseUnit.values().find { it.id == AppPrefs.lastBloodGlucoseSaveUnitId }
            if (unit == null) {
                val context = Ktx.app
                // 用户没有设置过unit，则以系统地区为准
                val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API N the first system locale is used, falling back to the
                    // configuration's own locale list if the compat list gives null.
                    ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
                        ?: Resources.getSystem().configuration.locales[0]
                } else {
                    context.resources.configuration.locale
                }
                // Only the US country code selects mg/dl; every other region gets mmol/l.
                unit = if (locale.country == "US") GlucoseUnit.MG_DL else GlucoseUnit.MMOL_L
                // The default is written back, so later launches keep it even if the device locale
                // changes.
                AppPrefs.lastBloodGlucoseSaveUnitId = unit.id
            }
            currentUnit = unit
        }
        return currentUnit ?: GlucoseUnit.MMOL_L
    }

    /**
     * 设置测量单位
     */
    fun setUnit(unit: GlucoseUnit) {
        // Updates the cache and the stored id together, so getUnit returns this unit now and after
        // a restart.
        currentUnit = unit
        AppPrefs.lastBloodGlucoseSaveUnitId = unit.id
    }


    /**
     * 获取近一个月的血糖统计
     */
    suspend fun getResidentStatistics(useSampleData: Boolean): PressureStatistics {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        // endTime is one month before now and is passed to the DAO query as its cutoff; despite
        // its name, it marks the start of the window.
        val endTime = calendar.timeInMillis

        val pressureStatistics = PressureStatistics(MeasureType.Sugar, 510)
        // useSampleData replaces the database query with the list from e0_2.a().
        val glucoseEntities: ArrayList<BloodGlucoseEntity> = if (useSampleData)
            e0_2.a()
        else
            ArrayList(SQLDatabase.holder.getInstance().bloodGlucoseDao().queryGreaterThanByEffective(endTime))
        // With no readings the statistics object is returned exactly as constructed, with none of
        // the counts or last-reading fields set here.
        if (glucoseEntities.isEmpty()) return pressureStatistics
        // allCount also includes readings whose status id matches no MeasureTime, although those
        // are added to none of the three counters below.
        pressureStatistics.allCount = glucoseEntities.size
        glucoseEntities.forEach {
            val configBean = getMealStatusConfig(it.bloodGlucoseStatus, it.bloodGlucoseValue)
            configBean?.apply {
                // Example: a BEFORE_MEAL reading of 5.6 becomes 100.8 mg/dl, which is PRE_DIABETES
                // with id 3, above NORMAL's 2, so highCount grows. LOW is the only level counted
                // as low.
                when {
                    result == GlucoseLevel.NORMAL -> pressureStatistics.normalCount++
                    result.id < GlucoseLevel.NORMAL.id -> {
                        pressureStatistics.lowCount++
                    }
                    else -> pressureStatistics.highCount++
                }
            }
        }
        // The first element in list order supplies the time, the display value and the tag; the
        // value is converted into the current unit and stored as text.
        pressureStatistics.lastTime = glucoseEntities[0].addTimeStamp
        pressureStatistics.lastValue = convertGlucoseValue(glucoseEntities[0].bloodGlucoseValue).first.toString()
        pressureStatistics.tag = glucoseEntities[0]
        return pressureStatistics
    }


    fun getMealStatusConfig(timeId: Int, value: Float): StatusConfig? {
        // Returns null when timeId matches no MeasureTime; otherwise getStatusConfig always
        // returns a config.
        return getStatusConfig(MeasureTime.values().find { it.id == timeId } ?: return null, value)
    }


    fun getStatusConfig(measureTime: MeasureTime, value: Float): StatusConfig {
        // Used when measureTime has no table or when no band matches, for example a negative
        // value. Its status is BEFORE_MEAL whatever measureTime was passed.
        val default = StatusConfig(MeasureTime.BEFORE_MEAL, Pair(0, 71), GlucoseLevel.LOW)
        var result = default
        val config = statusRanges[measureTime] ?: return result
        // value is in mmol/l, so multiplying by 18 gives mg/dl; for example, 5.5 becomes 99.0.
        val convertToUnitValue = value * 18
        for (i in config.indices) {
            val it = config[i]
            // The lower bound is inclusive and the upper bound is exclusive at second+1, so 99.0
            // and 99.9 both match 72..99, while 100.0 moves to 100..126.
            if (convertToUnitValue >= it.values.first && (convertToUnitValue < it.values.second.toFloat() + 1)) {
                result = it
                break
            }
        }
        return result
    }


    fun convertGlucoseValue(origin: Float, unit: GlucoseUnit? = null): Pair<Float, GlucoseUnit> {
        // An explicit unit takes precedence; otherwise the cached or locale-derived unit from
        // getUnit is used.
        val nowUnit = unit ?: getUnit()
        val result = when (nowUnit) {
            // mg/dl multiplies by 18 and mmol/l keeps the value; both round half-up to two
            // decimals. For example, 5.567 gives 100.21 mg/dl or 5.57 mmol/l.
            GlucoseUnit.MG_DL -> BigDecimal(
                (origin * 18).toDouble(),
            ).setScale(2, RoundingMode.HALF_UP).toFloat()
            else -> BigDecimal(
                origin.toDouble(),
            ).setScale(2, RoundingMode.HALF_UP).toFloat()
        }
        return Pair(result, nowUnit)
    }

}
