/*
 * Draws a chart of weather points laid out as side-by-side columns, with texts, an icon, striped
 * backgrounds, a filled area under a line through the points, and a bottom wind band. That static
 * chart is rendered into a bitmap cache while needsRedraw is true, and later frames reuse the
 * bitmap. Touch down and move events store the column under the finger in touchIndex and
 * invalidate the view. onDraw then paints a highlighted point and a rounded tooltip straight onto
 * the canvas each frame, outside the cache.
 */
package com.weather.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.weather.model.DayWeatherPoint
import ads.util.AdHelper
import com.appsinnova.android.bloodpressure.R
import agent.DensityUtils
import com.weather.network.rsp.weather.WeatherInfo
import kotlin.math.max
import kotlin.math.min

class DayWeatherView : View {

    /**
     * Points are used in list order: pointX is a column's left edge for bars and touch tests,
     * pointRadius is the x used for texts, icon and line, and pointY is the line vertex height.
     */
    var mPoints = arrayListOf<DayWeatherPoint>()
    /**
     * Width of each column, used for the bars and for touch hit-testing; while it is 0, a touch
     * matches a column only at its exact left edge.
     */
    var itemWidth = 0f
    /**
     * When true, the odd-column backgrounds stop at barTop + barHeight and a 6dp strip in each
     * point's aqi colour is drawn beneath them; when false, the backgrounds run 6dp further down
     * and there is no strip.
     */
    var roundedBars = false

    /**
     * Cleared after a full render, so a change to mPoints or to a paint shows up only after this
     * is set true again and the view is redrawn.
     */
    var needsRedraw = true
    /**
     * Column backgrounds span 68dp to 188dp from the top, and the filled area under the line ends
     * at that lower edge.
     */
    val barTop = DensityUtils.dp2pxF(68f)
    val barHeight = DensityUtils.dp2pxF(120f)
    /**
     * Created at the start of every full render, before the empty-list check, so it exists once
     * onDraw has run with needsRedraw true.
     */
    lateinit var mCacheBitMap: Bitmap
    var dateTextPaint = TextPaint()
    var tempTextPaint = TextPaint()
    var iconTextPaint = TextPaint()
    var barBackgroundPaint = Paint()
    var bottomBarPaint = Paint()
    val linePaint = Paint()
    val roundBarPaint = Paint()

    var titlePaint = TextPaint()
    var bigTempPaint = TextPaint()
    var tipTextPaint = TextPaint()
    var subTextPaint = TextPaint()

