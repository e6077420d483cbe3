/*
 * Builds a localized wind description from speed and direction, and returns null when either value
 * is missing.
 */
package com.weather.network.rsp.weather

import android.content.Context
import com.appsinnova.android.bloodpressure.R

data class WeatherWind(var speed: Float?, val deg: Float?) {

    fun getWindDes(context: Context): String? {
        if (deg != null && speed != null) {
            // The direction picks one of four quadrants. For example, deg 135 gives SE. Any deg of
            // 270 or more, or below 0, falls to NW.
            val windDes = when {
                // The speed is truncated to a whole number, so 7.9 is shown as 7.
                deg >= 0 && deg < 90 -> context.getString(R.string.App_NE_WINDS, speed!!.toInt().toString())
                deg >= 90 && deg < 180 -> context.getString(R.string.App_SE_WINDS, speed!!.toInt().toString())
                deg >= 180 && deg < 270 -> context.getString(R.string.App_SW_WINDS, speed!!.toInt().toString())
                else -> context.getString(R.string.App_NW_WINDS, speed!!.toInt().toString())
            }
            return windDes
        }
        return null
    }
}
