/*
 * Runs NewsNetwork against a StandInServer that is started once for the class, and points the
 * client at it through the default MMKV store. The tests cover keyword search and the paging of
 * recommendations by token. They also cover how a request for an unknown news id comes back: as a
 * response whose error is an HttpException rather than as a thrown exception.
 */
package api

import com.obvivex.network.news.entity.NewsInfo
import com.obvivex.network.news.entity.RecommendNews
import com.obvivex.network.news.entity.SearchNewsInfo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import net.norderel.http.HttpException
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The news client against the stand-in news API, its base URL given by the app's setting. */
@RunWith(RobolectricTestRunner::class)
class NewsNetworkTest {

    companion object {
        // One server for the class: NewsNetwork reads its base URL once, on first use.
        private var server: StandInServer? = null
        private var url = ""

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    @Before
    fun pointAtStandIn() {
        // The server starts only in the first test, and later tests reuse its URL. Every test
        // writes the URL again before calling the client.
        if (server == null) server = StandInServer().also { url = it.start() }
        MMKV.defaultMMKV().encode("key_news_base_url", url)
    }

    @Test
    fun searchKeepsTheHealthNewsHoldingTheKeyword() = runBlocking {
        val resp = NewsNetwork.requestDataDefault { searchNews(SearchNewsInfo(13, "blood pressure", null)) }
        val news = resp.data!!.list.map { it.convert() }
        // Only these three ids come back, in this order, and the empty token marks that no page
        // follows.
        assertEquals(listOf(1001L, 1002L, 1006L), news.map { it.newsId })
        assertEquals("Morning blood pressure readings: what they tell you", news[0].title)
        assertEquals("", resp.data!!.token)
    }

    @Test
    fun recommendationPagesFollowTheTokenThroughTheCategoryOnce() {
        val first = NewsNetwork.api.recommendNewsCall(RecommendNews(1, null, 13)).execute().body()!!.data
        val second = NewsNetwork.api.recommendNewsCall(RecommendNews(1, first.token, 13)).execute().body()!!.data
        val ids = (first.list + second.list).map { it.newsId }
        assertEquals(setOf(1001L, 1002L, 1003L, 1004L, 1005L, 1006L), ids.toSet())
        // Six distinct ids among six results means the two pages share none, and the empty token
        // ends the paging.
        assertEquals(6, ids.size)
        assertEquals("", second.token)
    }

    @Test
    fun unknownNewsIsAnHttpExceptionWithTheEnvelopeCode() = runBlocking {
        val found = NewsNetwork.requestDataDefault { getNewsInfo(NewsInfo(1003)) }
        assertEquals("[{\"name\":\"Ana\",\"photo\":\"https://img.example/u/1.png\"},{\"name\":\"Ben\",\"photo\":\"https://img.example/u/2.png\"}]",
            found.data!!.newsInfo.convert().commentatorList)
        // requestDataDefault does not throw here; the failure is carried in the response's error.
        val missing = NewsNetwork.requestDataDefault { getNewsInfo(NewsInfo(9999)) }
        assertTrue(missing.error is HttpException)
        assertEquals(404, (missing.error as HttpException).code)
    }
}
