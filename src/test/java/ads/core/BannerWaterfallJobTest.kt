package ads.core

import app.eventcache.UploadQueue
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvivex.AppRun
import com.obvivex.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's banner (Home_Bottom) with the stand-in's ad config: its waterfall asks the
 * configured networks in their order, each answers "no fill", and the screen goes on without it.
 * What the ad library asked is read from the reports it queues for the ad server.
 */
@RunWith(RobolectricTestRunner::class)
class BannerWaterfallJobTest {

    private fun reports(event: String): List<JsonObject> =
        UploadQueue.SingletonHolder.instance.pendingEvents
            .map { JsonParser.parseString(it.event).asJsonObject }
            .filter { it["event"].asString == event && it["ad_placement_id"]?.asString == "Home_Bottom" }

    @Test
    fun homeBannerAsksItsNetworksInOrderAndTheScreenGoesOnWithoutAnAd() {
        val run = AppRun().servers()
        try {
            // the launch screens fetch the ad config and start their ads; then the main screen
            val main = run.chain(AppRun.launcherIntent(), null, MainActivity::class.java) as MainActivity
            assertTrue(AppRun.waitFor(15000) { reports("ad_request_status").size >= 2 })
            // Pangle first, then AdMob, as the config lists them
            assertEquals(listOf(110101L, 110102L), reports("ad_request").map { it["instance_id"].asLong }.take(2))
            assertEquals(listOf(6, 4), reports("ad_request").map { it["ad_platform"].asInt }.take(2))
            assertEquals(0, main.binding.bannerAd.childCount)
            assertFalse(main.isFinishing)
        } finally {
            run.stop()
        }
    }
}
