/*
 * Gives every news row top and bottom spacing, and adds left and right insets for rows of view
 * type DataType.AD1. The holder is found through the fragment's binding, so no offset is set while
 * that binding is null.
 */
package com.obvivex.ui.fragment.news

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.model.DataType

class NewsItemDecoration(
    val fragment: NewsFragment,
    val horizontalSpacing: Int,
    val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val binding = fragment.binding
        binding?.recyclerView?.let {
            // A view with no containing holder keeps a zero rect.
            it.findContainingViewHolder(view)?.let {
                if (it is BaseViewHolder && it.itemViewType == DataType.AD1.ordinal) {
                    outRect.left = horizontalSpacing
                    outRect.right = horizontalSpacing
                }
                outRect.top = verticalSpacing
                outRect.bottom = verticalSpacing
            }
        }
    }
}
