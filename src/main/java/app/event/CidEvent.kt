package app.event

/**
 * Carries only a Long timestamp value.
 */
class CidEvent(val timestamp:Long)
