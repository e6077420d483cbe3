/*
 * Holds a city's country, ISO code, coordinates, names and timezone as mapped from JSON keys, and
 * builds a cached "city, state" label.
 */
package com.weather.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "lon" fills lng.
 */
data class City(@SerializedName("country") val country: String,
           @SerializedName("iso") val iso: String,
           @SerializedName("lat") val lat: Double,
           @SerializedName("lon") val lng: Double,
           @SerializedName("name") val cityName: String,
           @SerializedName("admin_name") val stateName: String,
           @SerializedName("name_ascii") val cityNameAscii: String = "",
           @SerializedName("admin_name_ascii") val stateNameAscii: String = "",
           @SerializedName("timezone") var timezone: String = "") {

    val displayCityName: String
        get() = cityName

    /**
     * Outside the constructor, so equals, hashCode and copy ignore it; vals keep it from going
     * stale.
     */
    private var textCache: String? = null

    // Built on first access and cached afterwards.
    val displayName: String
        get() = textCache ?: ("$cityName, $stateName").also { textCache = it }

    var displayCache: CharSequence? = null
}
