/*
 * Draws its text as an outline. Setting strokeWidth switches the text paint to a round-joined
 * stroke, onMeasure adds the stroke width to both dimensions, and onDraw shifts drawing by half of
 * it so the outline fits.
 */
package com.obvivex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class HollowTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onDraw(canvas: Canvas) {
        if (canvas == null) {
            return
        }
        // 平移半个描边宽度，避免描边被裁掉
        val offset = paint.strokeWidth / 2
        canvas.save()
        canvas.translate(offset, offset)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a strokeWidth of 6.5f adds 6 px to width and height because toInt truncates,
        // while onDraw offsets by 3.25 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            measuredWidth + paint.strokeWidth.toInt(),
            measuredHeight + paint.strokeWidth.toInt()
        )
    }

    var strokeWidth: Float
        get() {
            return paint.strokeWidth
        }
        set(value) {
            setShadowLayer(value, 0f, 0f, 0)
            paint.strokeWidth = value
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
        }

}
