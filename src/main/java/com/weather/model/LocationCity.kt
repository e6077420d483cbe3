/*
 * Carries a city's plain and ASCII names, state names and coordinates as immutable values.
 */
package com.weather.model

data class LocationCity(val name: String,
                         val name_ascii: String,
                         val lat: Double,
                         val lon: Double,
                         val admin_name: String,
                         val admin_name_ascii: String)
