/*
 * Adds left and right margins of spacing pixels to rows of four DataType view types; every other
 * row, the header included, gets no offset. Each view's holder is found through the activity's own
 * RecyclerView.
 */
package com.obvivex.ui.activity.news

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvivex.model.DataType

class SpacingItemDecoration(
    private val activity: ReadNewsActivity,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val viewHolder = activity.mViewBind.recyclerView.findContainingViewHolder(view)
        viewHolder?.let {
            // View types are compared with enum ordinals, so a match depends on the adapter using
            // DataType ordinals as view types; reordering DataType changes which rows are inset.
            if (it.itemViewType == DataType.Data_Recommend.ordinal
                || it.itemViewType == DataType.Data_Recommend_NoImage.ordinal
                || it.itemViewType == DataType.AD4.ordinal
                || it.itemViewType == DataType.Data_Line_0_5.ordinal
            ) {
                outRect.right = spacing
                outRect.left = spacing
            }
        }
    }
}
