package app.pressure

/**
 * What the daily report shows; [NONE] is the empty-state report. The order is the content type the
 * report push carries (0 none, 1 pressure, 2 heart rate, 3 glucose).
 */
enum class PaperType {
    NONE, BP, HR, BS;

    companion object {
        /**
         * The type for [DailyPaperRepository.cachedPaperType]: 1 the empty state, 2 pressure,
         * 3 heart rate, 4 glucose; null when no report was built (0) or the value is unknown.
         */
        fun of(cachedPaperType: Int): PaperType? = values().getOrNull(cachedPaperType - 1)
    }
}
