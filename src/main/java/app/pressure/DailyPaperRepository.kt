/*
 * Builds a daily report image from the last month of stored measurements. It picks one kind of
 * measurement (blood pressure, heart rate or blood glucose), starting from the user's default
 * measure mode and falling back to whichever other kind has data, and turns up to ten records into
 * chart bars. It then renders either a bar chart view or a day/night empty-state picture into a
 * Bitmap. The result is kept in three shared fields, and the timestamp field also gates later
 * calls: while it counts as today, no work is done and null is returned. Callers otherwise get the
 * push type matching the kind that was chosen.
 */
package app.pressure

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import agent.DensityUtils
import ads.util.DateFormatter
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.Ktx
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvivex.db.SQLDatabase
import com.obvivex.model.PushObject
import com.obvivex.model.PushType
import com.project.baseres.charts.BarChart.LBarChartView
import app.api2.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chart.label.BarEntry
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlin.math.max

object DailyPaperRepository {

    /**
     * Result of one loader. dailyPaperType is later stored in cachedPaperType: 2 for pressure, 3
     * for heart rate and 4 for glucose, while the empty-state image stores 1. max and min are
     * folds over the bars' value and offset, both starting from 0.
     */
    data class BarInfo(
        val dailyPaperType: Int,
        val list: List<BarEntry>,
        val max: Float,
        val min: Float
    )

    /**
     * Held weakly, so the image can be collected once nothing else references it. Readers must
     * handle a cleared reference, and also a null bitmap, because the empty-state path can store
     * one.
     */
    var cachedBitmap: WeakReference<Bitmap>? = null
    var cachedPaperType: Int = 0
    /**
     * Set only after an image has been produced or attempted. The value 0 means nothing has been
     * cached yet, and createDailyPaperImage returns early while this value falls on today.
     */
    var cacheTimestamp: Long = 0L

    /**
     * Reads pressure records newer than one month ago. Only the first ten rows the DAO returns
     * become bars; later rows are walked but skipped. Each used record also gets its level and
     * color written back onto the entity object.
     */
    private suspend fun loadBloodPressureInfo(): BarInfo {
        val time = Calendar.getInstance().apply {
            // Calendar pins the day to the shorter month, so on March 31 this gives the last day
            // of February at the same time of day.
            add(Calendar.MONTH, -1)
        }.timeInMillis
        val list = mutableListOf<BarEntry>()
        var max = 0f
        var min = 0f
        SQLDatabase.holder.getInstance().bloodPressureDao().queryGreaterThanByEffective(time).forEach {
            if (list.size < 10) {
                val levels = BloodPressureLevels.classify(it)
                it.level = levels.first
                it.color = levels.second
                val item = BarEntry(it.contract.toFloat(), it.diastole.toFloat(), levels.second, levels.third, DateFormatter.formatTimestamp(it.addTimeStamp, "MM-dd"), BloodPressureLevels.formatTips(Ktx.app, levels.first))
                // Because min starts at 0, it only drops below zero for a negative offset; for
                // example, offsets 80 and 70 leave min at 0.
                max = maxOf(max, item.value)
                min = minOf(min, item.offset)
                list.add(item)
            }
        }
        return BarInfo(
            2,
            list,
            max,
            min
        )
    }

