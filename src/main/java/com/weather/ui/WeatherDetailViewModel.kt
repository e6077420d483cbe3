/*
 * Loads weather in two passes on the IO dispatcher: first from the cache, then from the network.
 * Each result is posted to three LiveData streams. The current weather is put at the front of each
 * week list, which is why the activity reads tomorrow at index 1. Empty lists are never posted, so
 * observers keep their earlier data.
 */
package com.weather.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.weather.network.rsp.weather.WeatherInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weather.repository.WeatherRepository

class WeatherDetailViewModel : BaseViewModel() {

    private val weatherRepository = WeatherRepository()

    val weatherLiveData = MutableLiveData<WeatherInfo>()
    val dailyWeatherLiveData = MutableLiveData<List<WeatherInfo>>()
    val weekWeatherLiveData = MutableLiveData<List<WeatherInfo>>()

    fun requestWeather() {
        viewModelScope.launch(Dispatchers.IO) {
            var currentWeather: WeatherInfo? = null
            // Posting cached data first lets the screen show something before the network answers.
            weatherRepository.getCachedCurrentWeather()?.let {
                currentWeather = it
                weatherLiveData.postValue(it)
            }

            //拿缓存
            val dailyWeathers = ArrayList<WeatherInfo>()
            var weekWeathers = ArrayList<WeatherInfo>()
            // The repository fills the two passed-in lists in place.
            weatherRepository.loadCachedForecast(dailyWeathers, weekWeathers)
            if (dailyWeathers.isNotEmpty()) {
                dailyWeatherLiveData.postValue(dailyWeathers)
            }
            if (weekWeathers.isNotEmpty()) {
                currentWeather?.let {
                    // Today goes at index 0 only when a current weather exists. Without one, index
                    // 1 is not tomorrow.
                    weekWeathers.add(0, it)
                }
                weekWeatherLiveData.postValue(weekWeathers)
            }

            //拿最新数据
            val latestDailyWeathers = ArrayList<WeatherInfo>()
            // A fresh list is used instead of clearing the old one, because the old list was
            // already posted and may be held by observers.
            weekWeathers = ArrayList()
            weatherRepository.fetchForecastFromNet(latestDailyWeathers, weekWeathers)
            // The current weather is read from the cache again after the fetch, rather than
            // returned by it.
            weatherRepository.getCachedCurrentWeather()?.let {
                currentWeather = it
                weatherLiveData.postValue(it)
            }

            if (latestDailyWeathers.isNotEmpty()) {
                // postValue calls made before the main thread runs are merged, so observers may
                // only see these network values and not the cached ones.
                dailyWeatherLiveData.postValue(latestDailyWeathers)
            }
            if (weekWeathers.isNotEmpty()) {
                currentWeather?.let {
                    weekWeathers.add(0, it)
                }
                weekWeatherLiveData.postValue(weekWeathers)
            }
        }
    }

}
