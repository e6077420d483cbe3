package types

import com.appsinnova.android.bloodpressure.R

/**
 * The kinds of records the user can export, by export type: 0 blood pressure, 1 heart rate,
 * 2 blood sugar.
 */
object ExportTypes {

    /**
     * The record kind of an export type (0 blood pressure, 1 heart rate, 2 blood sugar); any
     * other type gives -1.
     */
    fun getDataType(type: Int): Int = if (type in 0..2) type else -1

    /**
     * The title of an export type, also used as the CSV file name.
     */
    fun getTitleResId(type: Int): Int = when (getDataType(type)) {
        1 -> R.string.App_HeartRate
        2 -> R.string.App_bloodsugar
        else -> R.string.App_bloodpressure
    }
}
