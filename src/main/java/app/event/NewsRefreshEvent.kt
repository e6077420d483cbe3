/*
 * Event built without input; every instance exposes the constant value 2.
 */
package app.event

class NewsRefreshEvent {
    val value = 2
}