    val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)



    /**
     * -1 means nothing is selected; any other value must be a valid index into mPoints, because
     * onDraw reads mPoints with it on every frame.
     */
    var touchIndex = -1

    /**
     * Date, temperature and wind paints are sized in sp, so they follow the user's font scale; the
     * tooltip paints are sized in dp and do not.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dateTextPaint.color = ContextCompat.getColor(context, R.color.t1)
        dateTextPaint.isAntiAlias = true
        dateTextPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            13f,
            resources.displayMetrics
        )
        dateTextPaint.textAlign = Paint.Align.CENTER
        dateTextPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        tempTextPaint.color = ContextCompat.getColor(context, R.color.t2)
        tempTextPaint.isAntiAlias = true
        tempTextPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f,
            resources.displayMetrics
        )
        tempTextPaint.textAlign = Paint.Align.CENTER

        titlePaint.color = ContextCompat.getColor(context, R.color.t1)
        titlePaint.isAntiAlias = true
        titlePaint.textSize = DensityUtils.dp2pxF(16f)
        titlePaint.textAlign = Paint.Align.LEFT
        titlePaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        bigTempPaint.color = ContextCompat.getColor(context, R.color.t1)
        bigTempPaint.isAntiAlias = true
        bigTempPaint.textSize = DensityUtils.dp2pxF(20f)
        bigTempPaint.textAlign = Paint.Align.LEFT

        tipTextPaint.color = ContextCompat.getColor(context, R.color.white)
        tipTextPaint.isAntiAlias = true
        tipTextPaint.textSize = DensityUtils.dp2pxF(10f)
        tipTextPaint.textAlign = Paint.Align.CENTER

        subTextPaint.color = ContextCompat.getColor(context, R.color.t1)
        subTextPaint.isAntiAlias = true
        subTextPaint.textSize = DensityUtils.dp2pxF(14f)
        subTextPaint.textAlign = Paint.Align.LEFT


        iconTextPaint.color = ContextCompat.getColor(context, R.color.t3)
        iconTextPaint.isAntiAlias = true
        iconTextPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            10f,
            resources.displayMetrics
        )
        iconTextPaint.textAlign = Paint.Align.CENTER

        barBackgroundPaint.color = ContextCompat.getColor(context, R.color.day_back_rect)
        bottomBarPaint.color = ContextCompat.getColor(context, R.color.c2)

        // The stroke width is in raw pixels, not dp.
        linePaint.strokeWidth = 3f
        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true
        linePaint.color = ContextCompat.getColor(context, R.color.day_weather_line)

        // No colour is set here, so the area under the line is filled with whatever colour this
        // paint holds when onDraw runs.
        pointPaint.strokeWidth = 2f
        pointPaint.style = Paint.Style.FILL_AND_STROKE
        pointPaint.isAntiAlias = true
    }

    @SuppressLint("DrawAllocation", "ResourceAsColor")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (needsRedraw) {
            // A new bitmap matching the current view size is made on each full render.
            mCacheBitMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            mCacheBitMap.eraseColor(Color.TRANSPARENT)
            val alphaCanvas = Canvas(mCacheBitMap)
            val path = Path()
            val linePath = Path()
            // With no points, the method returns before anything reaches the canvas, so
            // needsRedraw stays true and no tooltip is drawn.
            if (mPoints.isNullOrEmpty()) return
            mPoints.forEachIndexed { index, dayWeatherPoint ->
                val x = dayWeatherPoint.pointRadius
                // Baseline at 9.5dp + 2dp = 11.5dp from the top.
                alphaCanvas.drawText(
                    dayWeatherPoint.time,
                    x,
                    DensityUtils.dp2pxF(19f) / 2 + DensityUtils.dp2pxF(2f),
                    dateTextPaint
                )
                val drawable = resources.getDrawable(dayWeatherPoint.weatherRes, null)
                // The icon fills a 32dp square centred on x, spanning y 24dp to 56dp.
                drawable.setBounds(
                    x.toInt() - DensityUtils.dp2pxF(16f).toInt(),
                    DensityUtils.dp2pxF(24f).toInt(),
                    x.toInt() + DensityUtils.dp2pxF(16f).toInt(),
                    DensityUtils.dp2pxF(56f).toInt()
                )
                drawable.draw(alphaCanvas)

                // The value is drawn 12dp above the point; unless the unit is F, it is converted
                // from Fahrenheit, e.g. 77 gives (77 - 32) * 5 / 9.0 = 25.0, which is passed to
                // AdHelper.roundDoubleToInt.
                alphaCanvas.drawText(
                    buildString {
                        append(
                            if (WeatherInfo.weatherUnitF == WeatherInfo.UNIT_F) {
                                dayWeatherPoint.temperature
                            } else {
                                (AdHelper.roundDoubleToInt((dayWeatherPoint.temperature - 32) * 5 / 9.0))
                            }
                        )
                        append('\u00B0')
                    },
                    dayWeatherPoint.pointRadius,
                    dayWeatherPoint.pointY - DensityUtils.dp2pxF(12f),
                    tempTextPaint
                )

                // Only odd indices (1, 3, 5…) get a background, giving alternating stripes inset
                // by 1dp on each side.
                if (index % 2 != 0) {
                    if (roundedBars) {
                        alphaCanvas.drawRect(
                            dayWeatherPoint.pointX + DensityUtils.dp2pxF(1f),
                            barTop,
                            dayWeatherPoint.pointX + itemWidth - DensityUtils.dp2pxF(1f),
                            barTop + barHeight,
                            barBackgroundPaint
                        )
                    } else {
                        alphaCanvas.drawRect(
                            dayWeatherPoint.pointX + DensityUtils.dp2pxF(1f),
                            barTop,
                            dayWeatherPoint.pointX + itemWidth - DensityUtils.dp2pxF(1f),
                            barTop + barHeight + DensityUtils.dp2pxF(6f),
                            barBackgroundPaint
                        )
                    }
                }
                // 画线
                if (index == 0) {
                    linePath.moveTo(dayWeatherPoint.pointRadius, dayWeatherPoint.pointY)
                    path.moveTo(dayWeatherPoint.pointRadius, barTop + barHeight)
                    path.lineTo(dayWeatherPoint.pointRadius, dayWeatherPoint.pointY)
                } else if (index == mPoints.size - 1) {
                    linePath.lineTo(dayWeatherPoint.pointRadius, dayWeatherPoint.pointY)
                    path.lineTo(dayWeatherPoint.pointRadius, dayWeatherPoint.pointY)
                    path.lineTo(dayWeatherPoint.pointRadius, height.toFloat())
                    path.lineTo(dayWeatherPoint.pointRadius, barTop + barHeight)
                    path.close()
                } else {
                    linePath.lineTo(dayWeatherPoint.pointRadius, dayWeatherPoint.pointY)
                    path.lineTo(dayWeatherPoint.pointRadius, dayWeatherPoint.pointY)
                }
                // 画柱子
                if (roundedBars) {
                    // The eight values are x/y radius pairs for the top-left, top-right,
                    // bottom-right and bottom-left corners, so only the top corners are rounded.
                    val radius =
                        floatArrayOf(
                            DensityUtils.dp2pxF(2f),
                            DensityUtils.dp2pxF(2f),
                            DensityUtils.dp2pxF(2f),
                            DensityUtils.dp2pxF(2f),
                            0f,
                            0f,
                            0f,
                            0f
                        )
                    // aqi is used directly as a colour int.
                    roundBarPaint.color = dayWeatherPoint.aqi
                    val rect = RectF(
                        dayWeatherPoint.pointX + DensityUtils.dp2pxF(1f),
                        barTop + barHeight,
                        dayWeatherPoint.pointX + itemWidth - DensityUtils.dp2pxF(1f),
                        barTop + barHeight + DensityUtils.dp2pxF(6f)
                    )
                    val p = Path()
                    p.addRoundRect(rect, radius, Path.Direction.CW)
                    alphaCanvas.drawPath(p, roundBarPaint)
                }

                // A 16dp band at the very bottom of each column, with the wind text's baseline 6dp
                // above the view's bottom edge.
                alphaCanvas.drawRect(
                    dayWeatherPoint.pointX + DensityUtils.dp2pxF(1f),
                    height - DensityUtils.dp2pxF(16f),
                    dayWeatherPoint.pointX + itemWidth - DensityUtils.dp2pxF(1f),
                    height.toFloat(),
                    bottomBarPaint
                )
                alphaCanvas.drawText(
                    dayWeatherPoint.wind.toString(),
                    x,
                    height - DensityUtils.dp2pxF(6f),
                    iconTextPaint
                )
            }
            // The area is drawn before the line so the line stays on top, and both are drawn after
            // the loop so they cover the columns.
            alphaCanvas.drawPath(path, pointPaint)
            alphaCanvas.drawPath(linePath, linePaint)
            canvas?.drawBitmap(mCacheBitMap, 0f, 0f, null)
            needsRedraw = false
        } else {
            canvas?.drawBitmap(mCacheBitMap, 0f, 0f, null)
        }

        // One paint serves the shadow, the fill and the border in turn, so its style and mask
        // filter are reset between uses.
        val paint = Paint()

        // The overlay is never cached, so moving the selection needs only an invalidate, not
        // needsRedraw.
        if (touchIndex != -1) {
            val selectPaint = Paint().apply {
                isAntiAlias = true
                color = ContextCompat.getColor(context, R.color.white)
            }
            // A white 8dp circle under a 6dp coloured circle leaves a 2dp white ring around the
            // selected point.
            canvas?.drawCircle(
                mPoints[touchIndex].pointRadius,
                mPoints[touchIndex].pointY,
                DensityUtils.dp2pxF(8f),
                selectPaint
            )
            selectPaint.color = ContextCompat.getColor(context, R.color.weather_select_point)
            canvas?.drawCircle(
                mPoints[touchIndex].pointRadius,
                mPoints[touchIndex].pointY,
                DensityUtils.dp2pxF(6f),
                selectPaint
            )

            paint.color = ContextCompat.getColor(context, R.color.day_tip_shadow_color)
            paint.maskFilter = BlurMaskFilter(DensityUtils.dp2pxF(20f), BlurMaskFilter.Blur.NORMAL)
            val point = mPoints[touchIndex]

            // 时间 16
            // AQI 16 + 10
            // 字符串长度
            // 高低温 20
            // 风 14

            // glass width
            val rect = Rect()
            // Tooltip width is max(label + 16dp, plus the time's width; wind + 6dp; temperature) +
            // 20dp, and at least 110dp. At density 2, with label 30, time 60, wind 80 and
            // temperature 100 px: max(122, 92, 100) + 40 = 162, raised to 220. The 16dp is counted
            // even when the label is empty.
            tipTextPaint.getTextBounds(point.label, 0, point.label.length, rect)
            val aqiWidth = rect.width().toFloat() + DensityUtils.dp2pxF(16f)

            titlePaint.getTextBounds(point.time, 0, point.time.length, rect)
            val titleWidth = rect.width()

            subTextPaint.getTextBounds(point.windDesc, 0, point.windDesc.length, rect)
            val windWidth = rect.width()
                .toFloat() + DensityUtils.dp2pxF(6f)

            // The size is reset on every frame because the shrink below stays on this shared
            // paint.
            bigTempPaint.textSize = DensityUtils.dp2pxF(20f)
            bigTempPaint.getTextBounds(
                point.describeTemperature(),
                0,
                point.describeTemperature().length,
                rect
            )
            var temperatureWidth = rect.width()
            // The limit is half the full screen width from system metrics, not half the view
            // width; text that is too wide is measured again at 15dp.
            if (temperatureWidth > Resources.getSystem().displayMetrics.widthPixels / 2) {
                bigTempPaint.textSize = DensityUtils.dp2pxF(20f) * 0.75f
                bigTempPaint.getTextBounds(
                    point.describeTemperature(),
                    0,
                    point.describeTemperature().length,
                    rect
                )
                temperatureWidth = rect.width()
            }

            var glassWidth =
                (max(max(aqiWidth + titleWidth, windWidth).toInt(), temperatureWidth).toFloat() + DensityUtils.dp2pxF(20f))

            glassWidth = max(glassWidth, DensityUtils.dp2pxF(110f))

            val glassHeight = DensityUtils.dp2pxF(100f)
            val r = DensityUtils.dp2pxF(18f)

            val left: Float
            val right: Float
            val radius: FloatArray
            val top: Float
            val bottom: Float

            // The box opens to the right of the point if it fits, otherwise to the left, and below
            // the point if it fits, otherwise above. In each case the corner touching the point is
            // square, e.g. right-and-below zeroes the top-left radii.
            if ((width - mPoints[touchIndex].pointRadius) >= glassWidth) {
                left = mPoints[touchIndex].pointRadius
                right = mPoints[touchIndex].pointRadius + glassWidth
                if ((height - mPoints[touchIndex].pointY) >= glassHeight) {
                    radius = floatArrayOf(0f, 0f, r, r, r, r, r, r)
                    top = mPoints[touchIndex].pointY
                    bottom = mPoints[touchIndex].pointY + glassHeight
                } else {
                    radius = floatArrayOf(r, r, r, r, r, r, 0f, 0f)
                    top = mPoints[touchIndex].pointY - glassHeight
                    bottom = mPoints[touchIndex].pointY
                }
            } else {
                left = mPoints[touchIndex].pointRadius - glassWidth
                right = mPoints[touchIndex].pointRadius
                if ((height - mPoints[touchIndex].pointY) >= glassHeight) {
                    radius = floatArrayOf(r, r, 0f, 0f, r, r, r, r)
                    top = mPoints[touchIndex].pointY
                    bottom = mPoints[touchIndex].pointY + glassHeight
                } else {
                    radius = floatArrayOf(r, r, r, r, 0f, 0f, r, r)
                    top = mPoints[touchIndex].pointY - glassHeight
                    bottom = mPoints[touchIndex].pointY
                }
            }

            // The blurred shadow is offset 14 raw pixels downward from the box.
            val shadowRectF = RectF(left, top + 14f, right, bottom + 14f)
            val shadowPath = Path()
            shadowPath.addRoundRect(shadowRectF, radius, Path.Direction.CW)
            canvas?.drawPath(shadowPath, paint)

            paint.style = Paint.Style.FILL
            paint.color = ContextCompat.getColor(context, R.color.c1_1_start)
            paint.maskFilter = null
            val rectF = RectF(left, top, right, bottom)
            val path = Path()
            path.addRoundRect(rectF, radius, Path.Direction.CW)

            canvas?.drawPath(path, paint)
            // 画边框
            val rectFLine = RectF(left, top, right, bottom)
            val pathLine = Path()
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = DensityUtils.dp2pxF(1f)
            paint.color = ContextCompat.getColor(context, R.color.c3)
            pathLine.addRoundRect(rectFLine, radius, Path.Direction.CW)
            canvas?.drawPath(pathLine, paint)

            // Text starts 10dp in from the box, and the time's baseline is top + 10dp + 18dp = top
            // + 28dp.
            val timeX = left + DensityUtils.dp2pxF(10f)

            val timeY = DensityUtils.dp2pxF(10f) + r + top

            canvas?.drawText(
                point.time,
                timeX,
                timeY,
                titlePaint
            )
            // The chip sits 4dp after the time text, from top + 12dp to top + 30dp, and is as wide
            // as the label plus 16dp.
            if (!TextUtils.isEmpty(point.label)) {
                val labelRect = Rect()
                titlePaint.getTextBounds(point.time, 0, point.time.length, labelRect)
                val tw = labelRect.width().toFloat()
                tipTextPaint.getTextBounds(point.label, 0, point.label.length, labelRect)
                val w = labelRect.width().toFloat()
                val radius2 = floatArrayOf(r, r, r, r, r, r, r, r)
                val aqiRect = RectF(
                    timeX + tw + DensityUtils.dp2pxF(4f),
                    top + DensityUtils.dp2pxF(12f),
                    timeX + tw + DensityUtils.dp2pxF(4f) + w + DensityUtils.dp2pxF(16f),
                    (top + DensityUtils.dp2pxF(12f) + DensityUtils.dp2pxF(18f))
                )
                val aqiPath = Path()
                aqiPath.addRoundRect(aqiRect, radius2, Path.Direction.CW)
                val aqiPaint = Paint().apply {
                    this.style = Paint.Style.FILL_AND_STROKE
                    isAntiAlias = true
                    color = point.aqi
                }
                canvas?.drawPath(aqiPath, aqiPaint)
                // The label is centred in the chip, with its baseline 3dp below the chip's centre.
                canvas?.drawText(
                    point.label,
                    aqiRect.centerX(),
                    (aqiRect.centerY() + DensityUtils.dp2pxF(3f)),
                    tipTextPaint
                )
            }
            // The temperature baseline is 30dp below the time's baseline, and the wind text below
            // is at 52dp.
            canvas?.drawText(
                point.describeTemperature(),
                timeX,
                (timeY + DensityUtils.dp2pxF(30f)),
                bigTempPaint
            )

            canvas?.drawText(
                point.windDesc,
                timeX,
                (timeY + DensityUtils.dp2pxF(52f)),
                subTextPaint
            )
        }
    }

    /**
     * Sizes are in raw pixels: EXACTLY uses the given size, AT_MOST gives min(75, size), and
     * UNSPECIFIED gives 75.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 75
        val wSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val wSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        when (wSpecMode) {
            MeasureSpec.EXACTLY -> {
                width = wSpecSize
            }
            MeasureSpec.AT_MOST -> {
                width = min(75, wSpecSize)
            }
        }

        var height = 75
        val hSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val hSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        when (hSpecMode) {
            MeasureSpec.EXACTLY -> {
                height = hSpecSize
            }
            MeasureSpec.AT_MOST -> {
                height = min(75, hSpecSize)
            }
        }
        setMeasuredDimension(width, height)
    }

    //触摸事件
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Down and move events return true, so the view keeps receiving the gesture; other actions
        // return the result of the base handling.
        val result = super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
            if (mPoints.size == 0) {
                return super.onTouchEvent(event)
            }
            // The first column whose range holds x wins, so an edge shared by two columns goes to
            // the left one. If no column matches, touchIndex keeps its previous value, and no
            // shown action clears it.
            for (i in mPoints.indices) {
                if (event.x >= mPoints[i].pointX && event.x <= mPoints[i].pointX + itemWidth) {
                    touchIndex = i
                    break
                }
            }
            // The next onDraw reuses the cached chart, since needsRedraw is not changed here.
            postInvalidate()
            return true
        }
        return result
    }

}
