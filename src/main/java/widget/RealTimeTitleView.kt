/*
 * Draws a tab title as centred text with 10 dp of side padding, plus a red dot near its top right
 * corner while setRed has it on. The title strip's onSelected and onDeselected only set the view's
 * selected state. Scroll progress through onLeave and onEnter is ignored.
 */
package widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import agent.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A text title of the information tab's title strip: selected while its page shows, and able to
 * show a small red dot at its top right ([setRed]).
 */
class RealTimeTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    private var showRed = false
    private val redPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val dotRadius = DensityUtils.dp2px(context, 3).toFloat()

    init {
        gravity = Gravity.CENTER
        val horizontal = DensityUtils.dp2px(context, 10)
        setPadding(horizontal, 0, horizontal, 0)
    }

    fun setRed(show: Boolean) {
        // Redraws only when the dot state actually changes.
        if (showRed != show) {
            showRed = show
            invalidate()
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        isSelected = false
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showRed) {
            // The dot's centre sits two radii in from the right edge and from the top. At 3 px per
            // dp the radius is 9 px, so the centre is 18 px in from each edge and the dot stays 9
            // px clear of them.
            canvas.drawCircle(width - dotRadius * 2, dotRadius * 2, dotRadius, redPaint)
        }
    }
}
