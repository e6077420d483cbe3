package api

import app.prefs.JsonCodec
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.norderel.http.ApiResponse
import net.norderel.http.ApiResult
import net.norderel.http.HttpException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The news API client. Its base URL is the "key_news_base_url" setting of the default MMKV store,
 * read once when the client is first used.
 */
object NewsNetwork {

    /**
     * Built on the first access of api, so a later change to the stored base URL takes effect only
     * in a new process.
     */
    val api: NewsApi by lazy {
        // Retrofit rejects a base URL whose path does not end in '/', so a stored value must keep
        // the trailing slash.
        val baseUrl = MMKV.defaultMMKV().decodeString("key_news_base_url") ?: "https://news.service.example/"
        // Connect, read and write each wait at most 10 seconds.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(JsonCodec.gson))
            .build()
            .create(NewsApi::class.java)
    }

    /**
     * Runs one call on the IO dispatcher and gives its business data, or the error: an
     * HttpException carrying the envelope's code when that code is not OK, an
     * IllegalStateException when the envelope has no data, or whatever the call threw.
     */
    suspend fun <R : Any> requestDataDefault(block: suspend NewsApi.() -> ApiResponse<R>): ApiResult<R> =
        withContext(Dispatchers.IO) {
            try {
                val resp = api.block()
                // A failing code becomes an exception so the catch below hands it back like any
                // other error.
                if (!resp.isCodeOk()) throw HttpException(resp.code(), resp.msg() ?: "")
                // Gson leaves a missing "data" null whatever the declared type.
                val data: R? = resp.data()
                ApiResult(data ?: throw IllegalStateException("null response data"), null)
            } catch (e: Exception) {
                // Errors are returned, not thrown, so callers read the result's error field.
                ApiResult(null, e)
            }
        }
}
