/*
 * Response model that carries a single LocationCity.
 */
package com.weather.network.rsp.weather

import com.weather.model.LocationCity

data class WeatherLocationRsp(
    val city: LocationCity
)
