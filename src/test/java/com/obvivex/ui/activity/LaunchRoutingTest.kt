/*
 * Drives the launcher splash screens under Robolectric and checks which activity each one starts
 * after the main looper has run 900 ms of posted work. The helper builds and resumes
 * SplashActivity, advances the clock and reads the next started intent. The no-network case
 * changes the connectivity shadow before calling the helper, so that state is already in place
 * when the splash is created.
 */
package com.obvivex.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher screen's routing after its pause without a network (a first start: StartJobTest). */
@RunWith(RobolectricTestRunner::class)
class LaunchRoutingTest {

    private fun nextScreenAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // This only runs work posted within 900 ms of virtual time; if nothing has been started by
        // then, the next line throws instead of returning a name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun withoutNetworkTheNoNetworkScreenOpens() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This has to happen before the splash is built, because the helper creates the activity
        // immediately.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals(NotNetActivity::class.java.name, nextScreenAfterSplash())
    }

    /** The other version's splash, online with notifications allowed, hands on to the second splash. */
    @Test
    fun theFirstSplashOfTheOtherVersionGoesOnToTheSecondSplash() {
        val splash = Robolectric.buildActivity(SplashActivity2::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertEquals(SplashSecondActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
