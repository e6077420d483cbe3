package timer

/**
 * Sleep timer choices of the music player. Stored by name (AppPrefs.sleepTimerOption), so the
 * names must stay as they are.
 */
enum class SleepTimerOption {
    /**
     * Renaming an entry loses the stored choice of every user who picked it.
     */
    TIMER_OFF,
    TIMER_15,
    TIMER_30,
    TIMER_60,
}
