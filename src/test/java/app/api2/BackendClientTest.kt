/*
 * Drives the app's API client through IoDispatcher against a local StandInServer and checks login,
 * upload and sync, articles, feedback and token expiry end to end. The companion starts one server
 * for the whole class, and @Before writes its address into MMKV before each test. login() performs
 * a third-party login and stores the returned auth in UserSession before any further call. Tests
 * that need a user call it first. The backend accessor reads what the server recorded, so a test
 * can check what was kept, and tokenTtlMillis is changed and restored around a login.
 */
package app.api2

import com.tencent.mmkv.MMKV
import com.obvivex.PressureApp
import com.obvivex.model.ThirdLogin
import com.obvivex.network.entity.req.ArticlesDetailReq
import com.obvivex.network.entity.req.FeedbackReq
import com.obvivex.network.entity.req.SyncDataReq
import com.obvivex.network.entity.req.ThirdLoginReq
import com.obvivex.network.entity.resp.AuthResp
import com.obvivex.network.entity.resp.SyncDataPressureItem
import com.obvivex.network.entity.resp.UploadDataReq
import kotlinx.coroutines.runBlocking
import net.norderel.http.HttpException
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendApi
import standin.StandInServer

/**
 * The app's API client (IoDispatcher: ApiService through SignInterceptor and ResponseInterceptor)
 * against the stand-in backend, whose address is put in the client's base-URL setting.
 */
@RunWith(RobolectricTestRunner::class)
class BackendClientTest {

    companion object {
        // One server for the class: IoDispatcher reads its base URL once.
        private val server = StandInServer()
        /**
         * start() runs once when the companion initializes, so every test shares this server and
         * the data it stores.
         */
        private val baseUrl = server.start()
        /**
         * A getter, so each use calls area() on the server again.
         */
        private val backend get() = server.area(BackendApi::class.java)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun pointClientAtStandIn() {
        // Writes the server's address under the client's base-URL key before every test, so tests
        // need no other setup to reach it.
        MMKV.defaultMMKV().encode("key_api_base_url", baseUrl)
    }

    /** Logs in and keeps the session the way LoginCoroutine does. */
    private fun login(accountId: String): AuthResp = runBlocking {
        val auth = IoDispatcher.requestData {
            // Logs in with a fixed access token and the given account id; calling again with the
            // same id must return the same user.
            thirdLogin(ThirdLoginReq(ThirdLogin.GOOGLE, accountId, "google-access-token"))
        }.data!!
        // Marks the session logged in and keeps the auth model, so later calls in the test run
        // after a login.
        UserSession.getUserInfo().apply { isLogin = true; model = auth }
        auth
    }

    /**
     * Builds one blood-pressure record: the third argument is diastolic and the fourth systolic,
     * and the time is a fixed base plus cid so no two records share it; pressure(1, 121, 79) has
     * cid 1, systolic 121, diastolic 79.
     */
    private fun pressure(cid: Long, systolic: Int, diastolic: Int) =
        SyncDataPressureItem(0, cid, diastolic, systolic, 70, 0, 0, 1_700_000_000_000 + cid, "")

    @Test
    fun uploadedRecordsComeBackAfterLoggingInAgain(): Unit = runBlocking {
        val first = login("alice")
        // handleRequest returns a result with an error field instead of unwrapping data, so
        // success is checked as a null error.
        val upload = IoDispatcher.handleRequest {
            uploadData(UploadDataReq(mutableListOf(pressure(1, 121, 79), pressure(2, 138, 88)), mutableListOf(), mutableListOf()))
        }
        assertNull(upload.error)
        assertNull(IoDispatcher.handleRequest { logout() }.error)
        // Clears the local session after the server logout, so the second login starts from a
        // logged-out client.
        UserSession.logout()

        val again = login("alice")
        assertEquals(first.user.id, again.user.id)
        // isNewUser 0 shows that the server matched the account id to the existing user rather
        // than creating one.
        assertEquals(0, again.user.isNewUser)
        val synced = IoDispatcher.requestData { syncData(SyncDataReq(0)) }.data!!
        // Records come back in upload order, with contract holding the systolic value and diastole
        // the diastolic one: 121 to 79, then 138 to 88.
        assertEquals(listOf(121 to 79, 138 to 88), synced.syncData.bpList.map { it.contract to it.diastole })
        assertEquals(0, synced.more)
    }

    @Test
    fun articlesListAndOneArticle(): Unit = runBlocking {
        val articles = IoDispatcher.requestData { getArticlesList() }.data!!.list
        assertEquals(listOf(101, 102, 103), articles.map { it.id })
        // Asks for the second listed article by its id, 102, not by its position.
        val detail = IoDispatcher.requestData { getArticlesDetail(ArticlesDetailReq(articles[1].id)) }.data!!
        val content = detail.articles.convert()
        assertEquals(102, content.id)
        assertTrue(content.content.contains("60 and 100 beats per minute"))
    }

    @Test
    fun feedbackIsKeptByTheServer(): Unit = runBlocking {
        val user = login("bob").user
        val reply = IoDispatcher.requestData { feedback(FeedbackReq("Sync takes long", "bob@example.com")) }
        assertEquals("success", reply.data!!.result)
        // single() fails if no stored feedback, or more than one, has this content.
        val kept = backend.feedback().single { it["content"].asString == "Sync takes long" }
        // The request carries only content and email, so the matching user id shows that the
        // server took it from the login session.
        assertEquals(user.id, kept["user_id"].asLong)
        assertEquals("bob@example.com", kept["email"].asString)
    }

    @Test
    fun expiredTokenIsRefusedAndEndsTheSession(): Unit = runBlocking {
        // Keeps the server's token lifetime so it can be restored; with 0, the token issued at
        // login is expired when it is next used.
        val ttl = backend.tokenTtlMillis
        backend.tokenTtlMillis = 0
        try {
            login("carol")
        } finally {
            // Restored in finally, so later tests get normal tokens even if the login throws.
            backend.tokenTtlMillis = ttl
        }
        val result = IoDispatcher.handleRequest { syncData(SyncDataReq(0)) }
        // The expired token shows up as an HttpException with code -5 and no data.
        assertEquals(-5, (result.error as HttpException).code)
        assertNull(result.data)
        // ResponseInterceptor logs the session out on code -5.
        assertFalse(UserSession.isLogin2())
    }
}
