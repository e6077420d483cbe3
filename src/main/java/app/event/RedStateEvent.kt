/*
 * Immutable event carrying one boolean flag and no other state.
 */
package app.event

class RedStateEvent(val flag: Boolean)
