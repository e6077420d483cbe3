/*
 * Sorts blood pressure readings (diastole and contract values) into six levels, links each level
 * to a color, a lighter color and tip string ids, and counts the last month of records by level.
 * classify tests the two values in a fixed order, and levelTriple adds the colors from the two
 * maps. getResidentStatistics loads the records and counts them through classify. The color maps
 * are read from Ktx.app once, when the object is first used, so that Context must be ready before
 * then.
 */
package app.pressure

import android.content.Context
import androidx.core.content.ContextCompat
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.Ktx
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodPressureEntity
import java.util.Calendar

object BloodPressureLevels {
    /**
     * The bands from minValue to maxValue run from 0 up to 100 without gaps. getResidentStatistics
     * counts every level whose maxValue is above 30 (HIGH to HIGH3) as high. textIds holds one or
     * two string ids, which formatTips joins.
     */
    enum class BloodPressureLevel(
        val maxValue: Int,
        val minValue: Int,
        vararg val textIds: Int,
    ) {
        LOW(10, 0, R.string.App_low),
        NORMAL(30, 10, R.string.App_normal),
        HIGH(50, 30, R.string.App_high),
        /**
         * This level and HIGH2 have two text ids, so formatTips puts a separator between their
         * strings.
         */
        HIGH1(70, 50, R.string.App_hypertension, R.string.App_levelone),
        HIGH2(90, 70, R.string.App_hypertension, R.string.App_Secondary),
        HIGH3(100, 90, R.string.App_severehypertension),
    }

    /**
     * Every enum constant has a key here and in shallowColorsByLevel, and levelTriple's !! lookups
     * depend on that.
     */
    val colorsByLevel = mapOf(
        BloodPressureLevel.LOW to ContextCompat.getColor(Ktx.app, R.color.color_pressure_low),
        BloodPressureLevel.NORMAL to ContextCompat.getColor(Ktx.app, R.color.color_pressure_normal),
        BloodPressureLevel.HIGH to ContextCompat.getColor(Ktx.app, R.color.color_pressure_small_high),
        BloodPressureLevel.HIGH1 to ContextCompat.getColor(Ktx.app, R.color.color_pressure_high1),
        BloodPressureLevel.HIGH2 to ContextCompat.getColor(Ktx.app, R.color.color_pressure_high2),
        BloodPressureLevel.HIGH3 to ContextCompat.getColor(Ktx.app, R.color.color_pressure_high3),
    )

    val shallowColorsByLevel = mapOf(
        BloodPressureLevel.LOW to ContextCompat.getColor(Ktx.app, R.color.color_pressure_low_shallow),
        BloodPressureLevel.NORMAL to ContextCompat.getColor(Ktx.app, R.color.color_pressure_normal_shallow),
        BloodPressureLevel.HIGH to ContextCompat.getColor(Ktx.app, R.color.color_pressure_small_high_shallow),
        BloodPressureLevel.HIGH1 to ContextCompat.getColor(Ktx.app, R.color.color_pressure_high1_shallow),
        BloodPressureLevel.HIGH2 to ContextCompat.getColor(Ktx.app, R.color.color_pressure_high2_shallow),
        BloodPressureLevel.HIGH3 to ContextCompat.getColor(Ktx.app, R.color.color_pressure_high3_shallow),
    )

    /** Title and content string ids of the tips for each level. */
    val tipsByLevel = mapOf(
        BloodPressureLevel.LOW to Pair(
            R.string.App_low_Title,
            arrayListOf(
                R.string.App_low_Content, R.string.App_low_Content1, R.string.App_low_Content2,
                R.string.App_low_Content3
            )
        ),
        BloodPressureLevel.NORMAL to Pair(
            R.string.App_normal_Title,
            arrayListOf(
                R.string.App_normal_Content, R.string.App_normal_Content1,
                R.string.App_normal_Content2, R.string.App_normal_Content3
            )
        ),
        BloodPressureLevel.HIGH to Pair(
            R.string.App_high_Title,
            arrayListOf(
                R.string.App_high_Content, R.string.App_high_Content1, R.string.App_high_Content2,
                R.string.App_high_Content3
            )
        ),
        BloodPressureLevel.HIGH1 to Pair(
            R.string.App_levelone_Title,
            arrayListOf(
                R.string.App_levelone_Content, R.string.App_levelone_Content1,
                R.string.App_levelone_Content2, R.string.App_levelone_Content3
            )
        ),
        BloodPressureLevel.HIGH2 to Pair(
            R.string.App_Secondary_Title,
            arrayListOf(
                R.string.App_Secondary_Content, R.string.App_Secondary_Content1,
                R.string.App_Secondary_Content2, R.string.App_Secondary_Content3
            )
        ),
        BloodPressureLevel.HIGH3 to Pair(
            R.string.App_severehypertension_Title,
            arrayListOf(
                R.string.App_severehypertension_Content, R.string.App_severehypertension_Content1,
                R.string.App_severehypertension_Content2, R.string.App_severehypertension_Content3
            )
        ),
    )

