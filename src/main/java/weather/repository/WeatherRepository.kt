/*
 * Reads and refreshes the current weather, weather alerts and forecast lists, using MmkvStore as a
 * cache beside the network API. The network methods store the response's timezone offset under one
 * shared key, and every cached read reapplies that offset to each WeatherInfo through setInfo. The
 * alert path keeps one cached alert record tied to a location and uses it to report only alerts
 * whose text_md5 it has not seen before. The forecast fetch fills the caller's lists from cache
 * first, then replaces their contents when the network answers.
 */
package weather.repository

import android.text.TextUtils
import ads.util.MmkvStore
import agent.EventAgent
import app.location2.CityLocator
import com.weather.network.req.weather.WeatherAlertsReq
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.Alerts
import com.weather.network.rsp.weather.WeatherAlertsRsp
import com.weather.network.rsp.weather.WeatherInfo
import app.prefs.JsonCodec
import com.google.gson.reflect.TypeToken
import core.AppContextHolder

/**
 * 天气与预警的网络/缓存数据访问。
 */
class WeatherRepository {

    /**
     * Decodes the cached current weather and applies the stored timezone offset. A JSON parse
     * failure yields null through the inner catch, and the outer catch turns any other throwable
     * into null as well.
     */
    fun getCachedCurrentWeather(): WeatherInfo? = try {
        val info: WeatherInfo? = try {
            JsonCodec.gson.fromJson(MmkvStore.getString("key_cache_weather_current"), WeatherInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        info?.setInfo(getCachedTimezoneOffset())
        info
    } catch (e: Throwable) {
        null
    }

    /** 从网络获取当前天气；成功时缓存时区偏移，并按该时区设置天气信息。 */
    suspend fun fetchCurrentWeather(): WeatherInfo? {
        val cityName = CityLocator.getCurrentCityName()
        val location = CityLocator.getCurrentLatLng()
        val req = WeatherCurrentReq(cityName, location.second, location.first)
        val got = AppContextHolder.api().currentWeather(req)
        val body = got.data
        val err = got.error
        if (err == null && body != null) {
            val data = body.data
            val info = data?.current
            if (data != null && info != null) {
                EventAgent.logDebug("weatherPush getCurWeatherFromNet Suc $data", "a")
                val timezone = data.timezone
                // The offset is saved before returning, so later cached reads apply the same
                // timezone to cached weather.
                try {
                    MmkvStore.getStorage(false).encode("key_weather_current_timezone_offset", timezone)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                info.setInfo(data.timezone)
                return info
            }
            EventAgent.logDebug("weatherPush getCurWeatherFromNet data is null", "a")
            return null
        }
        EventAgent.logDebug("weatherPush getCurWeatherFromNet Fail $err", "a")
        return null
    }

    /**
     * Falls back to 0 if the storage read throws, so callers always get an offset.
     */
    fun getCachedTimezoneOffset(): Int = try {
        MmkvStore.getStorage(false).decodeInt("key_weather_current_timezone_offset")
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

    /** 拉取天气预警，与已缓存预警比对去重；返回第一条未缓存过的预警标题（若无则 null）。 */
    suspend fun fetchWeatherAlerts(): String? {
        val cityName = CityLocator.getCurrentCityName()
        val location = CityLocator.getCurrentLatLng()
        // These are stored GPS coordinates, read with forceReload. Comparing them with the current
        // location decides whether the cached alert record still applies here.
        val lon = MmkvStore.getDouble("key_gps_location_lon", forceReload = true)
        val lat = MmkvStore.getDouble("key_gps_location_lat", forceReload = true)
        var record: WeatherAlertsRsp? = null
        val alertsCache = MmkvStore.getString("key_weather_alerts")
        if (!TextUtils.isEmpty(alertsCache)) {
            record = JsonCodec.gson.fromJson(alertsCache, WeatherAlertsTypeToken().type)
        }
        if (null != record) {
            // 按球面距离公式计算的距离（米）大于或等于100米时，丢弃缓存的预警
            val radLon = Math.toRadians(lon)
            val radLat = Math.toRadians(lat)
            // getCurrentLatLng gives (lon, lat)
            val radCurLat = Math.toRadians(location.second)
            val deltaCurrent = Math.toRadians(location.first) - radLon
            val haversine = Math.pow(Math.sin((radCurLat - radLat) / 2), 2.0) +
                Math.cos(radLat) * Math.cos(radCurLat) * Math.pow(Math.sin(deltaCurrent / 2), 2.0)
            // Uses the atan2 form of the haversine formula and scales the result to meters. For
            // example, identical coordinates give a haversine of 0 and a distance of 0 m, so the
            // cache is kept.
            val meter = Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 2 * 6371.0 * 1000
            if (meter >= 100) {
                record = null
            }
        }
        // When a cached record survives, its location_version and location_id go with the request;
        // otherwise both are sent as 0.
        val req = WeatherAlertsReq(
            cityName,
            location.second,
            location.first,
            if (null != record) record.location_version else 0,
            if (null != record) record.location_id else 0
        )
        val got = AppContextHolder.api().weatherAlerts(req)
        val body = got.data
        val err = got.error
        if (err == null && body != null && body.data?.alerts != null) {
            // Collects the text_md5 of every cached alert, so alerts that were already reported
            // can be skipped.
            val existAlertList = mutableListOf<String?>()
            val recordAlerts = record?.alerts
            if (recordAlerts != null) {
                for (alert in recordAlerts) {
                    existAlertList.add(alert.text_md5)
                }
            }
            EventAgent.logDebug("getWeatherAlerts  ${body.data?.toString()}", "a")
            var alert: Alerts? = null
            val newAlerts = body.data?.alerts
            if (newAlerts != null) {
                for (p in newAlerts) {
                    // Only the first qualifying alert is taken, because the null == alert check
                    // stops later matches. For example, with new alerts A (md5 x) and B (md5 y)
                    // and x already cached, B is chosen; B is also skipped if its headline_text is
                    // empty.
                    if (existAlertList.indexOf(p.text_md5) == -1 && null == alert
                        && !TextUtils.isEmpty(p.headline_text)
                    ) {
                        alert = p
                    }
                }
            }
            if (null == alert) return null
            // With no cached record, the response itself becomes the record after its alert list
            // is cut down to the one chosen alert. With a cached record, the chosen alert is
            // appended to the alerts it already has.
            if (null == record) {
                val timeList = mutableListOf<Alerts>()
                timeList.add(alert)
                body.data?.alerts = timeList
                record = body.data
            } else {
                (record.alerts as ArrayList<Alerts>).add(alert)
            }
            // Saving the record here means the next call treats this alert as already seen.
            val json = JsonCodec.gson.toJson(record)
            try {
                MmkvStore.getStorage(false).encode("key_weather_alerts", json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return alert.headline_text
        } else {
            EventAgent.logDebug("getWeatherAlerts Fail $err", "a")
            return null
        }
    }

    /** 加载缓存的今日/未来预报，并按缓存的时区偏移设置天气信息；结果追加到传入的两个列表。 */
    fun loadCachedForecast(
        todayList: ArrayList<WeatherInfo>,
        nextList: ArrayList<WeatherInfo>
    ) {
        // Each list is stored as a count key plus one JSON entry per index. Empty entries are
        // skipped, and the results are appended to whatever the caller's lists already hold.
        val cachedTodayList = mutableListOf<WeatherInfo>()
        try {
            val size = MmkvStore.getInt("key_cache_weather_today_array_index")
            for (i in 0 until size) {
                val key = "key_cache_weather_today" + i
                val wi = MmkvStore.getString(key)
                if (!TextUtils.isEmpty(wi)) {
                    cachedTodayList.add(JsonCodec.gson.fromJson(wi, TodayWeatherInfoTypeToken().type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The add happens after the try, so if a read or parse throws partway, the items decoded
        // before the failure are still kept.
        todayList.addAll(cachedTodayList)
        val cachedNextList = mutableListOf<WeatherInfo>()
        try {
            val size = MmkvStore.getInt("key_cache_weather_next_array_index")
            for (i in 0 until size) {
                val key = "key_cache_weather_next" + i
                val wi = MmkvStore.getString(key)
                if (!TextUtils.isEmpty(wi)) {
                    cachedNextList.add(JsonCodec.gson.fromJson(wi, NextWeatherInfoTypeToken().type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        nextList.addAll(cachedNextList)

        // The offset is applied to every item in the caller's lists, including any that were there
        // before this call.
        val timeZone = getCachedTimezoneOffset()
        for (it in todayList) {
            it?.setInfo(timeZone)
        }
        for (it in nextList) {
            it?.setInfo(timeZone)
        }
    }

    /** 先加载缓存预报，再拉取预报详情并写入传入的两个列表（同时更新缓存与时区设置）。 */
    suspend fun fetchForecastFromNet(
        todayWeatherList: ArrayList<WeatherInfo>,
        nextWeatherList: ArrayList<WeatherInfo>
    ) {
        // The cache loads first, so the lists still hold cached data when the request fails or
        // returns no detail.
        loadCachedForecast(todayWeatherList, nextWeatherList)
        val cityName = CityLocator.getCurrentCityName()
        val location = CityLocator.getCurrentLatLng()
        val req = WeatherDetailReq(cityName, location.second, location.first)
        val got = AppContextHolder.api().weatherDetail(req)
        val body = got.data
        val err = got.error
        if (err == null && body != null) {
            val detail = body.data?.detail
            if (detail != null) {
                EventAgent.logDebug("getWeatherForcastFromNet Suc $detail", "a")
                MmkvStore.putInt(
                    "key_weather_current_timezone_offset", detail.timezone
                )
                // This snapshot is read before the new current weather is stored, so it holds the
                // previous value, saved as the "last" weather. Because the offset was written just
                // above, the snapshot carries the new offset.
                val last = getCachedCurrentWeather()
                val current = detail.current
                if (null != current)
                    MmkvStore.putValue(
                        "key_cache_weather_current",
                        current
                    )
                last?.let { MmkvStore.putValue("key_cache_weather_last", last) }
                detail.todayList?.let {
                    if (it.isNotEmpty()) {
                        todayWeatherList.clear()
                        // The today list is capped at eight items: 12 from the network keeps the
                        // first 8, while 3 keeps all 3. The caller's list is only cleared when the
                        // network list is non-empty.
                        val maxCount = 8
                        val count = if (maxCount > it.size) it.size else maxCount
                        if (count > 0) {
                            todayWeatherList.addAll(it.subList(0, count))
                            MmkvStore.putList(
                                "key_cache_weather_today",
                                todayWeatherList
                            )
                        }
                    }
                }
                // Unlike the today list, this list is cleared whenever nextList is non-null. An
                // empty network list therefore leaves it empty and writes nothing to the cache.
                // The cap here is 5.
                detail.nextList?.let {
                    nextWeatherList.clear()
                    val maxCount = 5
                    val count = if (maxCount > it.size) it.size else maxCount
                    if (count > 0) {
                        nextWeatherList.addAll(it.subList(0, count))
                        EventAgent.logDebug("getWeatherForcastFromNet Suc Local news weather nextList = $nextWeatherList", "a")
                        MmkvStore.putList(
                            "key_cache_weather_next",
                            nextWeatherList
                        )
                    }
                }

                // The fresh detail's timezone is applied here, rather than the cached offset that
                // loadCachedForecast used.
                for (it in todayWeatherList) {
                    it?.setInfo(detail.timezone)
                }
                for (it in nextWeatherList) {
                    it?.setInfo(detail.timezone)
                }
            }
        } else {
            EventAgent.logError("getWeatherForcastFromNet Fail $err", "a")
        }
    }

    /**
     * These subclasses capture the generic target type that Gson needs for fromJson.
     */
    class WeatherAlertsTypeToken : TypeToken<WeatherAlertsRsp?>()

    class TodayWeatherInfoTypeToken : TypeToken<WeatherInfo?>()

    class NextWeatherInfoTypeToken : TypeToken<WeatherInfo?>()
}
