package com.weather.network.rsp.weather

import json.FieldName

/**
 * The FieldName annotations map the JSON keys today_list and next_list onto the camelCase
 * properties.
 */
data class WeatherDetail(
    val current: WeatherInfo?,
    val timezone: Int = 0,
    @FieldName("today_list")
    val todayList: List<WeatherInfo>?,
    @FieldName("next_list")
    val nextList: List<WeatherInfo>?,
)
