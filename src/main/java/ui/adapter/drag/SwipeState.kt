/*
 * Mutable swipe position, enabled flag, adapter and SwipeStatus; the lateinit fields must be set
 * before use.
 */
package ui.adapter.drag

import com.chad.library.adapter.base.BaseQuickAdapter
import swipe.SwipeStatus

class SwipeState {
    var position: Int = 0
    var enabled = false
    lateinit var adapter: BaseQuickAdapter<*, *>
    lateinit var swipeState: SwipeStatus
    fun reset() {
        throw NullPointerException()
    }
}
