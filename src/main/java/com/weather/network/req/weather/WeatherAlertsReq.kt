/*
 * Holds a place name, its latitude and longitude, and the location_version and location_id values.
 */
package com.weather.network.req.weather

data class WeatherAlertsReq(
    val name: String,
    val lat: Double,
    val lon: Double,
    val location_version: Int,
    val location_id: Int
)
