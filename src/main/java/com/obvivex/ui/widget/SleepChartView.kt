/*
 * Draws a sleep chart: a left axis and three horizontal lines split the view into equal bands,
 * then each event becomes a filled rectangle in the band matching its confidence, running from
 * where the previous one ended to its timestamp scaled between startTime and endTime. onDraw reads
 * events and both times on every pass.
 */
package com.obvivex.ui.widget

import agent.DensityUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.appsinnova.android.bloodpressure.R
import com.obvivex.db.entity.SleepClassifyEventEntity
import kotlin.math.max

class SleepChartView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0, 0) {
    val paint = Paint()
    val axisColor: Int = ContextCompat.getColor(context, R.color.c3)
    val lowColor: Int = Color.parseColor("#669F44F8")
    val midColor: Int = Color.parseColor("#B39F44F8")
    val highColor: Int = Color.parseColor("#FF9F44F8")
    val events = arrayListOf<SleepClassifyEventEntity>()
    var startTime = 0L
    var endTime = 0L

    //绘制流程
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画坐标轴线
        if (canvas != null) {
            paint.reset()
            paint.color = axisColor
            paint.strokeWidth = DensityUtils.dp2px(this, 1).toFloat()
            val parts = height / 3f
            canvas.drawLine(0f, 0f, 0f, height.toFloat(), paint)
            for (i in 1..3) {
                canvas.drawLine(0f, i * parts, width.toFloat(), i * parts, paint)
            }
            // The grid is drawn even when the range is empty; returning here keeps sleepInt
            // positive for the x scaling below.
            if (startTime >= endTime) {
                return
            }
            paint.reset()
            val sleepInt = endTime - startTime
            var startX = 0f
            var startY = 0f
            // Confidence below 33 fills the top band, 33 to 66 the middle band, and above 66 the
            // bottom band.
            events.forEachIndexed { index, sleepClassifyEventEntity ->
                if (sleepClassifyEventEntity.confidence < 33) {
                    paint.color = lowColor
                    startY = 0f
                } else if (sleepClassifyEventEntity.confidence in 33..66) {
                    paint.color = midColor
                    startY = parts
                } else {
                    paint.color = highColor
                    startY = parts * 2
                }
                // The last event always reaches the right edge, whatever its timestamp.
                val endX = if (index == events.size - 1) {
                    width.toFloat()
                } else {
                    // Example: a range of 0 to 28,800,000, width 800 and timestamp 7,200,000 give
                    // endX 200; timestamps before startTime clamp to 0.
                    max(
                        0F,
                        sleepClassifyEventEntity.timestamp
                            .toFloat() - startTime
                    ) / sleepInt * width
                }
                // Truncated to whole pixels; startX advances by the same amount, so each rectangle
                // starts where the previous one ended.
                val rectWidth = (endX - startX).toInt()
                canvas.drawRect(startX, startY, startX + rectWidth, startY + parts, paint)
                startX += rectWidth
            }
        }
    }
}
