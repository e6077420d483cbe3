/*
 * Event carrying a single integer location value to its subscribers.
 */
package app.event

class LocationEvent(val location:Int)
