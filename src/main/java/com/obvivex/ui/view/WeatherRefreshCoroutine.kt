/*
 * Loads forecast data through WeatherRepository on the calling coroutine, then switches to the
 * main thread. There it shows the current weather icon, unit and temperature in MainTopView's
 * binding.
 */
package com.obvivex.ui.view

import com.weather.network.rsp.weather.WeatherInfo
import weather.repository.WeatherRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.clicks.AppUtils

suspend fun weatherRefreshCoroutine(scope: CoroutineScope, view: MainTopView) {
    AppUtils.logMessage("==refreshWeather 1==", "PressureLog")
    val list = arrayListOf<WeatherInfo>()
    val loStored = arrayListOf<WeatherInfo>()
    val repository = WeatherRepository()
    repository.fetchForecastFromNet(list, loStored)
    if (list.size == 0) {
        // placeholder entry so the UI update below still runs
        list.add(WeatherInfo(null, null, null, null))
    }
    // Any exception during the update is swallowed, so a failure leaves the view as it was.
    scope.launch(Dispatchers.Main) {
        try {
            // This check always passes, because the list was padded to at least one entry above.
            if (list.size > 0) {
                // The view shows repository.fetchCurrentWeather(), not the loaded list; a null result
                // leaves the view unchanged.
                val weatherInfo = repository.fetchCurrentWeather()
                weatherInfo?.let { wInfo ->
                    val resourceId = wInfo.getResId()
                    // A 0 resource id keeps the image already shown.
                    if (resourceId != 0) {
                        view.binding.ivWeather.setImageResource(resourceId)
                    }
                    view.binding.tvUnit.text = WeatherInfo.getUnit()
                    // If main is null, the temperature text is cleared.
                    view.binding.tvTemp.text = wInfo.main?.getTempDes()
                }
            }
        } catch (e: Exception) {
        }
    }
}
