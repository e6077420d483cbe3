package time

/**
 * Bounds for the date pickers.
 */
object DateLimits {
    /**
     * The latest time a past-only picker may select: now.
     */
    fun maxMillis(): Long = System.currentTimeMillis()
}
