/*
 * Inspects each HTTP response without consuming its body. After the request proceeds, a copy of
 * the body is parsed as a BaseResponse, and a code of -5 logs the user session out. An exception
 * from the network call is not thrown on; instead a response built by
 * IoDispatcher.buildErrorResponse is returned. A parse failure is reported to Crashlytics.
 * Whenever proceed succeeds, that same response is returned unchanged.
 */
package app.net.interceptor

import android.text.TextUtils
import app.api2.IoDispatcher
import app.api2.UserSession
import com.frame.mvvm.network.entity.BaseResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.prefs.JsonCodec
import agent.EventAgent
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            return IoDispatcher.buildErrorResponse(e, request)
        }
        // Peek so the body stays readable for the caller
        val responseBodyString: String = response.peekBody(Long.MAX_VALUE).string()
        if (!TextUtils.isEmpty(responseBodyString)) {
            try {
                EventAgent.logDebug("request  " + request.url.toUrl().path, "TokenInterceptor")
                val baseResponse: BaseResponse<*> = JsonCodec.gson.fromJson(
                    responseBodyString, BaseResponse::class.java
                )
                if (baseResponse.code == -5) {
                    UserSession.logout()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Reporting sits in its own try so that a failing Crashlytics or user-info call
                // cannot break the response path. The report carries the URL path and the raw body
                // text that failed to parse.
                try {
                    val url = request.url.toUrl().path
                    FirebaseCrashlytics.getInstance().setUserId(UserSession.getUserInfo().toString())
                    FirebaseCrashlytics.getInstance().log("requestApi: $url, response json: $responseBodyString")
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
        return response
    }
}
