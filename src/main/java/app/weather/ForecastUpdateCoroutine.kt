/*
 * Fills the forecast chart. It shows the container, waits 500 ms, and builds one DayWeatherPoint
 * per WeatherInfo in equal-width columns while tracking the highest and lowest temperatures. It
 * then maps each temperature to a y position in the bar area and shades from the hottest point
 * down. When the list is empty, the container becomes visible but no points are built.
 */
package app.weather

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import ads.util.AdHelper
import app.weather.model.DayWeatherPoint
import com.appsinnova.android.bloodpressure.R
import agent.DensityUtils
import com.weather.databinding.ActivityWeatherDetailBinding
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity

suspend fun forecastUpdateCoroutine(activity: WeatherDetailActivity, forecasts: List<WeatherInfo>) {
    val vbind = activity.mViewBind as ActivityWeatherDetailBinding
    vbind.viewForecast24.visibility = View.VISIBLE
    kotlinx.coroutines.delay(500)
    val dayWeatherView = vbind.dayWeatherView
    if (!forecasts.isEmpty()) {
        val size = forecasts.size

        dayWeatherView.mPoints.clear()
        // The width is read after the pause. Example: a 720 px view with 8 forecasts gives 90 px
        // columns.
        dayWeatherView.itemWidth = dayWeatherView.width / (size * 1.0f)
        val iw = dayWeatherView.itemWidth
        // Replaced by the first forecast's temperature at index 0.
        var minTemp = 0
        var path: Float = 0f
        dayWeatherView.roundedBars = false

        // 最高温度及其所在下标
        var m = 0
        var maxIndex = 0

        for ((i3, forecastInfo) in forecasts.withIndex()) {
            val date = if (i3 == 0) dayWeatherView.context.getString(R.string.App_Date_Now)
            else forecastInfo.showHour.toString() + ":00"

            val weather = forecastInfo.weather?.getMainDesc(dayWeatherView.context)?:""
            val replace =
                if (forecasts.size == 8 && (i3 == 3 || i3 == 4) && weather.length > 7) {
                    weather.subSequence(0, 5).toString() + ".."
                } else {
                    weather
                }

            val main = forecastInfo.main?.let {
                // A forecast without main counts as 0 degrees.
                AdHelper.roundFloatToInt(it.temp)
            }?:0
            // Because the comparison is strict, the first of several equal highs keeps the
            // shading.
            if (main > m) {
                m = main
                maxIndex = i3
            }
            if (i3 == 0 || main < minTemp) {
                minTemp = main
            }
            val aqiColor =
                forecastInfo.main?.getAqiColor(dayWeatherView.context)?:ContextCompat.getColor(
                    dayWeatherView.context,
                    R.color.c3
                )
            val aqi = forecastInfo.main?.getAqi(dayWeatherView.context)?:""
            if (!TextUtils.isEmpty(aqi)) {
                // A single non-empty AQI label is enough to switch the whole chart to rounded
                // bars.
                dayWeatherView.roundedBars = true
            }
            val windSpeed = forecastInfo.wind?.speed?.toInt()?:0
            val strWindDes = forecastInfo.wind?.getWindDes(dayWeatherView.context)?:""
            val dayWeatherPoint = DayWeatherPoint(
                date,
                forecastInfo.getResId(),
                replace,
                main,
                aqiColor,
                windSpeed,
                strWindDes
            )
            dayWeatherPoint.pointX = path
            // pointX is the column's left edge and pointRadius is its centre. With 90 px columns,
            // the third point gets 180 and 225.
            dayWeatherPoint.pointRadius = path + iw / 2.0f
            dayWeatherPoint.label = aqi
            path += iw
            dayWeatherView.mPoints.add(dayWeatherPoint)
        }
        // 温度区间上下各留 10 度余量
        val temperature = m + 10
        // A minimum between 0 and 9 gives a base of 0; otherwise the base is 10 below the minimum.
        // Example: temperatures -4..12 give base -14, top 22 and range 36.
        val baseTemp = if (minTemp < 0 || minTemp >= 10) minTemp - 10 else 0
        val range = temperature - baseTemp
        for ((index, point) in dayWeatherView.mPoints.withIndex()) {
            val barHeight = dayWeatherView.barHeight
            // A temperature equal to baseTemp gets offset barHeight, and the top temperature gets
            // offset 0. Example: 25 degrees with base 0, range 35 and barHeight 140 gives 140 -
            // 100 = 40.
            val offsetY = barHeight - (point.temperature - baseTemp).toFloat() / range * barHeight
            point.pointY = dayWeatherView.barTop + offsetY
            if (index == maxIndex) {
                // The gradient starts at the hottest point's y and ends at a fixed 188 dp (68 +
                // 120).
                dayWeatherView.pointPaint.setShader(
                    LinearGradient(
                        0.0f,
                        point.pointY,
                        0.0f,
                        (DensityUtils.dp2pxF(68f) + DensityUtils.dp2pxF(120f)),
                        ContextCompat.getColor(
                            dayWeatherView.context,
                            R.color.day_weather_top_shadow
                        ),
                        ContextCompat.getColor(
                            dayWeatherView.context,
                            R.color.day_weather_bottom_shadow
                        ),
                        Shader.TileMode.CLAMP
                    )
                )
            }
        }
        // The flag is set before postInvalidate, which may be called off the main thread.
        dayWeatherView.needsRedraw = true
        dayWeatherView.postInvalidate()
    }
}
