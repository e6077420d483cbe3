/*
 * Fills the week chart of the weather detail screen from a forecast list. After a short delay it
 * takes up to five forecasts and prepends the cached last forecast as yesterday when it is one day
 * older than the cached current weather. It then builds one WeekWeatherPoint per day with its
 * label, description, temperatures, colours, AQI and wind. A second pass needs the week's lowest
 * and highest temperatures from the first pass and turns temperatures into vertical positions on
 * the chart. The view's point list is replaced, and the view is marked dirty and redrawn at the
 * end.
 */
package app.weather

import android.text.TextUtils
import androidx.core.content.ContextCompat
import ads.util.MmkvStore
import ads.util.AdHelper
import com.appsinnova.android.bloodpressure.R
import agent.DensityUtils
import com.tencent.mmkv.MMKV
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity
import kotlinx.coroutines.CoroutineScope
import app.prefs.JsonCodec
import weather.repository.WeatherRepository
import app.weather.model.WeekWeatherPoint

class WeekForecastLoader(
    private val forecasts: List<WeatherInfo>,
    private val activity: WeatherDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Lists of two or fewer forecasts leave the chart untouched; three or more show the
        // five-day section.
        if (forecasts.size <= 2) return
        val binding = activity.binding
        binding.viewForecastFiveDay.visibility = android.view.View.VISIBLE
        kotlinx.coroutines.delay(500L)
        // The mutable copy of at most five items lets a sixth, yesterday, be inserted at the
        // front.
        val data = java.util.ArrayList<WeatherInfo>(forecasts.take(5))
        val weatherRepository: WeatherRepository = activity.weatherRepository
        val weatherMo = weatherRepository.getCachedCurrentWeather()
        // The last cached forecast is shown as "yesterday" when it is one day older
        var weatherLast: WeatherInfo? = null
        try {
            // A failed read yields an empty string, which Gson parses to null, and the outer catch
            // covers bad JSON, so weatherLast stays null on any failure.
            val str = try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV())!!.decodeString("key_cache_weather_last") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            val json = JsonCodec.gson
            weatherLast = json.fromJson(str, WeatherInfo::class.java) as WeatherInfo?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (weatherLast != null) {
            val location = weatherRepository.getCachedTimezoneOffset()
            weatherLast.setInfo(location)
        }
        // With no last forecast, a time of 0 is compared, and no cached current weather means no
        // offset.
        val oneDayOffset: Boolean = weatherMo != null && weatherMo.isOneDayOffset(if (weatherLast != null) weatherLast.dt else 0L)
        if (oneDayOffset && weatherLast != null) {
            data.add(0, weatherLast)
        }
        val weekWeatherView = activity.binding.weekWeatherView
        // The highlight flag matches whether yesterday was prepended as the first column.
        weekWeatherView.highlightFirst = oneDayOffset
        if (data.isNotEmpty()) {
            val size = data.size
            val list = weekWeatherView.points
            list.clear()
            // Each column gets an equal share of the view width; for example, a 600 px view with
            // six days gives 100 px columns.
            weekWeatherView.columnWidth = (weekWeatherView.width / (1.0f * size))
            var offsetX = 0.0f
            weekWeatherView.roundedBars = false
            var highest = 0
            var lowest = 0
            var index = 0
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Labels shift by one when yesterday is present: Yesterday, Today, Tomorrow, then
                // weekdays; otherwise Today, Tomorrow, then weekdays from index 2.
                val dayLabel = when (index) {
                    0 -> {
                        if (oneDayOffset) {
                            val view = weekWeatherView
                            view.context.getString(R.string.App_Day_Yest)
                        } else {
                            val view = weekWeatherView
                            view.context.getString(R.string.App_Date_Today)
                        }
                    }
                    1 -> {
                        if (oneDayOffset) {
                            val view = weekWeatherView
                            view.context.getString(R.string.App_Date_Today)
                        } else {
                            val view = weekWeatherView
                            view.context.getString(R.string.App_Date_Tomorrow)
                        }
                    }
                    2 -> {
                        if (oneDayOffset) {
                            val view = weekWeatherView
                            view.context.getString(R.string.App_Date_Tomorrow)
                        } else {
                            next.showWeekDay
                        }
                    }
                    else -> next.showWeekDay
                }
                var mainDesc = next.weather?.getMainDesc(weekWeatherView.context) ?: ""
                // Shorten long descriptions so they fit a five-column layout
                if (data.size == 5) {
                    // For example, a 12-character description at index 1 becomes 8 characters plus
                    // "..", and a 9-character one at index 2 becomes 5 plus "..".
                    if (index == 1 || index == 3) {
                        if (mainDesc.length > 9) {
                            mainDesc = mainDesc.subSequence(0, 8).toString() + ".."
                        }
                    } else if (index == 2) {
                        if (mainDesc.length > 7) {
                            mainDesc = mainDesc.subSequence(0, 5).toString() + ".."
                        }
                    }
                }
                if (index == 2 && data.size == 5 && mainDesc.length > 7) {
                    mainDesc = mainDesc.subSequence(0, 5).toString() + ".."
                }
                val minTemp = next.main?.let { AdHelper.roundFloatToInt(it.tempMin) } ?: 0
                val maxTemp = next.main?.let { AdHelper.roundFloatToInt(it.tempMax) } ?: 0
                // highest starts at 0, so a week whose maxima are all below zero keeps highest at
                // 0.
                if (maxTemp > highest) {
                    highest = maxTemp
                }
                // lowest is seeded from the first day and can only fall after that.
                if (index == 0 || minTemp < lowest) {
                    lowest = minTemp
                }
                val aqiColor = next.main?.getAqiColor(weekWeatherView.context)
                    ?: ContextCompat.getColor(weekWeatherView.context, R.color.c3)
                val aqi = next.main?.getAqi(weekWeatherView.context) ?: ""
                // One non-empty AQI switches the whole chart to rounded bars; the flag was reset
                // before the loop.
                if (!TextUtils.isEmpty(aqi)) {
                    weekWeatherView.roundedBars = true
                }
                val wind = next.wind
                val windSpeed = wind?.speed?.toInt() ?: 0
                val windDes = next.wind?.getWindDes(weekWeatherView.context) ?: ""
                val weekWeatherPoint = WeekWeatherPoint(dayLabel, next.getResId(), mainDesc, minTemp, maxTemp, aqiColor, windSpeed, windDes)
                // barBottom holds the column centre; for example, the third 100 px column has
                // barLeft 200 and barBottom 250.
                weekWeatherPoint.barLeft = offsetX
                weekWeatherPoint.barBottom = (weekWeatherView.columnWidth / 2.0f) + offsetX
                // Warm colours apply when the low is at or above level 0, cold when the high is at
                // or below it, and mixed when the range crosses it; later checks override earlier
                // ones.
                val minLevel = weekWeatherPoint.convertTemperature(minTemp)
                if (minLevel >= 0) {
                    weekWeatherPoint.minTempColor = ContextCompat.getColor(weekWeatherView.context, R.color.temp_top_warm)
                    weekWeatherPoint.maxTempColor = ContextCompat.getColor(weekWeatherView.context, R.color.temp_bottom_warm)
                }
                val maxLevel = weekWeatherPoint.convertTemperature(maxTemp)
                if (maxLevel <= 0) {
                    weekWeatherPoint.minTempColor = ContextCompat.getColor(weekWeatherView.context, R.color.temp_top_cold)
                    weekWeatherPoint.maxTempColor = ContextCompat.getColor(weekWeatherView.context, R.color.temp_bottom_cold)
                }
                if (maxLevel > 0 && minLevel < 0) {
                    weekWeatherPoint.minTempColor = ContextCompat.getColor(weekWeatherView.context, R.color.temp_top_warn_cold)
                    weekWeatherPoint.maxTempColor = ContextCompat.getColor(weekWeatherView.context, R.color.temp_bottom_warn_cold)
                }
                weekWeatherPoint.label = aqi
                // The next column starts one column width to the right.
                offsetX += weekWeatherView.columnWidth
                list.add(weekWeatherPoint)
                index++
            }
            // Place each temperature bar between the lowest and highest temperature of the week
            val tempSpan = highest - lowest
            // The padding is 35 dp at the top and again at the bottom, so the usable height is the
            // chart height minus 70 dp.
            val chartPadding = ((DensityUtils.dp2pxF(6f) + DensityUtils.dp2pxF(25f)) + DensityUtils.dp2pxF(4f))
            val usableHeight = weekWeatherView.chartHeight - ((DensityUtils.dp2pxF(6f) + DensityUtils.dp2pxF(25f)) + DensityUtils.dp2pxF(4f)) * 2
            val iterator2 = weekWeatherView.points.iterator()
            while (iterator2.hasNext()) {
                val next2 = iterator2.next()
                val tempRange = tempSpan.toFloat()
                // Higher temperatures sit nearer chartTop; with lowest 10 and highest 20, a value
                // of 15 lands halfway down the usable height below the padding.
                val bottom = weekWeatherView.chartTop + (usableHeight - (next2.minTemperature - lowest) / tempRange * usableHeight + chartPadding)
                // barRight holds the low-temperature y plus 16 dp and barTop the high-temperature
                // y minus 12 dp.
                next2.barRight = (bottom + DensityUtils.dp2pxF(16f))
                val top = weekWeatherView.chartTop + (usableHeight - (next2.maxTemperature - lowest) / tempRange * usableHeight + chartPadding)
                next2.barTop = top - DensityUtils.dp2pxF(12f)
                // The bounds form a 6 dp wide strip centred on the column, running from the
                // high-temperature y down to the low-temperature y.
                val left = next2.barBottom - DensityUtils.dp2pxF(3f)
                val right = (next2.barBottom + DensityUtils.dp2pxF(3f))
                next2.bounds.left = left
                next2.bounds.top = top
                next2.bounds.right = right
                next2.bounds.bottom = bottom
            }
            // The view is marked dirty only after every point has its positions, so the redraw
            // sees complete data.
            weekWeatherView.cacheDirty = true
            weekWeatherView.postInvalidate()
        }
    }
}
