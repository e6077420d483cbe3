package app.ads.loader3

import com.obvivex.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad config as fetched from the stand-in: a network's settings are found by its platform id. */
@RunWith(RobolectricTestRunner::class)
class AdConfigLoaderTest {

    @Test
    fun networkSettingsAreTheEntryWithThatPlatformIdNotThatListPosition() {
        val run = AppRun().servers()
        try {
            var loaded = false
            AdConfigLoader.getInstance().loadAndNotify(AppRun.app(), "Home_Bottom", object : AdConfigLoader.LoadCallback {
                override fun onSuccess() { loaded = true }
                override fun onFailure() {}
            })
            assertTrue(AppRun.waitFor(10000) { loaded })
            val loader = AdConfigLoader.getInstance()
            // the stand-in lists the networks 4, 7, 11, 20
            assertEquals(11, loader.getAdnData(11)!!.platformId)
            assertEquals(300, loader.getAdnData(11)!!.showFrequencyIntervalMap["global"]!!.interval)
            assertEquals(20, loader.getAdnData(20)!!.platformId)
            // a list position that no network has as its id
            assertNull(loader.getAdnData(1))
        } finally {
            run.stop()
        }
    }

    /** A first start has no config: a load asked for while another caller's fetch runs waits for that fetch. */
    @Test
    fun aLoadWaitingOnAnotherCallersFetchIsToldWhenItEnds() {
        val run = AppRun().servers()
        try {
            AdConfigLoader.instance = null
            val loader = AdConfigLoader.getInstance()
            assertNull(loader.getControllerData(AppRun.app(), "Home_Bottom"))
            var loaded = false
            loader.loadAndNotify(AppRun.app(), "Home_Bottom", object : AdConfigLoader.LoadCallback {
                override fun onSuccess() { loaded = true }
                override fun onFailure() {}
            })
            assertTrue(AppRun.waitFor(10000) { loaded })
        } finally {
            run.stop()
        }
    }
}
