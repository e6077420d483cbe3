package types

import com.obvivex.model.ExportDataType

/**
 * The kinds of records the user can export, by export type ([ExportDataType.id]): 0 blood
 * pressure, 1 heart rate, 2 blood sugar.
 */
object ExportTypes {

    /**
     * The record kind of an export type (0 blood pressure, 1 heart rate, 2 blood sugar); any
     * other type gives -1.
     */
    fun getDataType(type: Int): Int = ExportDataType.values().firstOrNull { it.id == type }?.id ?: -1

    /**
     * The title of an export type, also used as the CSV file name; an unknown type is titled as
     * blood pressure.
     */
    fun getTitleResId(type: Int): Int =
        (ExportDataType.values().firstOrNull { it.id == type } ?: ExportDataType.Pressure).titleResId
}
