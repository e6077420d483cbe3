package com.obvivex.ui.view

import com.weather.network.rsp.weather.WeatherInfo
import core.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.clicks.AppUtils

/**
 * Runs the repository load on the caller's context, then applies the result on the main thread.
 */
suspend fun weatherRefreshCoroutine(scope: CoroutineScope, view: MainTopView) {
    AppUtils.logMessage("==refreshWeather 1==", "PressureLog")
    val list = mutableListOf<WeatherInfo>()
    val loStored = mutableListOf<WeatherInfo>()
    val repository = AppContextHolder.weatherRepository
    repository.loadWeather(list, loStored)
    // After this the list is never empty, so the size check below always passes.
    if (list.size == 0) {
        // placeholder entry so the UI update below still runs
        list.add(WeatherInfo(null, null, null, null))
    }
    scope.launch(Dispatchers.Main) {
        try {
            if (list.size > 0) {
                // The view shows repository.currentWeather(), not the loaded list; a null result
                // leaves the view unchanged.
                val weatherInfo = repository.currentWeather()
                weatherInfo?.let { wInfo ->
                    val resourceId = wInfo.resId
                    if (resourceId != 0) {
                        view.binding.ivWeather.setImageResource(resourceId)
                    }
                    view.binding.tvUnit.text = WeatherInfo.unit
                    view.binding.tvTemp.text = wInfo.main?.tempDes
                }
            }
        } catch (e: Exception) {
        }
    }
}
