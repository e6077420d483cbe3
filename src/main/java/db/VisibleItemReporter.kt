/*
 * Gathers the adapter positions between the layout manager's first and last visible positions and
 * hands them to a listener as one list. reportVisibleItems reads that range from the
 * RecyclerView's current layout manager and passes it to collectPositions. collectPositions builds
 * the list, with an optional check that each view is really on screen.
 */
package db

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VisibleItemReporter(
    private val recyclerView: RecyclerView,
    private val listener: OnItemsCollectedListener
) {
    /**
     * While this stays false, every index in the range is kept, with no check of each view on
     * screen.
     */
    private val visibleOnly: Boolean = false

    fun collectPositions(startPosition: Int, endPosition: Int, layoutManager: LinearLayoutManager) {
        val positions = mutableListOf<Int>()
        // The range is inclusive, so start 3 and end 6 give [3, 4, 5, 6]. If start is greater than
        // end, the loop does not run and the list is empty.
        for (index in startPosition..endPosition) {
            if (visibleOnly) {
                val view = layoutManager.findViewByPosition(index)
                // A position whose view is not laid out gives a null view. The comparison with
                // true then fails, so that position is skipped.
                if (view?.getGlobalVisibleRect(Rect()) == true) {
                    positions.add(index)
                }
            } else {
                positions.add(index)
            }
        }
        // The listener is called once for each collection, even with an empty list.
        listener.onItemsCollected(positions)
    }

    fun reportVisibleItems() {
        // Only layout managers of the linear family produce a report. With any other layout
        // manager, or with none, the listener is not called.
        when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> collectPositions(
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition(),
                layoutManager
            )
            is GridLayoutManager -> collectPositions(
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition(),
                layoutManager
            )
        }
    }

    interface OnItemsCollectedListener {
        fun onItemsCollected(positions: List<Int>)
    }
 }
