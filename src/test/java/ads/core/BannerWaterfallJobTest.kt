package ads.core

import com.google.gson.JsonObject
import com.obvivex.AppRun
import com.obvivex.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AdConfigApi

/**
 * The main screen's banner (Home_Bottom) with the stand-in's ad config: its bidding entry is bid on
 * (the stand-in answers "no bid"), its waterfall asks the configured networks in their order, each
 * answers "no fill", and the screen goes on without it.
 * What the ad library asked is read from the reports it uploaded to the ad server.
 */
@RunWith(RobolectricTestRunner::class)
class BannerWaterfallJobTest {

    /**
     * Only Home_Bottom reports count, so other placements' traffic cannot satisfy the checks.
     */
    private fun reports(ads: AdConfigApi, event: String): List<JsonObject> =
        ads.events().filter { it["event"].asString == event && it["ad_placement_id"]?.asString == "Home_Bottom" }

    @Test
    fun homeBannerAsksItsNetworksInOrderAndTheScreenGoesOnWithoutAnAd() {
        val run = AppRun().servers()
        try {
            // the launch screens fetch the ad config and start their ads; then the main screen
            val main = run.chain(AppRun.launcherIntent(), null, MainActivity::class.java) as MainActivity
            val ads = run.server.area(AdConfigApi::class.java)
            // A lambda, so each call reads the bid requests received so far.
            val bids = { ads.accepted(AdConfigApi.BID_PATH) }
            // Waits up to 15 s for both status reports and a bid request. Asserting before then
            // would race the ad library's background threads.
            assertTrue(AppRun.waitFor(15000) { reports(ads, "ad_request_status").size >= 2 && bids().isNotEmpty() })
            // Pangle first, then AdMob, as the config lists them
            assertEquals(listOf(110101L, 110102L), reports(ads, "ad_request").map { it["instance_id"].asLong }.take(2))
            // The platform codes the config gives these two instances, in the same order.
            assertEquals(listOf(6, 4), reports(ads, "ad_request").map { it["ad_platform"].asInt }.take(2))
            // the bidding entry is bid on with its network's token; with no bid it is not loaded
            val bid = bids().first()["bids"].asJsonArray.single().asJsonObject
            assertEquals(110103L to "Home_Bottom", bid["instance_id"].asLong to bid["placement_key"].asString)
            // Without a bid, the bidding instance is never requested.
            assertFalse(reports(ads, "ad_request").any { it["instance_id"].asLong == 110103L })
            // No ad view was added to the banner container.
            assertEquals(0, main.binding.bannerAd.childCount)
            assertFalse(main.isFinishing)
        } finally {
            // Stops the servers even when an assertion fails, so later tests start fresh.
            run.stop()
        }
    }
}
