/*
 * Models one weather reading and its display helpers, keyed by a Unix time dt in seconds and a
 * city offset in seconds. The companion keeps the temperature unit as process-wide state, loaded
 * from MMKV once and changed with changeUnit; both this class and WeatherMain read it when
 * formatting. setInfo must run once the offset is known, because showHour, showWeekDay and
 * getHourForPush hold real values only after it. The icon, header and status-bar lookups all go
 * through isNight, which uses sunrise and sunset when present and otherwise a fixed 6 to 18 hour
 * rule.
 */
package com.weather.network.rsp.weather

import android.annotation.SuppressLint

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import ads.util.DateFormatter
import ads.util.MmkvStore
import util.roundDoubleToInt
import util.roundFloatToInt

import com.appsinnova.android.bloodpressure.R
import com.tencent.mmkv.MMKV

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class WeatherInfo(
    val weather: WeatherType?,
    val main: WeatherMain?,
    val wind: WeatherWind?,
    val sys: SunSet?,
    val dt: Long = 0,//'s'
    var timezoneOffset: Int = 0,//'s'
    var showHour: Int = 0,
    var showWeekDay: String = ""
) {

    companion object {
        /**
         * Lower-case condition names matched by isAbnormalWeather; entries must stay lower case
         * because the incoming name is lower-cased before the lookup.
         */
        val abnormalWeatherType =
            arrayOf("thunderstorm", "smoke", "haze", "dust", "sand", "ash", "squall", "tornado")

        //单位
        const val WEATHER_UNIT_TYPE = "weather_unit_type"
        /**
         * Stored under WEATHER_UNIT_TYPE; UNIT_F is also the value used when nothing is stored or
         * the read throws, so Fahrenheit is the starting unit.
         */
        const val UNIT_F = 0
        const val UNIT_C = 1

        //是否以F显示
        var weatherUnitF = try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).decodeInt(WEATHER_UNIT_TYPE, UNIT_F)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            UNIT_F
        }

        /**
         * Writes to storage first, then updates the in-memory unit; the in-memory value changes
         * even if the write throws, while the next process start reads whatever was stored.
         */
        fun changeUnit(unitType: Int) {
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode(WEATHER_UNIT_TYPE, unitType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            weatherUnitF = unitType
        }

        /**
         * Any value other than UNIT_F selects Celsius, not just UNIT_C.
         */
        fun getUnit(): String {
            return if (weatherUnitF == UNIT_F) {
                "℉"
            } else {
                "℃"
            }
        }
    }


    /**
     * 由于接口中未明确字段含义 以[sunrise,sunset]做判断 若字段为空 则以自己的api做判断
     */
    private fun isNight(): Boolean {
        // A sunrise of 0 is treated as absent sun data, so the hour-of-day rule is used instead.
        if (sys == null || sys.sunrise == 0L) {
            try {
                //以白天的时间判断 6点至18点 白天 dt单位是s
                val locationTimesTamp = dt * 1000
                // Integer division cuts the offset to whole hours: 19800 s (+5:30) gives 5, so the
                // half hour is dropped.
                val dstOffset = timezoneOffset / 60 / 60
                val hour = DateFormatter.getHourInTimezone(locationTimesTamp, dstOffset)
                // Hours 6 through 17 count as day, so 18:00 onward and anything before 06:00 is
                // night.
                return !(hour in 6..17)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // dt, sunrise and sunset are compared directly, so all three must share the same unit
            // and epoch.
            return dt < sys.sunrise || dt > sys.sunset
        }
        // Reached only when the hour lookup throws; the reading is then treated as daytime.
        return false
    }

    /**
     * 根据城市城市位置返回本地时间 小时
     */
    fun setInfo(timezoneOffset: Int) {
        // Stored first because isNight, getCurrentTime and getSunRiseTime read this field rather
        // than taking a parameter.
        this.timezoneOffset = timezoneOffset
        //show hour
        showHour = DateFormatter.getHourInTimezone(dt * 1000, timezoneOffset / 3600)
        //show weekday
        val dstOffset = timezoneOffset / 60 / 60
        val locationTimesTamp = dt * 1000
        var tz = "GMT"
        // Builds a zone ID such as "GMT+8:00" for 28800 s or "GMT-3:00" for -10800 s; the plus
        // sign is added by hand because only negative numbers print with a sign.
        tz += (if (dstOffset >= 0) "+$dstOffset" else dstOffset.toString()) + ":00"
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = locationTimesTamp
        calendar2.timeZone = TimeZone.getTimeZone(tz)
        // Abbreviated weekday in the device locale, e.g. "Mon" for a Monday under English.
        val sdf = SimpleDateFormat("EEE", Locale.getDefault())
        val str = sdf.format(calendar2.time)
        showWeekDay = str
    }

    /**
     * A null main or temp falls back to 70 °F; in Celsius mode that becomes (70−32)×5/9 ≈ 21.1,
     * rounded to 21.
     */
    fun getTempStr(): String {
        return if (weatherUnitF == UNIT_F) {
            "${main?.temp?.roundFloatToInt() ?: 70}°"
        } else {
            "${changeFToC((main?.temp ?: 70f))}°"
        }
    }

    fun getMinTempStr() :String{
        return "/${main?.tempMin?.roundFloatToInt()}°"
    }

    fun getMaxTempStr(): String {
        return "${main?.tempMax?.roundFloatToInt()}°"
    }


    /**
     * '华氏度'转换成'摄氏'  整数
     * °C=(°F–32)÷1.8；
     */
    private fun changeFToC(tempF: Float): String {
        return "${((tempF - 32) * 5 / 9.0).roundDoubleToInt()}℃"
    }

    /**
     * '华氏度'转换成'摄氏'  整数
     * °C=(°F–32)÷1.8；
     */
    private fun changeFToCDot(tempF: Float): String {
        return "${((tempF - 32) * 5 / 9.0).roundDoubleToInt()}℃"
    }

    fun getCurrentTime(): String {
        return try {
            // No locale is passed, so the AM/PM marker follows the device default; the zone is
            // fixed to the city's whole-hour offset.
            val sdf =
                SimpleDateFormat("a HH:mm")
            val locationTimesTamp = dt * 1000
            val dstOffset = timezoneOffset / 60 / 60
            var tz = "GMT"
            tz += (if (dstOffset >= 0) "+$dstOffset" else dstOffset.toString()) + ":00"
            sdf.timeZone = TimeZone.getTimeZone(tz)

            sdf.format(locationTimesTamp.toLong())

        } catch (e: Exception) {
            // Any formatting failure yields "-:-".
            e.printStackTrace()
            "-:-"
        }
    }

    fun isOneDayOffset(currentTime: Long): Boolean {
        val d1 = (dt * 1000 + timezoneOffset) / 3600
        val d2 = (currentTime + timezoneOffset) / 3600
        return d1 / 24 - d2 / 24 == 1L
    }

    fun isAbnormalWeather(): Boolean {
        // Locale.ROOT keeps lower-casing independent of the device language; a null weather or
        // condition name gives false.
        return weather?.main?.lowercase(Locale.ROOT)?.let {
            it in abnormalWeatherType
        } == true
    }

    @DrawableRes
    fun getResId(): Int {
        // Returns 0 when weather is null, which is not a valid drawable ID.
        return weather?.getResId(isNight()) ?: 0
    }

    @DrawableRes
    fun getBigResId(): Int {
        return weather?.getResIdBig(isNight()) ?: 0
    }

    @DrawableRes
    fun getBgHeadResId(): Int {
        // Unlike getResId, a missing weather falls back to the scattered-cloud header so the
        // screen always has a background.
        return weather?.getBgHeader(isNight()) ?: R.drawable.bg_weather_scattered_cloud
    }

    @ColorRes
    fun getStatusBarColor(): Int {
        return weather?.getStatusColor(isNight()) ?: R.color.scattered_cloud_top
    }

    /**
     * Only weather, main and dt take part, so readings that differ only in wind, sys, offset or
     * the show fields compare equal; hashCode uses the same three fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherInfo) return false

        if (weather != other.weather) return false
        if (main != other.main) return false
        if (dt != other.dt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weather.hashCode()
        result = 31 * result + (main?.hashCode() ?: 0)
        // Folds the 64-bit dt into 32 bits the same way Long.hashCode does.
        result = 31 * result + (dt xor (dt ushr 32)).toInt()
        return result
    }

    override fun toString(): String {
        return "WeatherInfo(weather=$weather, " +
                "main=$main, " +
                "wind=$wind, " +
                "sys=$sys, " +
                "dt=$dt, " +
                "timezoneOffset=$timezoneOffset, " +
                "showHour=$showHour, " +
                "showWeekDay=$showWeekDay)"
    }

    fun getHourForPush(): String {
        // Valid only after setInfo; the hour is not zero-padded, so 7 gives "7:00".
        return "$showHour:00"
    }

    @SuppressLint("SimpleDateFormat")
    fun getSunRiseTime(): String {
        // Without sun data the whole range is shown as "--".
        if (sys == null) {
            return "--"
        }
        // Sunrise and sunset in seconds are turned into milliseconds and joined with a hyphen,
        // each formatted with the whole-hour offset.
        return "${DateFormatter.formatTimeInTimezone(sys.sunrise * 1000, timezoneOffset / 3600)}-${
            DateFormatter.formatTimeInTimezone(
                sys.sunset * 1000,
                timezoneOffset / 3600
            )
        }"
    }
}
