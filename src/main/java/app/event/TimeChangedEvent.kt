/*
 * Event carrying a single Long time value from sender to subscribers.
 */
package app.event

class TimeChangedEvent(val time:Long)
