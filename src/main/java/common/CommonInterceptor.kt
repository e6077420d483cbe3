package common

import agent.EventAgent
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Last interceptor of the API client: sends the request on and logs its path with the HTTP status.
 */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // This is logged only after proceed returns, so a request that throws is never logged.
        EventAgent.logDebug("${request.method} ${request.url.encodedPath} -> ${response.code}", "CommonInterceptor")
        return response
    }
}
