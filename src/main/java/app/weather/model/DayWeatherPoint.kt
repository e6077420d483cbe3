/*
 * Holds one weather point for a day, with mutable position, radius and label fields. It formats
 * the temperature in the unit currently chosen in WeatherInfo.
 */
package app.weather.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ads.util.AdHelper
import com.weather.network.rsp.weather.WeatherInfo

data class DayWeatherPoint(val time: String, @DrawableRes val weatherRes: Int, val weather: String, val temperature: Int, @ColorRes val aqi: Int, val wind: Int, val windDesc: String) {
    var pointX = 0f
    var pointY = 0f
    var pointRadius = 0f
    var label: String = ""

    fun describeTemperature(): String {
        return if (WeatherInfo.weatherUnitF == WeatherInfo.UNIT_F) {
            "$weather $temperature℉"
        } else {
            // temperature is stored in Fahrenheit; for example, 50 gives (50 - 32) * 5 / 9.0 =
            // 10.0, shown as 10℃.
            val f = (temperature - 32) * 5 / 9.0
            "$weather ${AdHelper.roundDoubleToInt(f)}℃"
        }
    }
}
