/*
 * Builds a Retrofit service on OkHttp and runs calls on it inside coroutines, turning every
 * outcome into an ApiResult. initApi must run first, because it stores the service, error callback
 * and dispatcher that later requests read. handleRequest checks connectivity, runs the block
 * through realRequest, and on failure either retries by calling itself or reports the exception.
 * requestData wraps handleRequest and unwraps ApiResponse.data().
 */
package net.norderel.http

import adapter.ApiCallAdapterFactory
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HttpApi<T> : ApiRequester<T> {

    var service: T? = null
        private set
    private var application: Application? = null
    private var errorHandler: ErrorCallback<T>? = null
    /**
     * realRequest switches to this context to run the block. It defaults to IO, and initApi
     * replaces it.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun initApi(
             application: Application, baseUrl: String, api: Class<T>,
              errorHandler: ErrorCallback<T>?, apiRequestDispatcher: CoroutineDispatcher = Dispatchers.IO,
              vararg interceptors: Interceptor = arrayOf()
    ) {
        this.application = application
        this.errorHandler = errorHandler
        dispatcher = apiRequestDispatcher
        val interceptorArray = interceptors.clone()
        val timeUnit = TimeUnit.SECONDS
        // The connect, read and write timeouts are all 10 seconds. Interceptors are added in the
        // order they are given.
        val clientBuilder = OkHttpClient.Builder()
                .connectTimeout(10, timeUnit).readTimeout(10, timeUnit).writeTimeout(10, timeUnit)
        for (interceptor in interceptorArray) {
            clientBuilder.addInterceptor(interceptor)
        }
        val client = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(ApiCallAdapterFactory())
        // Calling initApi again replaces the service and settings used by every later request.
        this.service = retrofitBuilder.build().create(api)
    }

    override suspend fun <R> handleRequest(
            request: RequestConfig,
            block: suspend T.() -> R): ApiResult<R> {
        return try {
            // Without an application the connectivity check is skipped. A missing network throws
            // UnknownHostException, which is caught like any other failure and so can be retried.
            application?.let {
                checkNetWork(it)
            }
            ApiResult(data = realRequest(block), error = null)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Exception) {
            // retries is decremented on the caller's RequestConfig, so retries = 2 gives at most
            // three attempts, and a reused config keeps only the count that is left.
            if (request.retries > 0) {
                request.retries--
                request.interceptor?.invoke()
                handleRequest(request, block)
            } else {
                throwable.log()
                // The callback is skipped when ignoreErrors is set or errorFilter.test() returns
                // true. The returned ApiResult still carries the exception.
                if (!request.ignoreErrors) {
                    if (request.errorFilter == null || !request.errorFilter.test()) {
                        errorHandler?.onError(throwable)
                    }
                }
                ApiResult(data = null, error = throwable)
            }
        }
    }

    private suspend fun <R> realRequest(block: suspend T.() -> R?): R {
        // Thrown before any network work if initApi has not run. handleRequest catches it like any
        // other failure.
        val reqApi = service ?: throw IllegalArgumentException("reqApi is null,you must invoke initApi() before use")
        val r = withContext(dispatcher) {
            block.invoke(reqApi)
        }
        if (r == null) {
            throw IllegalStateException("null response")
        }
        // Only ApiResponse results get the code check. Other non-null results are returned as they
        // are.
        if (r is ApiResponse<*>) {
            if (!r.isCodeOk()) {
                throw HttpException(r.code(), r.msg() ?: "")
            }
        }
        return r
    }

    private fun checkNetWork(application: Application) {
        // A missing, disconnected or unavailable active network counts as offline.
        val networkInfo =
                (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected || !networkInfo.isAvailable) {
            throw UnknownHostException()
        }
    }


    override suspend fun <R : Any> requestData(
            request: RequestConfig,
            block: suspend T.() -> ApiResponse<R?>): ApiResult<R> {
        val result = handleRequest(request,block)
        // If data() is null after a successful call, the result gets an IllegalStateException, and
        // the error callback is not invoked for that case.
        return result.data?.data()?.let {
            ApiResult(data = it, error = result.error)
        }?: ApiResult(data = null, error = result.error?: IllegalStateException("null response data"))
    }

    private fun Throwable.log() {
        toString()
    }

}
