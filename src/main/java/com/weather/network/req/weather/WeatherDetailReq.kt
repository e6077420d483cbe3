/*
 * Holds a place name and coordinates, the same three fields as WeatherCurrentReq.
 */
package com.weather.network.req.weather

data class WeatherDetailReq(
    val name: String,
    val lat: Double,
    val lon: Double,
)
