/*
 * Tests HttpApi's failure handling against a local StandInServer that answers these ApiService
 * calls with code -5. Before each test a new HttpApi is set up with the server's URL and an
 * ErrorCallback that collects every reported exception. One test checks the retry count, the
 * returned error and a single report. The other checks that an errorFilter returning true keeps
 * the error in the result but stops the callback from being called.
 */
package net.norderel.http

import app.api2.ApiService
import com.obvivex.PressureApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * HttpApi's failure rules, with ApiService calls that the stand-in backend refuses (code -5)
 * because this client signs nothing.
 */
@RunWith(RobolectricTestRunner::class)
class HttpApiTest {
    private val server = StandInServer()
    /**
     * Every exception passed to the callback, in order; the tests compare it against the result's
     * error.
     */
    private val reported = mutableListOf<Exception>()
    private lateinit var api: HttpApi<ApiService>

    @Before
    fun startServer() {
        val baseUrl = server.start()
        // initApi must run before any request, so it runs in @Before with a fresh server URL for
        // each test.
        api = HttpApi<ApiService>().apply {
            initApi(PressureApp.instance, baseUrl, ApiService::class.java, object : ErrorCallback<ApiService> {
                override fun onError(e: Exception) {
                    reported += e
                }
            })
        }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun refusedCallIsRetriedThenReportedOnce(): Unit = runBlocking {
        var retries = 0
        // With retries = 2 the interceptor is expected to run twice. The result then carries no
        // data and an HttpException with code -5, and that same exception is reported exactly
        // once.
        val result = api.requestData(RequestConfig(retries = 2, interceptor = { retries++ })) { getArticlesList() }
        assertNull(result.data)
        assertEquals(-5, (result.error as HttpException).code)
        assertEquals(2, retries)
        assertEquals(listOf(result.error), reported)
    }

    @Test
    fun errorFilterKeepsTheFailureFromTheCallback(): Unit = runBlocking {
        // The filter answers true for any error, so the failure stays in the result while nothing
        // reaches the callback.
        val result = api.handleRequest(RequestConfig(errorFilter = { true })) { checkVersion() }
        assertTrue(result.error is HttpException)
        assertTrue(reported.isEmpty())
    }
}
