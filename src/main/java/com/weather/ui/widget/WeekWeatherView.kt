/*
 * Renders a multi-day forecast chart: for each WeekWeatherPoint it paints a day label, a weather
 * icon, alternating column backgrounds, a gradient temperature bar with its high and low readings,
 * an optional colored strip and a wind value along the bottom. onDraw paints all columns into an
 * offscreen bitmap while cacheDirty is true; on later frames it only copies that bitmap and draws
 * the tooltip over it. Touch down and move events store the column under the finger in touchIndex
 * and request a redraw, and drawTooltip uses that index to place a rounded card beside the bar.
 * The per-point coordinates and columnWidth are read here but never computed, so whoever fills
 * points must also set them and raise cacheDirty.
 */
package com.weather.ui.widget

import ads.util.AdHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.appsinnova.android.bloodpressure.R
import agent.DensityUtils
import com.weather.network.rsp.weather.WeatherInfo
import kotlin.math.max
import kotlin.math.min
import app.weather.model.WeekWeatherPoint

class WeekWeatherView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * When true, column backgrounds stop at the chart bottom and a 6dp strip tinted with each
     * point's aqi color fills the gap below; when false the background itself extends those 6dp
     * and no strip is drawn.
     */
    var roundedBars = false

    /**
     * When true, the first column's day text and high/low temperature text use the t4 color
     * instead of the usual t1/t2 colors.
     */
    var highlightFirst = false

    /**
     * Position in this list decides the alternating background (even indices) and the
     * highlightFirst treatment (index 0), and it is what touchIndex refers to.
     */
    var points = ArrayList<WeekWeatherPoint>()

    /**
     * While true, the next onDraw rebuilds cacheBitmap from points; it is cleared only after a
     * complete rebuild, so callers must set it back to true after changing points, columnWidth or
     * the flags, or the old image keeps being shown.
     */
    var cacheDirty = true

    /**
     * Only assigned inside onDraw's dirty branch; the clean branch reads it, which holds because
     * cacheDirty starts true and is cleared only after this bitmap has been created and painted.
     */
    lateinit var cacheBitmap: Bitmap

    /**
     * Top of the column background area in pixels; with chartHeight the area spans 64dp to 258dp,
     * and the colored strip sits just below it from 258dp to 264dp.
     */
    val chartTop = DensityUtils.dp2pxF(64f)

    val chartHeight = DensityUtils.dp2pxF(194f)

    /**
     * Horizontal size of one column in pixels, starting at 0 and never computed here; backgrounds,
     * strips and touch hit-testing all span barLeft to barLeft + columnWidth, inset by 1dp on each
     * side when drawn.
     */
    var columnWidth = 0f

    /**
     * Its color is reassigned for every column in onDraw, so the color set in init is only a
     * starting value.
     */
    var dayTextPaint = TextPaint()

    var tempPaint = TextPaint()

    var bottomTextPaint = TextPaint()

    /**
     * Fill for the even-index column backgrounds.
     */
    var dayBackPaint = Paint()

    /**
     * Fill for the 16dp band at the view's bottom edge behind the wind values.
     */
    var bottomPaint = Paint()

    /**
     * Recolored with each point's aqi value before the rounded strip under that column is drawn.
     */
    val barPaint = Paint()

    /**
     * The four tip paints are used by drawTooltip both to measure text for the card width and to
     * draw it.
     */
    var tipTitlePaint = TextPaint()

    var tipTempPaint = TextPaint()

    var tipTextPaint = TextPaint()

    var tipDescPaint = TextPaint()

    /**
     * Index into points of the column whose tooltip is shown, or -1 for none; only touch handling
     * sets it and nothing resets it when the finger lifts, so the tooltip stays until another
     * column is touched.
     */
    var touchIndex: Int = -1

    /**
     * Chart text sizes go through applyDimension with sp, so they follow the system font scale,
     * while tooltip sizes come from DensityUtils.dp2pxF.
     */
    init {
        dayTextPaint.color = ContextCompat.getColor(context, R.color.t1)
        dayTextPaint.isAntiAlias = true
        dayTextPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
        // Centered alignment makes the x passed in onDraw (barBottom) the middle of the text.
        dayTextPaint.textAlign = Paint.Align.CENTER
        dayTextPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        tempPaint.color = ContextCompat.getColor(context, R.color.t2)
        tempPaint.isAntiAlias = true
        tempPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        tempPaint.textAlign = Paint.Align.CENTER

        bottomTextPaint.color = ContextCompat.getColor(context, R.color.t3)
        bottomTextPaint.isAntiAlias = true
        bottomTextPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
        bottomTextPaint.textAlign = Paint.Align.CENTER

        dayBackPaint.color = ContextCompat.getColor(context, R.color.day_back_rect)

        bottomPaint.color = ContextCompat.getColor(context, R.color.c2)

        tipTitlePaint.color = ContextCompat.getColor(context, R.color.t1)
        tipTitlePaint.isAntiAlias = true
        tipTitlePaint.textSize = DensityUtils.dp2pxF(16f)
        // Tooltip rows are drawn from the card's left edge plus 10dp, hence left alignment.
        tipTitlePaint.textAlign = Paint.Align.LEFT
        tipTitlePaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        tipTempPaint.color = ContextCompat.getColor(context, R.color.t1)
        tipTempPaint.isAntiAlias = true
        tipTempPaint.textSize = DensityUtils.dp2pxF(20f)
        tipTempPaint.textAlign = Paint.Align.LEFT

        tipTextPaint.color = ContextCompat.getColor(context, R.color.white)
        tipTextPaint.isAntiAlias = true
        tipTextPaint.textSize = DensityUtils.dp2pxF(10f)
        // Centered because the label is drawn at the pill's center x.
        tipTextPaint.textAlign = Paint.Align.CENTER

        tipDescPaint.color = ContextCompat.getColor(context, R.color.t1)
        tipDescPaint.isAntiAlias = true
        tipDescPaint.textSize = DensityUtils.dp2pxF(14f)
        tipDescPaint.textAlign = Paint.Align.LEFT
    }

    /**
     * Rebuilds the bitmap only while cacheDirty is set, otherwise reuses it, then draws the
     * tooltip on the real canvas every time. Any exception, including bitmap creation failing when
     * the view has zero width or height, is caught and printed, and that frame shows no chart.
     */
    @SuppressLint("DrawAllocation", "ResourceAsColor")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            if (cacheDirty) {
                // A new bitmap of the current view size is allocated on each rebuild, so a size
                // change is picked up only once cacheDirty is raised again.
                cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                cacheBitmap.eraseColor(Color.TRANSPARENT)

                val cacheCanvas = Canvas(cacheBitmap)

                // With no points the method returns before drawing the bitmap or tooltip and
                // leaves cacheDirty true, so the next frame tries again.
                if (points.isEmpty()) {
                    return
                }

                // Extra height given to background rects when roundedBars is off, matching the 6dp
                // strip drawn in that place when it is on.
                val bottomRectOffset = DensityUtils.dp2pxF(6f)
                var offset = 0

                points.forEach {
                    // offset is a manual counter so each column knows its index inside forEach.
                    val index = offset++

                    // day
                    if (highlightFirst && index == 0) {
                        // Color is set in both branches because the paint is shared by all
                        // columns; without the reset every column after the first would keep t4.
                        dayTextPaint.color = ContextCompat.getColor(context, R.color.t4)
                    } else {
                        dayTextPaint.color = ContextCompat.getColor(context, R.color.t1)
                    }
                    // barBottom serves as the column's center x here and for the icon,
                    // temperatures and wind text; the baseline sits 9.5dp + 2dp = 11.5dp from the
                    // top.
                    cacheCanvas.drawText(
                        it.time,
                        it.barBottom,
                        DensityUtils.dp2pxF(19f) / 2 + DensityUtils.dp2pxF(2f),
                        dayTextPaint
                    )
                    // weather
                    val drawable = resources.getDrawable(it.weatherRes, null)
                    // Icon is a 32dp square centered on barBottom, spanning 24dp to 56dp from the
                    // top, just above chartTop at 64dp.
                    drawable.bounds = Rect(
                        (it.barBottom.toInt() - DensityUtils.dp2pxF(16f).toInt()),
                        DensityUtils.dp2pxF(24f).toInt(),
                        (it.barBottom.toInt() + DensityUtils.dp2pxF(16f).toInt()),
                        DensityUtils.dp2pxF(56f).toInt()
                    )
                    drawable.draw(cacheCanvas)
                    // rect
                    if (index % 2 == 0) {
                        // Only even-index columns (0, 2, 4, ...) get a background, giving
                        // alternating stripes; the two branches differ only in whether the rect
                        // reaches 6dp below the chart.
                        if (roundedBars) {
                            cacheCanvas.drawRect(
                                it.barLeft + DensityUtils.dp2pxF(1f),
                                chartTop,
                                it.barLeft + columnWidth - DensityUtils.dp2pxF(1f),
                                chartTop + chartHeight,
                                dayBackPaint
                            )
                        } else {
                            cacheCanvas.drawRect(
                                it.barLeft + DensityUtils.dp2pxF(1f),
                                chartTop,
                                it.barLeft + columnWidth - DensityUtils.dp2pxF(1f),
                                chartTop + chartHeight + bottomRectOffset,
                                dayBackPaint
                            )
                        }
                    }
                    // temperature bar
                    val bounds = it.bounds
                    // A fresh paint per column because it may carry that column's own gradient
                    // shader.
                    val paint = Paint()
                    paint.isAntiAlias = true
                    // Zero-height bounds mean the high and low map to the same y, so a 3dp dot in
                    // minTempColor takes the place of the bar.
                    if (bounds.top == bounds.bottom) {
                        paint.color = it.minTempColor
                        cacheCanvas.drawCircle(
                            bounds.centerX(),
                            bounds.centerY(),
                            DensityUtils.dp2pxF(3f),
                            paint
                        )
                    } else {
                        val radius = DensityUtils.dp2pxF(3f)
                        val radii =
                            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                        // Gradient runs vertically from minTempColor at bounds.top to maxTempColor
                        // at bounds.bottom; CLAMP keeps the end colors outside that span.
                        paint.shader = LinearGradient(
                            bounds.centerX(),
                            bounds.top,
                            bounds.centerX(),
                            bounds.bottom,
                            it.minTempColor,
                            it.maxTempColor,
                            Shader.TileMode.CLAMP
                        )
                        val path = Path()
                        // All eight radii are 3dp, so every corner of the bar is rounded.
                        path.addRoundRect(bounds, radii, Path.Direction.CW)
                        cacheCanvas.drawPath(path, paint)
                    }

                    // temperature
                    if (highlightFirst && index == 0) {
                        // Reset in both branches for the same shared-paint reason as the day text.
                        tempPaint.color = ContextCompat.getColor(context, R.color.t4)
                    } else {
                        tempPaint.color = ContextCompat.getColor(context, R.color.t2)
                    }
                    // The high is drawn at y = barTop and the low at y = barRight, both centered
                    // on barBottom. Stored values are treated as Fahrenheit: shown as is for
                    // UNIT_F, otherwise converted with (F - 32) * 5 / 9 and rounded, so 77 becomes
                    // 45 * 5 / 9 = 25°.
                    cacheCanvas.drawText(
                        "${
                            if (WeatherInfo.weatherUnitF == WeatherInfo.UNIT_F) it.maxTemperature else {
                                AdHelper.roundDoubleToInt(((it.maxTemperature - 32) * 5) / 9.0)
                            }
                        }°",
                        it.barBottom,
                        it.barTop,
                        tempPaint
                    )
                    cacheCanvas.drawText(
                        "${
                            if (WeatherInfo.weatherUnitF == WeatherInfo.UNIT_F) it.minTemperature else {
                                AdHelper.roundDoubleToInt(((it.minTemperature - 32) * 5) / 9.0)
                            }
                        }°",
                        it.barBottom,
                        it.barRight,
                        tempPaint
                    )
                    // bottom rect
                    if (roundedBars) {
                        // Radii are x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left, so only the two top corners get the 2dp rounding.
                        val rectRadius = DensityUtils.dp2pxF(2f)
                        val radii = floatArrayOf(rectRadius, rectRadius, rectRadius, rectRadius, 0f, 0f, 0f, 0f)
                        // aqi holds a color int here, tinting the strip per column.
                        barPaint.color = it.aqi
                        val rect = RectF(
                            it.barLeft + DensityUtils.dp2pxF(1f),
                            chartTop + chartHeight,
                            it.barLeft + columnWidth - DensityUtils.dp2pxF(1f),
                            chartTop + chartHeight + DensityUtils.dp2pxF(6f)
                        )
                        val barPath = Path()
                        barPath.addRoundRect(rect, radii, Path.Direction.CW)
                        cacheCanvas.drawPath(barPath, barPaint)
                    }
                    // bottom rect
                    cacheCanvas.drawRect(
                        it.barLeft + DensityUtils.dp2pxF(1f),
                        height - DensityUtils.dp2pxF(16f),
                        it.barLeft + columnWidth - DensityUtils.dp2pxF(1f),
                        height.toFloat(),
                        bottomPaint
                    )
                    // bottom wind text
                    cacheCanvas.drawText(
                        "${it.wind}",
                        it.barBottom,
                        height.toFloat() - DensityUtils.dp2pxF(6f),
                        bottomTextPaint
                    )
                }

                // The bitmap has the view's size and is drawn unscaled at the origin, so it covers
                // the view exactly.
                canvas?.drawBitmap(cacheBitmap, 0f, 0f, null)
                // Cleared only after every column is painted; if a draw throws, the flag stays
                // true and the next frame rebuilds.
                cacheDirty = false
            } else {
                canvas?.drawBitmap(cacheBitmap, 0f, 0f, null)
            }
            // Drawn outside the cache so that moving the touch only needs an invalidate, not a
            // rebuild.
            drawTooltip(canvas) // 绘制提示
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Draws nothing while touchIndex is -1; otherwise touchIndex must be a valid index into
     * points. The card is sized from measured text, placed beside the touched bar, then painted as
     * a blurred shadow, a fill, a 1dp stroke and its text rows.
     */
    @SuppressLint("ResourceAsColor")
    fun drawTooltip(canvas: Canvas?) {
        val paint = Paint()
        if (touchIndex != -1) {
            // shadow
            paint.color = ContextCompat.getColor(context, R.color.day_tip_shadow_color)
            paint.maskFilter = BlurMaskFilter(DensityUtils.dp2pxF(20f), BlurMaskFilter.Blur.NORMAL)
            val point = points[touchIndex]
            val textRect = Rect()
            tipTextPaint.getTextBounds(point.label, 0, point.label.length, textRect)
            // First row width is the label pill (text plus 16dp padding) plus the title; at
            // density 1, a 30px label and a 40px title give 46 + 40 = 86px.
            val left = textRect.width() + DensityUtils.dp2pxF(16f)
            tipTitlePaint.getTextBounds(point.time, 0, point.time.length, textRect)
            val right = textRect.width()
            tipDescPaint.getTextBounds(point.windDesc, 0, point.windDesc.length, textRect)
            val desc = DensityUtils.dp2pxF(6f) + textRect.width()
            tipTempPaint.getTextBounds(
                point.describeTemperatureRange(),
                0,
                point.describeTemperatureRange().length, textRect
            )
            val tl = textRect.width()
            var contentWidth = Math.max(left + right, desc).toInt()
            contentWidth = Math.max(contentWidth, tl)
            // Card width is 20dp of padding plus the widest row, never under 110dp; at density 1,
            // rows of 86, 76 and 60px give max(106, 110) = 110.
            val realTipWidth = max(DensityUtils.dp2pxF(20f) + contentWidth, DensityUtils.dp2pxF(110f))
            val realTipHeight = DensityUtils.dp2pxF(100f)
            val radius = DensityUtils.dp2pxF(18f)
            val path = Path()
            val rect: RectF
            var radii: FloatArray
            // The card opens to the right of barLeft when the space to the right edge exceeds its
            // width, otherwise it ends at barLeft. Vertically it hangs below the bar's center when
            // there is room, otherwise it sits above. The corner touching that anchor point gets
            // radius 0.
            rect = if (width - points[touchIndex].barLeft > realTipWidth) {
                // Square bottom-left corner, kept when the card sits above the center; replaced
                // just below when it hangs down.
                radii = floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    0f,
                    0f
                )
                if (height - points[touchIndex].bounds.centerY() > realTipHeight) {
                    // Square top-left corner for a card hanging down-right from (barLeft,
                    // centerY).
                    radii = floatArrayOf(
                        0f,
                        0f,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius
                    )
                    RectF(
                        points[touchIndex].barLeft,
                        points[touchIndex].bounds.centerY(),
                        points[touchIndex].barLeft + realTipWidth,
                        points[touchIndex].bounds.centerY() + realTipHeight
                    )
                } else {
                    RectF(
                        points[touchIndex].barLeft,
                        points[touchIndex].bounds.centerY() - realTipHeight,
                        points[touchIndex].barLeft + realTipWidth,
                        points[touchIndex].bounds.centerY()
                    )
                }
            } else {
                // Square bottom-right corner for a card ending at barLeft above the center.
                radii = floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    0f,
                    0f,
                    radius,
                    radius
                )
                if (height - points[touchIndex].bounds.centerY() > realTipHeight) {
                    // Square top-right corner for a card hanging down-left from the anchor.
                    radii = floatArrayOf(
                        radius,
                        radius,
                        0f,
                        0f,
                        radius,
                        radius,
                        radius,
                        radius
                    )
                    RectF(
                        points[touchIndex].barLeft - realTipWidth,
                        points[touchIndex].bounds.centerY(),
                        points[touchIndex].barLeft,
                        points[touchIndex].bounds.centerY() + realTipHeight
                    )
                } else {
                    RectF(
                        points[touchIndex].barLeft - realTipWidth,
                        points[touchIndex].bounds.centerY() - realTipHeight,
                        points[touchIndex].barLeft,
                        points[touchIndex].bounds.centerY()
                    )
                }
            }
            // the shadow is drawn 14px below the tooltip
            path.addRoundRect(RectF(rect.left, rect.top + 14, rect.right, rect.bottom + 14), radii, Path.Direction.CW)
            canvas?.drawPath(path, paint)

            val pointA = points[touchIndex]
            // background
            paint.style = Paint.Style.FILL
            paint.color = ContextCompat.getColor(context, R.color.c1_1_start)
            // The mask filter must be removed, or the fill and stroke would be blurred like the
            // shadow.
            paint.maskFilter = null
            val bounds = rect
            val backgroundPath = Path()
            // Shadow, fill and stroke share the same radii, so the square anchor corner lines up
            // in all three.
            backgroundPath.addRoundRect(bounds, radii, Path.Direction.CW)
            canvas?.drawPath(backgroundPath, paint)
            //stroke
            val stokenPath = Path()
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = DensityUtils.dp2pxF(1f)
            paint.color = ContextCompat.getColor(context, R.color.c3)
            stokenPath.addRoundRect(rect, radii, Path.Direction.CW)
            // Text rows follow at baselines 28dp (title), 58dp (temperature range) and 80dp (wind
            // description) below the card top, each 10dp in from its left edge, within the 100dp
            // height.
            canvas?.drawPath(stokenPath, paint)

            // title
            canvas?.drawText(pointA.time, rect.left + DensityUtils.dp2pxF(10f), rect.top + radius + DensityUtils.dp2pxF(10f), tipTitlePaint)
            // level
            if (TextUtils.isEmpty(pointA.label).not()) {
                // The pill starts 4dp after the title (card left + 10dp + title width), is the
                // label width plus 16dp wide, spans 12dp to 30dp below the card top and is filled
                // with the aqi color.
                val tr = Rect()
                tipTitlePaint.getTextBounds(pointA.time, 0, pointA.time.length, tr)
                val lw = tr.width()
                tipTextPaint.getTextBounds(pointA.label, 0, pointA.label.length, tr)
                val sw = tr.width()
                val ls = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                val rf = RectF(
                    rect.left + DensityUtils.dp2pxF(10f) + lw + DensityUtils.dp2pxF(4f),
                    rect.top + DensityUtils.dp2pxF(12f),
                    rect.left + DensityUtils.dp2pxF(10f) + lw + DensityUtils.dp2pxF(4f) + sw + DensityUtils.dp2pxF(16f),
                    rect.top + DensityUtils.dp2pxF(12f) + DensityUtils.dp2pxF(18f)
                )
                val p = Path()
                p.addRoundRect(rf, ls, Path.Direction.CW)
                val labelPaint = Paint()
                labelPaint.style = Paint.Style.FILL_AND_STROKE
                labelPaint.isAntiAlias = true
                labelPaint.color = pointA.aqi
                canvas?.drawPath(p, labelPaint)
                // The +3dp moves the baseline down so the 10dp text sits near the pill's vertical
                // middle.
                canvas?.drawText(pointA.label, rf.centerX(), rf.centerY() + DensityUtils.dp2pxF(3f), tipTextPaint)
            }
            // temp
            canvas?.drawText(pointA.describeTemperatureRange(), rect.left + DensityUtils.dp2pxF(10f), rect.top + DensityUtils.dp2pxF(10f) + radius + DensityUtils.dp2pxF(30f), tipTempPaint)
            // desc
            canvas?.drawText(pointA.windDesc, rect.left + DensityUtils.dp2pxF(10f), rect.top + DensityUtils.dp2pxF(10f) + radius + DensityUtils.dp2pxF(52f), tipDescPaint)
        }
    }

    /**
     * EXACTLY sizes are used as given; AT_MOST takes min(75, limit) and UNSPECIFIED takes 75 raw
     * pixels, so AT_MOST 300 measures as 75 and the chart content, which reaches about 264dp, is
     * clipped unless an exact size is given.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultWidth = 75
        val defaultHeight = 75
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val width = when (widthMode) {
            View.MeasureSpec.EXACTLY -> widthSize
            View.MeasureSpec.AT_MOST -> min(defaultWidth, widthSize)
            else -> defaultWidth
        }
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val height = when (heightMode) {
            View.MeasureSpec.EXACTLY -> heightSize
            View.MeasureSpec.AT_MOST -> min(defaultHeight, heightSize)
            else -> defaultHeight
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Once points exist, down and move are always consumed; returning true keeps the move events
     * coming. Other actions return the base View result.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val onTouchEvent = super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
            if (points.size == 0) return super.onTouchEvent(event)
            // The first column whose span holds x wins; both ends are inclusive, so an x on a
            // shared edge picks the lower index. If none match, touchIndex keeps its previous
            // value.
            for (i in 0 until points.size) {
                if (event.x >= points[i].barLeft && event.x <= points[i].barLeft + columnWidth) {
                    touchIndex = i
                    break
                }
            }
            // Only the tooltip changes, so the redraw reuses the cached bitmap unless cacheDirty
            // was raised.
            postInvalidate()
            return true
        }
        return onTouchEvent
    }

}
