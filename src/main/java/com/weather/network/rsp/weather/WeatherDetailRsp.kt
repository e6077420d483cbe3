/*
 * Wraps a nullable WeatherDetail, so callers must handle a response without detail.
 */
package com.weather.network.rsp.weather

data class WeatherDetailRsp(
    val detail: WeatherDetail?,
)
