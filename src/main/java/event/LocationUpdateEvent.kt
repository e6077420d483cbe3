package event

/**
 * Posted by the city locator when a location lookup ends: state 0 when the city was saved or
 * found, otherwise the error code, with its message.
 */
class LocationUpdateEvent(val state: Int, val msg: String)
