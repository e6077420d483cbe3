/*
 * Acts as the city-pick callback for the location dialog.
 */
package com.weather.ui

import com.weather.model.City
import ads.util.MmkvStore
import app.location2.CityLocator

/**
 * 城市选择回调：保存选中城市并刷新 UI。
 */
class CitySelectedHandler(private val activity: WeatherDetailActivity) : (City) -> Unit {
    override fun invoke(city: City) {
        // Writes null under the GPS city key before saving the picked city.
        MmkvStore.putValue("key_gps_location_city", null, false)
        CityLocator.saveCityAndNotify(city, true)
        activity.mViewBind.tvLocation.text = CityLocator.getCachedCityName()
        activity.viewModel.requestWeather()
    }
}
