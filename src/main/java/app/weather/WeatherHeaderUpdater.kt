/*
 * Refreshes the header and both forecast charts of the weather detail screen from the activity's
 * weather data after the unit changes. The two charts are only flagged and asked to redraw.
 */
package app.weather

import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity

class WeatherHeaderUpdater(
    private val activity: WeatherDetailActivity
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val bindingUpdateUi = activity
        val binding = bindingUpdateUi.binding
        val binding5 = binding
        binding5.tvCurTempUnit.setText(WeatherInfo.getUnit())
        // The range line reads weatherInfo, while the description and current temperature below
        // read cachedWeatherInfo.
        binding5.tomTmpRange.setText(bindingUpdateUi.weatherInfo?.main?.getRangTempDes())
        val weatherInfo = bindingUpdateUi.cachedWeatherInfo
        val str2 = weatherInfo?.weather?.getMainDesc(bindingUpdateUi) ?: ""
        // A description longer than 12 characters pushes the range onto a new line; for example, a
        // 14-character description gives "description\nrange".
        val sb3 = StringBuilder("${str2}${if (str2.length > 12) "\n" else " "}${bindingUpdateUi.cachedWeatherInfo?.main?.getRangTempDes()}")
        binding5.tvCurTempType.setText(sb3.toString())
        binding5.tvCurTemp.setText(bindingUpdateUi.cachedWeatherInfo?.main?.getTempDes())
        val dayWeatherView = binding5.dayWeatherView
        // Each chart's flag is set before postInvalidate so the pass the call schedules sees it.
        dayWeatherView.needsRedraw = true
        dayWeatherView.postInvalidate()
        val weekWeatherView = binding5.weekWeatherView
        weekWeatherView.cacheDirty = true
        weekWeatherView.postInvalidate()
    }
}
