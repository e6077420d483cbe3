package app.event

/**
 * Carries only a Long timestamp value.
 */
class CidEvent(val timestamp:Long) {
    /** The record's cid: what the sender puts in. */
    val cid: Long get() = timestamp
}
