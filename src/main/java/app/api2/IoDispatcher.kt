/*
 * Holds the single configured ApiService for the app and turns network exceptions into synthetic
 * HTTP responses. configure hands HttpApi the application, the stored base URL, the error handler
 * and three interceptors, then keeps the service it produces in service. buildErrorResponse lets
 * code that holds a Request return a Response instead of rethrowing.
 */
package app.api2

import app.net.interceptor.ResponseInterceptor
import app.net.interceptor.SignInterceptor
import app.ui.clicks.AppUtils
import com.obvivex.PressureApp
import com.tencent.mmkv.MMKV
import common.CommonInterceptor
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.norderel.http.BaseApi
import net.norderel.http.HttpApi
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

object IoDispatcher : BaseApi<ApiService>() {

    lateinit var service: ApiService

    override fun configure(api: HttpApi<ApiService>) {
        api.initApi(
            application = PressureApp.instance,
            // The server is a setting (key "key_api_base_url" of the default store), by default the
            // production host.
            baseUrl = MMKV.defaultMMKV().decodeString("key_api_base_url", "https://api.service.example")!!,
            api = ApiService::class.java,
            errorHandler = AppUtils,
            interceptors = *arrayOf(SignInterceptor(), ResponseInterceptor(), CommonInterceptor())
        )
        // This throws if initApi left service null. Reading service before configure runs throws
        // UninitializedPropertyAccessException.
        service = api.service!!
    }

    fun buildErrorResponse(e: Exception, request: Request): Response {
        // Branch order matters here. SocketTimeoutException, UnknownHostException and
        // ConnectionShutdownException all extend IOException, so the generic IOException text must
        // come after them. For any other exception, a null message becomes the text "null".
        val errorMsg = when (e) {
            is SocketTimeoutException -> "Timeout - Please check your internet connection"
            is UnknownHostException -> "Unable to make a connection. Please check your internet"
            is ConnectionShutdownException -> "Connection shutdown. Please check your internet"
            is IOException -> "Server is unreachable, please try again later."
            is IllegalStateException -> e.message.toString()
            else -> e.message.toString()
        }
        AppUtils.logPressure("CenterHeadInterceptor error $errorMsg")

        // The result always has status 999 and the error text as its reason phrase. The body wraps
        // the exception's toString in braces, for example {java.net.SocketTimeoutException:
        // timeout}, and has no media type.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(999)
            .message(errorMsg)
            .body("{$e}".toResponseBody(null))
            .build()
    }
}
