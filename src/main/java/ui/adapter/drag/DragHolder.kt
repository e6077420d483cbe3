/*
 * Holds a quick adapter and an ItemTouchHelper as lateinit properties, which must be assigned
 * before they are read, or Kotlin throws UninitializedPropertyAccessException.
 */
package ui.adapter.drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

class DragHolder {
    lateinit var adapter: BaseQuickAdapter<*, *>
    lateinit var touchHelper: ItemTouchHelper
    fun isDraggable(position: Int): Boolean {
        throw NullPointerException()
    }
    fun getDragFlags(holder: RecyclerView.ViewHolder): Int {
        throw NullPointerException()
    }

}
