/*
 * Makes Data_Line_80 rows span the full grid width and gives every other position one column.
 * While the data list is empty, every span is one.
 */
package com.obvivex.ui.fragment.news

import androidx.recyclerview.widget.GridLayoutManager
import com.obvivex.model.DataType
import com.obvivex.ui.adapter.RecipeAdapter

class RecipeSpanSizeLookup(
    val adapter: RecipeAdapter, val layoutManager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (adapter.data.size > 0 && adapter.data[position].type == DataType.Data_Line_80) {
            layoutManager.spanCount
        } else {
            1
        }
    }

}
