/*
 * Holds a place name together with its latitude and longitude as Double values.
 */
package com.weather.network.req.weather

data class WeatherCurrentReq(
    val name: String,
    val lat: Double,
    val lon: Double
)
