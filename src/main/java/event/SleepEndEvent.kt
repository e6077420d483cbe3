package event

/** A sleep was finished: it lasted [duration] ms, and [hasReport] tells whether it has a report. */
class SleepEndEvent(val duration: Long, val hasReport: Boolean)
