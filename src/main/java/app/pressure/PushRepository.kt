/*
 * Chooses which measure type to report by loading last-month statistics for pressure, heart rate
 * and glucose from stored records, not sample data. The user's selected mode wins if it has
 * records. Otherwise the type with strictly the most records wins, and ties fall to a fixed
 * priority.
 */
package app.pressure

import app.api2.UserSession

object PushRepository {
    /**
     * Picks the measure type and its statistics: the user's selected mode if it has records,
     * otherwise the type with the most records.
     */
    suspend fun getFunType(): Pair<MeasureType, PressureStatistics> {
        val pressure = BloodPressureLevels.getResidentStatistics(false)
        val heartRate = HeartRateZones.getResidentStatistics(false)
        val sugar = BloodGlucoseRepository.getResidentStatistics(false)

        val mode = UserSession.getDefaultFunctionAttribute()
        // This mode-only choice is kept only when no branch below matches, which happens when all
        // three counts are 0.
        var result = when (mode) {
            UserSession.MeasureMode.BloodSugar ->
                MeasureType.Sugar to sugar
            UserSession.MeasureMode.HeartRate ->
                MeasureType.HeartRate to heartRate
            else -> MeasureType.Pressure to pressure
        }

        // The selected mode is used only if its count is non-zero. A Pressure mode with no records
        // falls through to the count comparison.
        if (mode == UserSession.MeasureMode.Pressure &&
            pressure.allCount != 0
        ) {
            result = MeasureType.Pressure to pressure
        } else if (mode == UserSession.MeasureMode.HeartRate &&
            heartRate.allCount != 0
        ) {
            result = MeasureType.HeartRate to heartRate
        } else if (mode == UserSession.MeasureMode.BloodSugar &&
            sugar.allCount != 0
        ) {
            result = MeasureType.Sugar to sugar
        } else if (pressure.allCount > heartRate.allCount && pressure.allCount > sugar.allCount) {
            result = MeasureType.Pressure to pressure
        } else if (heartRate.allCount > pressure.allCount && heartRate.allCount > sugar.allCount) {
            result = MeasureType.HeartRate to heartRate
        } else if (sugar.allCount > pressure.allCount && sugar.allCount > heartRate.allCount) {
            result = MeasureType.Sugar to sugar
        } else {
            // Reached on ties. The first non-zero count in the order pressure, heart rate, glucose
            // wins. Pressure 0, heart rate 5 and glucose 5 picks heart rate. Pressure 3, heart
            // rate 3 and glucose 1 picks pressure.
            if (pressure.allCount != 0) {
                result = MeasureType.Pressure to pressure
            } else if (heartRate.allCount != 0) {
                result = MeasureType.HeartRate to heartRate
            } else if (sugar.allCount != 0) {
                result = MeasureType.Sugar to sugar
            }
        }
        return result
    }
}
