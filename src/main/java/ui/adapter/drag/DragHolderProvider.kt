/*
 * Gives access to a shared DragHolder instance.
 */
package ui.adapter.drag

interface DragHolderProvider {
    fun getHolder(): DragHolder
}
