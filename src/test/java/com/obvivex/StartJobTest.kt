/*
 * Starts the app through AppRun as a user would and checks where it lands. From the launcher the
 * chain reaches MainActivity. A deep link opens SplashActivity, then SplashSecondActivity with the
 * heart-rate mode set. Coming back after time in the background asks for the splash again. JUnit
 * builds a new instance for each test, so each test gets its own AppRun with servers started at
 * construction and stopped afterwards.
 */
package com.obvivex

import android.content.Intent
import android.net.Uri
import app.api2.UserSession
import app.lifecycle.ActivityTracker
import com.obvivex.ui.activity.SplashActivity
import com.obvivex.ui.activity.SplashSecondActivity
import com.obvivex.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start of the program as its user meets it: from the launcher, a deep link, the background. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    private val run = AppRun().servers()

    @After
    fun stop() = run.stop()

    @Test
    fun firstStartReachesTheMainScreen() {
        assertEquals(MainActivity::class.java, run.chain(AppRun.launcherIntent(), null, null).javaClass)
    }

    @Test
    @Config(shadows = [PlayServicesDevice::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun deepLinkOpensTheSecondSplashWithItsFunction() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.appsinnova.android.bloodpressure://heartrate"))
        // single() requires exactly one activity that handles the link.
        val target = AppRun.app().packageManager.queryIntentActivities(link, 0).single().activityInfo.name
        assertEquals(SplashActivity::class.java.name, target)

        run.launch(link.setClassName(AppRun.app(), target))
        val second = run.step(5000)
        assertEquals(SplashSecondActivity::class.java, second!!.javaClass)
        // The link leaves UserSession's measure mode set to HeartRate.
        assertEquals(UserSession.MeasureMode.HeartRate, UserSession.getFunctionAttribute())
    }

    @Test
    fun returnFromTheBackgroundShowsTheSplash() {
        // Screens that earlier tests of this process left open would keep the app in front.
        ActivityTracker.activities.forEach { ActivityTracker.removeActivity(it, true) }
        val main = run.chain(AppRun.launcherIntent(), null, MainActivity::class.java)
        val controller = run.controller(main)
        // Pausing and stopping sends the app to the background, and the 11-second idle lets
        // background time pass before the restart.
        controller.pause().stop()
        AppRun.idle(11_000)
        controller.restart().resume()
        // On resume the app asks for SplashActivity, which is read from the queue of requested
        // activities.
        assertEquals(SplashActivity::class.java.name, run.nextStarted()!!.component!!.className)
    }
}
