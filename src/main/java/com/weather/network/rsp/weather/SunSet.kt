/*
 * Holds the sunrise and sunset times as two Long values.
 */
package com.weather.network.rsp.weather

data class SunSet(
    val sunrise: Long,
    val sunset: Long
)
