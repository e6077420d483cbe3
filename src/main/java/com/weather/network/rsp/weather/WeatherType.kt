/*
 * Maps a weather condition to display assets: small and large icons, a header background, a
 * localized label, a status-bar color and a background for extreme-weather pushes. The condition
 * arrives as a main category string and a finer description string. Each mapping method runs its
 * own when over main, with a nested when over description for the rain and cloud groups. A new
 * category must therefore be added to every method to keep them consistent. Methods taking isNight
 * swap in moon variants only for shower rain, fog/mist, clear and few clouds; other conditions
 * ignore the flag.
 */
package com.weather.network.rsp.weather

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.appsinnova.android.bloodpressure.R

/**
 * No method here reads id. Only main and description drive the mappings, matched by exact,
 * case-sensitive string equality, so a null or unrecognized value falls to an else branch rather
 * than throwing.
 */
data class WeatherType(
    val id: Int = 0,
    /**其他或者空的情况还是可能出现，所以给默认值状况 */
    val main: String?,
    val description: String?
) {
    /**
     * Picks the small icon. Example: main "Rain" with "light intensity shower rain" and isNight
     * true gives ic_weather_moon_shower_rain. The same main with "moderate rain" gives
     * ic_weather_rain regardless of isNight. A null or unknown main gives the scattered-clouds
     * icon.
     */
    @DrawableRes
    fun getResId(isNight: Boolean) = when (main) {
        "Thunderstorm" -> R.drawable.ic_weather_thunderstorm
        "Drizzle", "Rain" -> {
            // Drizzle and Rain share this inner match. Any description other than the four shower
            // phrases gets the plain rain asset, and that asset has no night variant.
            when (description) {
                "heavy intensity shower rain",
                "light intensity shower rain",
                "ragged shower rain",
                "shower rain" -> if (isNight) R.drawable.ic_weather_moon_shower_rain else R.drawable.ic_weather_shower_rain
                else -> R.drawable.ic_weather_rain
            }
        }
        "Snow" -> R.drawable.ic_weather_snow
        "Smoke", "Haze" -> R.drawable.ic_weather_haze
        "Dust", "Ash", "Sand" -> R.drawable.ic_weather_dust
        "Fog", "Mist" -> if (isNight) R.drawable.ic_weather_moon_fog else R.drawable.ic_weather_fog
        "Squall" -> R.drawable.ic_weather_squall
        "Tornado" -> R.drawable.ic_weather_tornado
        "Clear" -> if (isNight) R.drawable.ic_weather_moon_clear else R.drawable.ic_weather_clear
        "Clouds" -> when (description) {
            "few clouds" -> if (isNight) R.drawable.ic_weather_moon_few_clouds else R.drawable.ic_weather_few_clouds
            "scattered clouds" -> R.drawable.ic_weather_scattered_clouds
            "broken clouds", "overcast clouds" -> R.drawable.ic_weather_broken_clouds
            else -> if (isNight) R.drawable.ic_weather_moon_few_clouds else R.drawable.ic_weather_few_clouds
        }
        else -> R.drawable.ic_weather_scattered_clouds
    }

    /**
     * Picks the large icon, using the same branch layout as getResId with each asset replaced by
     * its _big counterpart. A change to one method's classification should be mirrored in the
     * other.
     */
    @DrawableRes
    fun getResIdBig(isNight: Boolean) = when (main) {
        "Thunderstorm" -> R.drawable.ic_weather_thunderstorm_big
        "Drizzle", "Rain" -> {
            when (description) {
                "heavy intensity shower rain",
                "light intensity shower rain",
                "ragged shower rain",
                "shower rain" -> if (isNight) R.drawable.ic_weather_moon_shower_rain_big else R.drawable.ic_weather_shower_rain_big
                else -> R.drawable.ic_weather_rain_big
            }
        }
        "Snow" -> R.drawable.ic_weather_snow_big
        "Smoke", "Haze" -> R.drawable.ic_weather_haze_big
        "Dust", "Ash", "Sand" -> R.drawable.ic_weather_dust_big
        "Fog", "Mist" -> if (isNight) R.drawable.ic_weather_moon_fog_big else R.drawable.ic_weather_fog_big
        "Squall" -> R.drawable.ic_weather_squall_big
        "Tornado" -> R.drawable.ic_weather_tornado_big
        "Clear" -> if (isNight) R.drawable.ic_weather_moon_clear_big else R.drawable.ic_weather_clear_big
        "Clouds" -> when (description) {
            "few clouds" -> if (isNight) R.drawable.ic_weather_moon_few_clouds_big else R.drawable.ic_weather_few_clouds_big
            "scattered clouds" -> R.drawable.ic_weather_scattered_clouds_big
            "broken clouds", "overcast clouds" -> R.drawable.ic_weather_broken_clouds_big
            else -> if (isNight) R.drawable.ic_weather_moon_few_clouds_big else R.drawable.ic_weather_few_clouds_big
        }
        else -> R.drawable.ic_weather_scattered_clouds_big
    }

    /**
     * Picks the header background. Example: main "Clouds" with a null description reaches the
     * inner else and yields bg_weather_few_cloud, or the moon version at night. A null main
     * instead reaches the outer else and yields bg_weather_scattered_cloud.
     */
    @DrawableRes
    fun getBgHeader(isNight: Boolean) = when (main) {
        "Thunderstorm" -> R.drawable.bg_weather_thunderstorm
        "Drizzle", "Rain" -> {
            when (description) {
                "heavy intensity shower rain",
                "light intensity shower rain",
                "ragged shower rain",
                "shower rain" -> if (isNight) R.drawable.bg_weather_moon_shower_rain else R.drawable.bg_weather_shower_rain
                else -> R.drawable.bg_weather_rain
            }
        }
        "Snow" -> R.drawable.bg_weather_snow
        "Smoke", "Haze" -> R.drawable.bg_weather_haze
        "Dust", "Ash", "Sand" -> R.drawable.bg_weather_dust
        "Fog", "Mist" -> if (isNight) R.drawable.bg_weather_moon_fog else R.drawable.bg_weather_fog
        "Squall" -> R.drawable.bg_weather_squall
        "Tornado" -> R.drawable.bg_weather_tornado
        "Clear" -> if (isNight) R.drawable.bg_weather_moon_clear else R.drawable.bg_weather_clear
        "Clouds" -> when (description) {
            "few clouds" -> if (isNight) R.drawable.bg_weather_moon_few_cloud else R.drawable.bg_weather_few_cloud
            "scattered clouds" -> R.drawable.bg_weather_scattered_cloud
            "broken clouds", "overcast clouds" -> R.drawable.bg_weather_broken_cloud
            else -> if (isNight) R.drawable.bg_weather_moon_few_cloud else R.drawable.bg_weather_few_cloud
        }
        else -> R.drawable.bg_weather_scattered_cloud
    }

    /**
     * Returns the label as text. It needs the Context only to resolve string resources and has no
     * night variant. Broken and overcast clouds share one label, and an unrecognized Clouds
     * description reads as few clouds.
     */
    fun getMainDesc(context: Context): String = when (main) {
        "Thunderstorm" -> context.getString(R.string.App_Weather_Thunderstorm)
        "Drizzle", "Rain" -> when (description) {
            "heavy intensity shower rain",
            "light intensity shower rain",
            "ragged shower rain",
            "shower rain" -> context.getString(R.string.App_Weather_ShowerRain)
            else -> context.getString(R.string.App_Weather_Rain)
        }
        "Snow" -> context.getString(R.string.App_Weather_Snow)
        "Smoke", "Haze" -> context.getString(R.string.App_Weather_Haze)
        "Dust", "Ash", "Sand" -> context.getString(R.string.App_Weather_Dust)
        "Fog", "Mist" -> context.getString(R.string.App_Weather_Fog)
        "Squall" -> context.getString(R.string.App_Weather_Squall)
        "Tornado" -> context.getString(R.string.App_Weather_Tornado)
        "Clear" -> context.getString(R.string.App_Weather_Clear)
        "Clouds" -> when (description) {
            "few clouds" -> context.getString(R.string.App_Weather_FewClouds)
            "scattered clouds" -> context.getString(R.string.App_Weather_ScatteredClouds)
            "broken clouds", "overcast clouds" -> context.getString(R.string.App_Weather_BrokenClouds)
            else -> context.getString(R.string.App_Weather_FewClouds)
        }
        else -> context.getString(R.string.App_Weather_ScatteredClouds)
    }

    /**
     * Returns a color resource that follows getBgHeader branch for branch. For any condition and
     * night flag, the status color therefore pairs with the matching header background.
     */
    @ColorRes
    fun getStatusColor(isNight: Boolean) = when (main) {
        "Thunderstorm" -> R.color.thunderstorm_top
        "Drizzle", "Rain" -> {
            when (description) {
                "heavy intensity shower rain",
                "light intensity shower rain",
                "ragged shower rain",
                "shower rain" -> if (isNight) R.color.moon_shower_rain_top else R.color.shower_rain_top
                else -> R.color.rain_top
            }
        }
        "Snow" -> R.color.snow_top
        "Smoke", "Haze" -> R.color.haze_top
        "Dust", "Ash", "Sand" -> R.color.dust_top
        "Fog", "Mist" -> if (isNight) R.color.moon_fog_top else R.color.fog_top
        "Squall" -> R.color.squall_top
        "Tornado" -> R.color.tornado_top
        "Clear" -> if (isNight) R.color.moon_clear_top else R.color.clear_top
        "Clouds" -> when (description) {
            "few clouds" -> if (isNight) R.color.moon_few_cloud_top else R.color.few_cloud_top
            "scattered clouds" -> R.color.scattered_cloud_top
            "broken clouds", "overcast clouds" -> R.color.broken_cloud_top
            else -> if (isNight) R.color.moon_few_cloud_top else R.color.few_cloud_top
        }
        else -> R.color.scattered_cloud_top
    }

    /**
     * Uses only main and ignores description and night. Thunderstorm and Smoke/Haze both give
     * bg_thunderstorm, and Dust/Ash/Sand give bg_smoke. Every other value, including Rain, Snow,
     * Clear and a null main, gives bg_squall.
     */
    @DrawableRes
    fun getBgForExtremePush() = when (main) {
        "Thunderstorm" -> R.drawable.bg_thunderstorm
        "Smoke", "Haze" -> R.drawable.bg_thunderstorm
        "Dust", "Ash", "Sand" -> R.drawable.bg_smoke
        else -> R.drawable.bg_squall
    }
}
