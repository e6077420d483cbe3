package com.weather.model

import a7.b_2

data class City(@b_2("country") val country: String,
           @b_2("iso") val iso: String,
           @b_2("lat") val lat: Double,
           @b_2("lon") val lng: Double,
           @b_2("name") val cityName: String,
           @b_2("admin_name") val stateName: String,
           @b_2("name_ascii") val cityNameAscii: String = "",
           @b_2("admin_name_ascii") val stateNameAscii: String = "",
           @b_2("timezone") var timezone: String = "") {

    val displayCityName: String
        get() = cityName

    /**
     * Declared in the body, so it stays out of equals, hashCode and copy; a copied City starts
     * with an empty cache.
     */
    private var textCache: String? = null

    // Built on first access and cached afterwards.
    val displayName: String
        get() = textCache ?: ("$cityName, $stateName").also { textCache = it }

    /**
     * Also outside the constructor, so equality and copy ignore it.
     */
    var displayCache: CharSequence? = null
}
