/*
 * The first test opens the main screen, waits for the MORE tab's weather header to show, and taps
 * its background image. It then launches the WeatherDetailActivity that starts and expects today's
 * temperature and tomorrow's card from the server's forecast. The second test puts a directly
 * launched forecast screen in the background and posts a LocationChooseEvent with two cities on
 * the app-wide event bus. It then expects a fragment tagged "location" to be added once the screen
 * resumes.
 */
package com.weather.ui

import android.content.Intent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.AppRun
import com.weather.model.City
import event.LocationChooseEvent
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.fragment.home.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The MORE tab's weather header opens the forecast: today's weather and the Tomorrow card from the stand-in's city. */
@RunWith(RobolectricTestRunner::class)
class WeatherJobTest {
    private val run = AppRun().servers()

    @After
    fun close() = run.stop()

    @Test
    fun headerOpensTheForecastWithTomorrowFilled() {
        val main = run.chain(AppRun.launcherIntent(), null, MainActivity::class.java) as MainActivity
        // The first MoreFragment among the main screen's fragments; first throws if none is
        // attached.
        val more = main.supportFragmentManager.fragments.first { it is MoreFragment } as MoreFragment
        val top = more.binding!!.mainTopView.binding
        // the header shows once the city is resolved through the stand-in
        assertTrue(AppRun.waitFor(10000) { top.groupWeather.isShown })
        // The tap must record a start; nextStarted is launched directly and cast to the forecast
        // screen.
        top.ivWeatherBg.performClick()
        val detail = run.launch(run.nextStarted()) as WeatherDetailActivity
        // New York (the city of this machine's address): light snow today, clouds tomorrow
        assertTrue(AppRun.waitFor(10000) { detail.mViewBind.tomorrowWeather.text.isNotEmpty() })
        assertEquals("30", detail.mViewBind.tvCurTemp.text.toString())
        assertEquals("Cloudy", detail.mViewBind.tomorrowWeather.text.toString())
        // The range reads low over high, each with the Fahrenheit sign: 26 then 38.
        assertEquals("26℉/38℉", detail.mViewBind.tomTmpRange.text.toString())
    }

    @Test
    fun twoCitiesFoundWhileTheForecastIsBehindAreOfferedOnReturn() {
        val detail = run.launch(Intent(AppRun.app(), WeatherDetailActivity::class.java)) as WeatherDetailActivity
        val controller = run.controller(detail)
        // Pausing and stopping puts the screen in the background before the event is posted.
        controller.pause().stop()
        val found = LocationChooseEvent(City("US", "US", 40.7, -74.0, "New York", "New York"), City("US", "US", 40.7, -74.1, "Jersey City", "New Jersey"))
        // The event is posted under its class name on the application-scope bus, the channel the
        // screen listens on.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(LocationChooseEvent::class.java.name, found)
        AppRun.idle(300)
        // The test expects the city choice to be shown only after the screen returns to the
        // foreground.
        controller.restart().resume()
        assertTrue(detail.supportFragmentManager.findFragmentByTag("location")!!.isAdded)
    }
}
