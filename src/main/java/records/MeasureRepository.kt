package records

import app.data.AppPrefs
import app.pressure.MeasureType
import com.obvivex.model.NoticeTime

/** The reminder times the user set for each kind of measurement. */
class MeasureRepository private constructor() {

    /** The stored reminder times of [type]; empty for kinds without measure reminders. */
    fun getNoticeTimes(type: MeasureType): List<NoticeTime> = when (type) {
        // A null stored list falls back to an empty one, like the kinds not listed here.
        MeasureType.Pressure -> AppPrefs.pressureMeasureTimes
        MeasureType.HeartRate -> AppPrefs.heartMeasureTimes
        MeasureType.Sugar -> AppPrefs.sugarMeasureTimes
        else -> null
    } ?: emptyList()

    companion object {
        // One shared instance, made on first access; the constructor is private.
        val repository: MeasureRepository by lazy { MeasureRepository() }
    }
}
