/*
 * Holds the main numeric block of a weather reading, namely temperature, humidity and an
 * air-quality level, and turns it into display text, colors, icons and backgrounds. Gson fills it,
 * with the snake-case JSON names mapped by SerializedName and Keep stopping code shrinking from
 * removing or renaming the class. Temperatures are treated as Fahrenheit, and each temperature
 * formatter reads WeatherInfo.weatherUnitF when called, so a changeUnit call takes effect on the
 * next format without rebuilding objects. The AQI helpers map levels 1 to 5; text, color and
 * background treat null as absent and any other value as level 2, while the icon falls back to
 * level 1.
 */
package com.weather.network.rsp.weather

import android.content.Context
import android.graphics.drawable.GradientDrawable

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import util.roundDoubleToInt
import util.roundFloatToInt

import com.appsinnova.android.bloodpressure.R
import com.google.gson.annotations.SerializedName
import agent.DensityUtils

/**
 * humidity and aqi are nullable; a null makes getHumidityDes, getAqi, getAqiColor and
 * getGradientBg return null.
 */
@Keep
data class WeatherMain(
    val temp: Float = 0f,
    @SerializedName("temp_min")
    val tempMin: Float = 0f,
    @SerializedName("temp_max")
    val tempMax: Float = 0f,
    val humidity: Int?,
    val aqi: Int?
) {

    /**
     * AQI等级文案
     */
    fun getAqi(context: Context): String? {
        // A null aqi returns null so callers can hide the field; values outside 1 to 5, such as 0
        // or 6, get the same text as level 2.
        return when (aqi) {
            null -> {
                null
            }
            1 -> {
                context.getString(R.string.App_Aqi_Well)
            }
            2 -> {
                context.getString(R.string.App_Aqi_Normal)
            }
            3 -> {
                context.getString(R.string.App_Aqi_Middle)
            }
            4 -> {
                context.getString(R.string.App_Aqi_Poor)
            }
            5 -> {
                context.getString(R.string.App_Aqi_Very_Poor)
            }
            else -> {
                context.getString(R.string.App_Aqi_Normal)
            }
        }
    }

    /**
     * AQI等级颜色
     */
    fun getAqiColor(context: Context): Int? {
        // Returns a resolved color value, not a resource ID, using the same level mapping as
        // getAqi so text and color stay paired.
        return when (aqi) {
            null -> {
                null
            }
            1 -> {
                ContextCompat.getColor(context, R.color.aqi_well)
            }
            2 -> {
                ContextCompat.getColor(context, R.color.aqi_normal)
            }
            3 -> {
                ContextCompat.getColor(context, R.color.aqi_middle)
            }
            4 -> {
                ContextCompat.getColor(context, R.color.aqi_poor)
            }
            5 -> {
                ContextCompat.getColor(context, R.color.aqi_very_poor)
            }
            else -> {
                ContextCompat.getColor(context, R.color.aqi_normal)
            }
        }
    }

    @DrawableRes
    fun getAqiIcon(): Int {
        // There is no null branch: null, 1 and any value outside 2 to 5 all give the level-1 icon,
        // unlike the text and color helpers, which send unknown values to level 2.
        return when (aqi) {
            2 -> {
                R.drawable.ic_air_quality_2
            }
            3 -> {
                R.drawable.ic_air_quality_3
            }
            4 -> {
                R.drawable.ic_air_quality_4
            }
            5 -> {
                R.drawable.ic_air_quality_5
            }
            else -> {
                R.drawable.ic_air_quality_1
            }
        }
    }

    /**
     * AQI颜色渐变背景
     */
    fun getGradientBg(context: Context): GradientDrawable? {
        // Builds a new drawable on each call, so no two callers share one instance.
        return when (aqi) {
            null -> {
                null
            }
            1 -> {
                // Both gradient stops use the same color, so the result draws as a flat fill of
                // the level color with rounded corners.
                GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                        ContextCompat.getColor(context, R.color.aqi_well),
                        ContextCompat.getColor(context, R.color.aqi_well)
                    )
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    // The radius is 6dp.
                    cornerRadius = DensityUtils.dp2pxF(6f)
                }
            }
            2 -> {
                GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                        ContextCompat.getColor(context, R.color.aqi_normal),
                        ContextCompat.getColor(context, R.color.aqi_normal)
                    )
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = DensityUtils.dp2pxF(6f)
                }
            }
            3 -> {
                GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                        ContextCompat.getColor(context, R.color.aqi_middle),
                        ContextCompat.getColor(context, R.color.aqi_middle)
                    )
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = DensityUtils.dp2pxF(6f)
                }
            }
            4 -> {
                GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                        ContextCompat.getColor(context, R.color.aqi_poor),
                        ContextCompat.getColor(context, R.color.aqi_poor)
                    )
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = DensityUtils.dp2pxF(6f)
                }
            }
            5 -> {
                GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                        ContextCompat.getColor(context, R.color.aqi_very_poor),
                        ContextCompat.getColor(context, R.color.aqi_very_poor)
                    )
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = DensityUtils.dp2pxF(6f)
                }
            }
            else -> {
                GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                        ContextCompat.getColor(context, R.color.aqi_normal),
                        ContextCompat.getColor(context, R.color.aqi_normal)
                    )
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = DensityUtils.dp2pxF(6f)
                }
            }
        }
    }

    /**
     * For example, 65 becomes "65%" and is passed as the format argument of App_Humidity.
     */
    fun getHumidityDes(context: Context): String? {
        if (humidity == null) return null
        val humidityStr = "${humidity}%"
        return context.getString(R.string.App_Humidity, humidityStr)
    }

    fun getTempDes(): String {
        // Fahrenheit output is the rounded number alone; Celsius goes through changeFToC, which
        // adds no symbol either, so callers supply the unit.
        return if (WeatherInfo.weatherUnitF == WeatherInfo.UNIT_F) {
            "${temp.roundFloatToInt()}"
        } else {
            changeFToC(temp)
        }
    }

    fun getMaxTempDes(): String {
        return if (WeatherInfo.weatherUnitF == WeatherInfo.UNIT_F) {
            "${tempMax.roundFloatToInt()}"
        } else {
            changeFToC(tempMax)
        }
    }

    fun getMinTempDes(): String {
        return if (WeatherInfo.weatherUnitF == WeatherInfo.UNIT_F) {
            "${tempMin.roundFloatToInt()}"
        } else {
            changeFToC(tempMin)
        }
    }

    /**
     * Unlike the single-value methods, this one adds the unit symbol; in Celsius, tempMin 50 and
     * tempMax 68 give (50−32)×5/9 = 10 and (68−32)×5/9 = 20, so "10℃/20℃".
     */
    fun getRangTempDes(): String {
        return if (WeatherInfo.weatherUnitF == WeatherInfo.UNIT_F) {
            "${tempMin.roundFloatToInt()}℉/${tempMax.roundFloatToInt()}℉"
        } else {
            "${changeFToC(tempMin)}℃/${changeFToC(tempMax)}℃"
        }
    }

    /**
     * '华氏度'转换成'摄氏'  整数
     * °C=(°F–32)÷1.8；
     */
    private fun changeFToC(tempF: Float): String {
        // Dividing by 9.0 does the math in Double before rounding; for example, 212 gives 100.
        return "${((tempF - 32) * 5 / 9.0).roundDoubleToInt()}"
    }

    override fun toString(): String {
        return "WeatherMain(temp=$temp, tempMin=$tempMin, tempMax=$tempMax, humidity=$humidity, aqi=$aqi)"
    }

    override fun hashCode(): Int {
        // Combines all five fields with the usual 31 multiplier, and a null humidity or aqi adds
        // 0; equals compares the same five fields.
        var result = temp.hashCode()
        result = 31 * result + tempMin.hashCode()
        result = 31 * result + tempMax.hashCode()
        result = 31 * result + (humidity ?: 0)
        result = 31 * result + (aqi ?: 0)
        return result
    }

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherMain) return false

        if (temp != other.temp) return false
        if (tempMin != other.tempMin) return false
        if (tempMax != other.tempMax) return false
        if (humidity != other.humidity) return false
        if (aqi != other.aqi) return false

        return true
    }
}
