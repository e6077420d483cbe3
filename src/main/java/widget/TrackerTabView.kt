package widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title of the tracker's title strip: [text] drawn at [textSize] px in [textColor], with the
 * part of it over the selected pill drawn in [clipColor]. The clipped part follows the pager: the
 * whole title while its page shows, a share of it while the pages scroll.
 */
class TrackerTabView(context: Context) : View(context), IPagerTitleView {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var clipPercent = 0f

    /**
     * text and textSize change the measured size, so their setters request a layout. The colour
     * setters only redraw.
     */
    var text: String = ""
        set(value) { field = value; requestLayout(); invalidate() }
    var textSize: Int = 0
        set(value) { field = value; paint.textSize = value.toFloat(); requestLayout(); invalidate() }
    var textColor: Int = Color.BLACK
        set(value) { field = value; invalidate() }
    var clipColor: Int = Color.WHITE
        set(value) { field = value; invalidate() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paint.measureText(text).toInt() + paddingRight
        // ascent is negative, so descent − ascent is the full line height.
        val height = paddingTop + (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt() + paddingBottom
        // resolveSize keeps an exact size from the parent and caps this size at an at-most limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val x = (width - paint.measureText(text)) / 2
        // Centres the text box vertically. With height 40, ascent −30 and descent 8: y = (40 − 8 +
        // 30) / 2 = 31, so the box spans 1 to 39.
        val y = (height - paint.fontMetrics.descent - paint.fontMetrics.ascent) / 2
        paint.color = textColor
        canvas.drawText(text, x, y, paint)
        // At 0 the second pass is skipped. Otherwise only the left share of the width gets
        // clipColor, e.g. 40% at 0.4.
        if (clipPercent > 0f) {
            // save and restore keep the clip from reaching later drawing on this canvas.
            canvas.save()
            canvas.clipRect(0f, 0f, width * clipPercent, height.toFloat())
            paint.color = clipColor
            canvas.drawText(text, x, y, paint)
            canvas.restore()
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        clipPercent = 1f
        invalidate()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        clipPercent = 0f
        invalidate()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float) {
        // The highlight shrinks from full to none as leavePercent goes from 0 to 1. The entering
        // tab grows in the opposite direction.
        clipPercent = 1f - leavePercent
        invalidate()
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float) {
        clipPercent = enterPercent
        invalidate()
    }
}
