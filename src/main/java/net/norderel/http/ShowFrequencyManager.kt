package net.norderel.http

/**
 * A request's error filter: while test() returns true, a final failure is not passed to the
 * ErrorCallback.
 */
fun interface ShowFrequencyManager {
    /**
     * Checked only for a final failure; a true result keeps it from the ErrorCallback.
     */
    fun test(): Boolean
}
