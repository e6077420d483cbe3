/*
 * Holds a list of Alerts with the location version and id; only alerts is a var, so it can be
 * reassigned.
 */
package com.weather.network.rsp.weather

data class WeatherAlertsRsp(
    val location_version: Int,
    val location_id: Int,
    var alerts: List<Alerts>
)
