/*
 * Draws a divider strip of dividerHeight pixels above every item whose adapter position is at
 * least headerCount (1), so the first item never gets one. getItemOffsets reserves the strip as
 * top space on each such item, and onDraw paints the same band. With a null dividerColor the space
 * is still reserved but left unpainted.
 */
package com.obvivex.ui.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalDivideLineItemDecoration(
    val context: Context,
    private val dividerHeight: Int,
    dividerColor: Int?
) : RecyclerView.ItemDecoration() {
    private var headerCount = 1

    /**
     * Null when no color is given, which makes onDraw return at once.
     */
    private val dividerPaint = dividerColor?.let {
        Paint().apply {
            color = it
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        val lastPosition = itemCount - 1
        // Example: with dividerHeight 2, position 0 gets no offset and position 3 gets 2 pixels of
        // top space. A view with NO_POSITION (-1) also gets none.
        if (position >= headerCount) {
            outRect.top = dividerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        dividerPaint ?: return

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position >= headerCount) {
                // 绘制，有header的时候，第一条装饰线不绘制。
                val left = 0 + child.left
                val right = 0 + child.right
                // The rectangle spans from dividerHeight above the child's top edge down to that
                // edge, which is the space getItemOffsets reserved.
                val top = child.top - dividerHeight
                val bottom = child.top
                dividerPaint?.let {
                    canvas.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        it
                    )
                }
            }
        }
    }
}
