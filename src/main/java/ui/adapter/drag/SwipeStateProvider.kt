/*
 * Gives access to a shared SwipeState instance.
 */
package ui.adapter.drag

interface SwipeStateProvider {
    fun getState(): SwipeState
}