    /**
     * A null context gives an empty string. For HIGH1 the result is the hypertension string, a
     * dot, then the level-one string. Levels with one id get no dot.
     */
    fun formatTips(context: Context?, level: BloodPressureLevel): String {
        if (context == null) {
            return ""
        }

        var text = ""
        for ((index, textId) in level.textIds.withIndex()) {
            text += context.getString(textId)

            // The separator goes only between strings, never after the last one.
            if (index != level.textIds.size - 1) {
                // Advice are separated by a centred dot.
                text += "·"
            }
        }
        return text
    }

    /**
     * Returns the level of a reading together with its color and shallow color.
     */
    fun classify(blood: BloodPressureEntity): Triple<BloodPressureLevel, Int, Int> {
        // The order of the branches sets the result. Extremes are tested first and on either
        // value, so diastole 50 with contract 185 gives HIGH3, not LOW. Diastole 85 with contract
        // 125 skips NORMAL and HIGH, which need diastole in 60..79, and lands on HIGH1.
        return when {
            blood.diastole > 120 || blood.contract > 180 -> levelTriple(BloodPressureLevel.HIGH3)
            // Diastole 70 with contract 85 is LOW, because one low value is enough.
            blood.diastole < 60 || blood.contract < 90 -> levelTriple(BloodPressureLevel.LOW)
            (blood.diastole in 60..79) && (blood.contract in 90..119) -> levelTriple(BloodPressureLevel.NORMAL)
            (blood.diastole in 60..79) && (blood.contract in 120..129) -> levelTriple(BloodPressureLevel.HIGH)
            (blood.diastole in 80..89) || (blood.contract in 130..139) ->
                levelTriple(BloodPressureLevel.HIGH1)

            (blood.diastole in 90..120) || (blood.contract in 140..180) ->
                levelTriple(BloodPressureLevel.HIGH2)

            else -> levelTriple(BloodPressureLevel.HIGH3)
        }
    }

    /**
     * Pairs the level with its entries from both color maps.
     */
    private fun levelTriple(level: BloodPressureLevel): Triple<BloodPressureLevel, Int, Int> {
        return Triple(
            level,
            colorsByLevel[level]!!,
            shallowColorsByLevel[level]!!,
        )
    }

    /**
     * Counts the blood pressure records of the last month by level.
     */
    suspend fun getResidentStatistics(useSampleData: Boolean): PressureStatistics {
        // With no records, this object is returned as is: all counts are 0 and lastValue is "0".
        val result = PressureStatistics(MeasureType.Pressure)

        // The cutoff is now minus one calendar month, in milliseconds. Calendar clamps the day, so
        // March 31 becomes the last day of February.
        val effective = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }.timeInMillis

        // When useSampleData is true, that source replaces the DAO query, which is given the
        // cutoff.
        val entities = when {
            useSampleData -> com.facebook.appevents.k_2.a()
            else -> ArrayList(SQLDatabase.holder.getInstance().bloodPressureDao().queryGreaterThanByEffective(effective))
        }
        if (entities.isEmpty()) {
            return result
        }
        result.allCount = entities.size

        // NORMAL goes to normalCount, HIGH to HIGH3 go to highCount, and only LOW reaches
        // lowCount, so the three counts add up to allCount.
        for (entity in entities) {
            val level = classify(entity).first
            when {
                level == BloodPressureLevel.NORMAL -> result.normalCount++
                level.maxValue > 30 -> result.highCount++
                else -> result.lowCount++
            }
        }
        // The last-record fields come from the first element, so they depend on the order the
        // source returns. lastValue holds the pulse, not a pressure value.
        result.lastTime = entities[0].addTimeStamp
        result.lastValue = entities[0].pulse.toString()
        result.tag = entities[0]
        return result
    }
}
