package com.obvivex.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * A progress ring: the track runs endAngle degrees clockwise from startAngle (0 is three o'clock),
 * and the progress (a percentage, held to 0..100) fills that share of it in the progress colour,
 * over a faint track of the same colour. setProgress can animate from the current progress.
 */
class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val oval = RectF()
    private var progressColor = 0xFF000000.toInt()
    private var startAngle = -90
    private var endAngle = 360
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun setProgressColor(color: Int) {
        progressColor = color
        invalidate()
    }

    fun setStartAngle(angle: Int) {
        startAngle = angle
        invalidate()
    }

    fun setEndAngle(angle: Int) {
        endAngle = angle
        invalidate()
    }

    fun setCap(cap: Paint.Cap) {
        paint.strokeCap = cap
        invalidate()
    }

    fun setProgress(progress: Float, animate: Boolean) {
        // A step target of 0 gives NaN or infinity; NaN counts as no progress.
        val target = if (progress.isNaN()) 0f else progress.coerceIn(0f, 100f)
        animator?.cancel()
        if (animate) {
            animator = ValueAnimator.ofFloat(this.progress, target).apply {
                duration = 600
                addUpdateListener {
                    this@CircleProgressView.progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            this.progress = target
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val diameter = minOf(width, height) - paint.strokeWidth
        oval.set(
            (width - diameter) / 2, (height - diameter) / 2,
            (width + diameter) / 2, (height + diameter) / 2
        )
        paint.color = ColorUtils.setAlphaComponent(progressColor, 0x33)
        canvas.drawArc(oval, startAngle.toFloat(), endAngle.toFloat(), false, paint)
        if (progress > 0f) {
            paint.color = progressColor
            canvas.drawArc(oval, startAngle.toFloat(), endAngle * progress / 100f, false, paint)
        }
    }
}
