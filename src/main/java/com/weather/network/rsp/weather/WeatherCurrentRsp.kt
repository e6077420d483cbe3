/*
 * Holds a nullable current WeatherInfo, which callers must null-check, and a timezone Int.
 */
package com.weather.network.rsp.weather

data class WeatherCurrentRsp(
    val current: WeatherInfo?,
    val timezone: Int
)
