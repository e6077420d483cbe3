/*
 * Bundles optional coordinates and ASCII place names for a location request.
 */
package com.weather.network.req

class LocationReq(val lat: Double? = null, val lon: Double? = null, val iso: String = "", val admin_name_ascii: String = "", var city_name_ascii: String = "", val sub_city_name_ascii: String = "")
