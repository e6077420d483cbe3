package com.weather.network.rsp.weather

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations map the JSON keys today_list and next_list onto the camelCase
 * properties.
 */
data class WeatherDetail(
    val current: WeatherInfo?,
    val timezone: Int = 0,
    @SerializedName("today_list")
    val todayList: List<WeatherInfo>?,
    @SerializedName("next_list")
    val nextList: List<WeatherInfo>?,
)