    /**
     * Same shape as the pressure loader. Each bar takes its colors from the matched heart-rate
     * zone, and both colors fall back to 0 when getLevelForValue finds no zone.
     */
    private suspend fun loadHeartRateInfo(): BarInfo {
        val time = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }.timeInMillis
        val list = mutableListOf<BarEntry>()
        var max = 0f
        var min = 0f
        SQLDatabase.holder.getInstance().heartRateDao().queryGreaterThanByEffective(time).forEach {
            if (list.size < 10) {
                val levels = HeartRateZones.getLevelForValue(it.bmpStatus, it.bmpValue)
                val item = BarEntry(it.bmpValue.toFloat(), levels?.gradient?.second ?: 0, levels?.gradient?.first ?: 0, DateFormatter.formatTimestamp(it.addTimeStamp, "MM-dd"))
                max = maxOf(max, item.value)
                min = minOf(min, item.offset)
                list.add(item)
            }
        }
        return BarInfo(
            3,
            list,
            max,
            min
        )
    }

    /**
     * Same shape again. The bar value is the first element of convertGlucoseValue's result, and
     * the colors come from the meal-status config, falling back to 0 when it is null.
     */
    private suspend fun loadGlucoseInfo(): BarInfo {
        val time = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }.timeInMillis
        val list = mutableListOf<BarEntry>()
        var max = 0f
        var min = 0f
        SQLDatabase.holder.getInstance().bloodGlucoseDao().queryGreaterThanByEffective(time).forEach {
            if (list.size < 10) {
                val sugarLevel = BloodGlucoseRepository.getMealStatusConfig(it.bloodGlucoseStatus, it.bloodGlucoseValue)
                val item = BarEntry(
                    BloodGlucoseRepository.convertGlucoseValue(it.bloodGlucoseValue, null).first,
                    sugarLevel?.result?.gradientColor?.second ?: 0,
                    sugarLevel?.result?.gradientColor?.first ?: 0,
                    DateFormatter.formatTimestamp(it.addTimeStamp, "MM-dd")
                )
                max = maxOf(max, item.value)
                min = minOf(min, item.offset)
                list.add(item)
            }
        }
        return BarInfo(
            4,
            list,
            max,
            min
        )
    }

    /**
     * Returns null when today's image already exists; otherwise it returns the chosen push type.
     * That push type is still returned when rendering fails, in which case the cache may hold null
     * or stay unchanged.
     */
    @SuppressLint("InflateParams")
    suspend fun createDailyPaperImage(
        context: Context
    ): PushType? {
        if (DateFormatter.isToday(cacheTimestamp)) {
            return null
        }
        // This is only a placeholder, because every branch below assigns pushType before
        // returning.
        var pushType = PushObject.DAILY_REPORT_PRESSURE
        val barData = withContext(Dispatchers.IO) {
            // The preferred kind wins if it has any bars. Otherwise the other two kinds are
            // loaded, and the first one named wins when it is non-empty and at least as long as
            // the second. If all three are empty, the preferred kind's empty info is returned with
            // its own push type, which sends control to the empty-state image.
            when (UserSession.getDefaultFunctionAttribute()) {
                UserSession.MeasureMode.Pressure -> {
                    val bloodPressureInfo = loadBloodPressureInfo()
                    if (bloodPressureInfo.list.isNotEmpty()) {
                        pushType = PushObject.DAILY_REPORT_PRESSURE
                        return@withContext bloodPressureInfo
                    } else {
                        val heartRateInfo = loadHeartRateInfo()
                        val glucoseInfo = loadGlucoseInfo()
                        // Ties favour heart rate: with 4 heart-rate bars and 4 glucose bars heart
                        // rate is used, but with 3 and 5 glucose is used.
                        if (heartRateInfo.list.isNotEmpty() && heartRateInfo.list.size >= glucoseInfo.list.size) {
                            pushType = PushObject.DAILY_REPORT_HEARRATE
                            return@withContext heartRateInfo
                        } else {
                            if (glucoseInfo.list.isNotEmpty()) {
                                pushType = PushObject.DAILY_REPORT_SUGAR
                                return@withContext glucoseInfo
                            } else {
                                pushType = PushObject.DAILY_REPORT_PRESSURE
                                return@withContext bloodPressureInfo
                            }
                        }
                    }
                }

                // Mirrors the pressure branch, with pressure tried before glucose.
                UserSession.MeasureMode.HeartRate -> {
                    val heartRateInfo = loadHeartRateInfo()
                    if (heartRateInfo.list.isNotEmpty()) {
                        pushType = PushObject.DAILY_REPORT_HEARRATE
                        return@withContext heartRateInfo
                    } else {
                        val bloodPressureInfo = loadBloodPressureInfo()
                        val glucoseInfo = loadGlucoseInfo()
                        if (bloodPressureInfo.list.isNotEmpty() && bloodPressureInfo.list.size >= glucoseInfo.list.size) {
                            pushType = PushObject.DAILY_REPORT_PRESSURE
                            return@withContext bloodPressureInfo
                        } else {
                            if (glucoseInfo.list.isNotEmpty()) {
                                pushType = PushObject.DAILY_REPORT_SUGAR
                                return@withContext glucoseInfo
                            } else {
                                pushType = PushObject.DAILY_REPORT_HEARRATE
                                return@withContext heartRateInfo
                            }
                        }
                    }
                }

                // Mirrors the pressure branch, with pressure tried before heart rate.
                UserSession.MeasureMode.BloodSugar -> {
                    val glucoseInfo = loadGlucoseInfo()
                    if (glucoseInfo.list.isNotEmpty()) {
                        pushType = PushObject.DAILY_REPORT_SUGAR
                        return@withContext glucoseInfo
                    } else {
                        val pressureInfo = loadBloodPressureInfo()
                        val heartRateInfo = loadHeartRateInfo()
                        if (pressureInfo.list.isNotEmpty() && pressureInfo.list.size >= heartRateInfo.list.size) {
                            pushType = PushObject.DAILY_REPORT_PRESSURE
                            return@withContext pressureInfo
                        } else {
                            if (heartRateInfo.list.isNotEmpty()) {
                                pushType = PushObject.DAILY_REPORT_HEARRATE
                                return@withContext heartRateInfo
                            } else {
                                pushType = PushObject.DAILY_REPORT_SUGAR
                                return@withContext glucoseInfo
                            }
                        }
                    }
                }
            }
        }
        // The target image is 160dp tall and as wide as the screen minus 32dp. Both the
        // empty-state image and the chart use this size.
        val bitmapHeight = DensityUtils.dp2px(160f)
        val bitmapWidth = DensityUtils.getDisplayMetrics().widthPixels - DensityUtils.dp2px(32f)
        if (barData.list.isEmpty()) {
            // 无数据情况，加载空状态图片
            withContext(Dispatchers.IO) {
                // Night mode is read from the passed context's configuration, not from the
                // application's.
                val isDarkMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES
                val drawableRes = if (isDarkMode) R.mipmap.daily_push_empty_night else R.mipmap.daily_push_empty_day

                val bitmap = try {
                    // 加载并缩放图片
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    // This first decode only fills outWidth and outHeight; it returns no pixels.
                    BitmapFactory.decodeResource(context.resources, drawableRes, options)

                    // 计算缩放比例
                    val widthScale = options.outWidth.toFloat() / bitmapWidth
                    val heightScale = options.outHeight.toFloat() / bitmapHeight
                    // toInt truncates the ratio. For example, a 1000x300 source into a 400x160
                    // target gives max(2.5, 1.875) = 2.5, which becomes 2. A source smaller than
                    // the target gives 0, which BitmapFactory treats as 1.
                    val scale = max(widthScale, heightScale).toInt()
                    options.inSampleSize = scale
                    options.inJustDecodeBounds = false

                    // 解码缩放后的图片
                    val scaledBitmap = BitmapFactory.decodeResource(context.resources, drawableRes, options)

                    // 创建空白 Bitmap 并绘制图片
                    val targetBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                    val canvas = android.graphics.Canvas(targetBitmap)
                    val srcRect = Rect(0, 0, scaledBitmap.width, scaledBitmap.height)
                    val destRect = RectF(0f, 0f, bitmapWidth.toFloat(), bitmapHeight.toFloat())
                    val paint = Paint()
                    // The picture is stretched to fill the whole target, so its aspect ratio is
                    // not kept.
                    canvas.drawBitmap(scaledBitmap, srcRect, destRect, paint)

                    targetBitmap
                } catch (throwable: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    null // 返回空 Bitmap 作为失败处理
                }
                // The cache is written even when bitmap is null, so a failed decode still marks
                // today as done and nothing is retried until the next day.
                cachedBitmap = WeakReference(bitmap)
                cachedPaperType = 1
                cacheTimestamp = System.currentTimeMillis()
            }
            return pushType
        }
        // Inflating, measuring and laying out the chart view runs on the main thread.
        val chartView = withContext(Dispatchers.Main) {
            val chartView = LayoutInflater.from(context)
                .inflate(R.layout.notify_daily_paper_bar_chart, null, false)
                .findViewById<LBarChartView>(R.id.view_chart)!!

            chartView.measure(
                View.MeasureSpec.makeMeasureSpec(bitmapWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bitmapHeight, View.MeasureSpec.EXACTLY)
            )
            // Fixes the view's size so that width and height equal the target size, plus the
            // view's x and y, which are added to the right and bottom edges.
            chartView.layout(0, 0, chartView.x.toInt() + bitmapWidth, chartView.y.toInt() + bitmapHeight)
            // 按最大值的 1.2 倍计算图表刻度参数
            val max = 1.2
            // Scales the largest bar by 1.2, rounds it up to the next multiple of 5 and multiplies
            // the step count by 6. A value already on a multiple still gains a full step. For
            // example, max 100 gives 120, then (120 + 5) / 5 = 25, then 150; max 0 gives 6.
            val chartMax = (barData.max * max).toInt().let {
                val step = 5
                val round = (it + (step - (it % step))) / step
                round * 6
            }
            chartView.setAxisRange(chartMax, 0, 5)
            // 设置柱状图数据
            chartView.setDataAndRefresh(barData.list, false)
            return@withContext chartView
        }

        return withContext(Dispatchers.IO){
            kotlin.runCatching {
                // The bitmap takes its size from the layout done above, so that layout must happen
                // first.
                val chartBitmap = Bitmap.createBitmap(chartView.width, chartView.height, Bitmap.Config.ARGB_8888)
                chartView.draw(Canvas(chartBitmap))
                // 缓存生成的图表位图
                cachedBitmap = WeakReference(chartBitmap)
                cachedPaperType = barData.dailyPaperType
                cacheTimestamp = System.currentTimeMillis()
            }.getOrElse {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            }
            pushType
        }
    }

}
