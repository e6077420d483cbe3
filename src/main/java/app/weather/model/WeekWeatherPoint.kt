/*
 * Holds one weather point for a week, with minimum and maximum temperatures stored in Fahrenheit.
 * It also has mutable bar edges, colours, bounds and a label. Both methods read the shared
 * WeatherInfo.weatherUnitF setting each time they are called and convert to Celsius when it is not
 * UNIT_F.
 */
package app.weather.model

import android.graphics.RectF
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ads.util.AdHelper
import com.weather.network.rsp.weather.WeatherInfo

data class WeekWeatherPoint(val time: String, @DrawableRes val weatherRes: Int, val weather: String, val minTemperature: Int, val maxTemperature: Int, @ColorRes val aqi: Int, val wind: Int, val windDesc: String) {

    var barLeft = 0f
    var barTop = 0f
    var barRight = 0f
    var barBottom = 0f
    @ColorRes var minTempColor: Int = 0
    @ColorRes var maxTempColor: Int = 0
    var bounds = RectF()
    var label: String = ""

    fun describeTemperatureRange(): String {
        return if (WeatherInfo.weatherUnitF == WeatherInfo.UNIT_F) {
            "$weather $minTemperature/$maxTemperature℉"
        } else {
            // Each end is converted and rounded on its own; for example, 41/59 becomes 5/15℃.
            val min = AdHelper.roundDoubleToInt((minTemperature - 32) * 5 / 9.0)
            val max = AdHelper.roundDoubleToInt((maxTemperature - 32) * 5 / 9.0)
            "$weather $min/$max℃"
        }
    }

    /**
     * Returns temp unchanged in Fahrenheit mode, otherwise the rounded Celsius value; for example,
     * 68 gives (68 - 32) * 5 / 9.0 = 20.
     */
    fun convertTemperature(temp: Int): Int {
        return if (WeatherInfo.weatherUnitF == WeatherInfo.UNIT_F) {
            temp
        } else {
            AdHelper.roundDoubleToInt((temp - 32) * 5 / 9.0)
        }
    }
}
