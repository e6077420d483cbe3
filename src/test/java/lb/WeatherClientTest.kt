/*
 * Calls the weather API through AppContextHolder.api() against a local StandInServer started once
 * for the class. Before each test the base URL is written to MMKV under key_weather_base_url. One
 * test asks for a city's current weather and converts the reading to the city's local hour with
 * setInfo. The other asks for the forecast nearest a latitude and longitude and checks today's
 * list, the next days' temperatures and the first hour's local time.
 */
package lb

import com.tencent.mmkv.MMKV
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import core.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The weather API the app reaches through AppContextHolder.api(), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WeatherClientTest {

    companion object {
        // One server for the class: WeatherClient reads its base URL once, on first use.
        private var server: StandInServer? = null
        /**
         * Empty until the first test starts the server; later tests reuse the same address.
         */
        private var url = ""

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    @Before
    fun pointAtStandIn() {
        // Starts the server only on the first test, since the client keeps the URL it read first.
        if (server == null) server = StandInServer().also { url = it.start() }
        // Written before every test, so the URL is stored ahead of the first API call whatever the
        // test order.
        MMKV.defaultMMKV().encode("key_weather_base_url", url)
    }

    @Test
    fun currentWeatherOfTheNamedCityInItsLocalHour() = runBlocking {
        val got = AppContextHolder.api().currentWeather(WeatherCurrentReq("Miami,Florida", 0.0, 0.0))
        val rsp = got.data!!.data
        val info = rsp.current!!
        // setInfo derives showHour from the response's timezone; for this reading it gives 12.
        info.setInfo(rsp.timezone)
        assertEquals("Clear", info.weather!!.main)
        assertEquals(78.4f, info.main!!.temp)
        assertEquals(12, info.showHour)
    }

    @Test
    fun forecastOfTheCityNearestTheLocation() = runBlocking {
        // An empty city name leaves only the coordinates to choose the city.
        val detail = AppContextHolder.api().weatherDetail(WeatherDetailReq("", 51.49, -0.1)).data!!.data.detail!!
        assertEquals(0, detail.timezone)
        assertEquals(6, detail.todayList!!.size)
        assertEquals(listOf(47.0f, 45.5f), detail.nextList!!.map { it.main!!.temp })
        val firstHour = detail.todayList!![0]
        // With a timezone of 0 the first hour shows as 13, so no offset is added.
        firstHour.setInfo(detail.timezone)
        assertEquals(13, firstHour.showHour)
    }
}
