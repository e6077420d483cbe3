/*
 * Event pairing an integer status with a boolean flag for subscribers.
 */
package app.event

class TimeRangeEvent(val status:Int, val flag:Boolean)
