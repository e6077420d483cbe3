/*
 * Immutable event carrying a single boolean flag set by its sender.
 */
package app.event

class NetworkStateEvent(val flag: Boolean)
