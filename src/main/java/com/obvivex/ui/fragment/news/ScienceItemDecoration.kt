/*
 * Adds rightSpacing to the right edge of every item view, leaving the other three offsets
 * untouched.
 */
package com.obvivex.ui.fragment.news

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScienceItemDecoration(val rightSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = rightSpacing
    }
}
