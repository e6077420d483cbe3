package util

/**
 * Index of an export data type, as the export jobs switch on it: 0 blood pressure, 1 heart rate,
 * 2 blood glucose (the type values passed in are these indexes).
 */
object NetworkUtils {
    /**
     * Returns type unchanged, because callers already pass the index.
     */
    @JvmStatic
    fun getDataType(type: Int): Int = type
}
