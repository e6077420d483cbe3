package lb

import app.prefs.JsonCodec
import com.tencent.mmkv.MMKV
import com.weather.model.LocationCity
import com.weather.network.req.weather.WeatherAlertsReq
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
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
 * The weather API client. Its base URL is the "key_weather_base_url" setting of the default MMKV
 * store, read once when the client is first used.
 */
object WeatherClient {

    private val api: WeatherApi by lazy {
        // This fallback is used when the setting is absent. It is read only on the first use of
        // api, so a later change takes effect in a new process.
        val baseUrl = MMKV.defaultMMKV().decodeString("key_weather_base_url") ?: "https://weather.service.example/"
        // Connecting, reading and writing are each capped at 10 seconds.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(JsonCodec.gson))
            .build()
            .create(WeatherApi::class.java)
    }

    fun service(): WeatherApi = api

    /**
     * Runs one call on the IO dispatcher and gives its result, or the error: an HttpException
     * carrying the envelope's code when the result is an envelope whose code is not OK, or
     * whatever the call threw.
     */
    suspend fun <R> requestData(block: suspend (WeatherApi) -> R): ApiResult<R> =
        withContext(Dispatchers.IO) {
            try {
                val r = block(api)
                // An envelope whose code is not OK counts as a failure even on HTTP 200. A missing
                // message becomes "".
                if (r is ApiResponse<*> && !r.isCodeOk()) throw HttpException(r.code(), r.msg() ?: "")
                ApiResult(r, null)
            } catch (e: Exception) {
                ApiResult(null, e)
            }
        }

    suspend fun currentWeather(req: WeatherCurrentReq) = requestData { it.getCurrent(req) }

    suspend fun weatherDetail(req: WeatherDetailReq) = requestData { it.getDetail(req) }

    suspend fun weatherAlerts(req: WeatherAlertsReq) = requestData { it.getAlerts(req) }

    /** The city the server places this device in; null when the reply carries none. */
    suspend fun getLocationCity(): LocationCity? = withContext(Dispatchers.IO) {
        // execute() blocks, hence the IO dispatcher. body() is null on a non-2xx reply, which
        // gives null, while an I/O failure is thrown.
        api.getLocation().execute().body()?.data?.city
    }
}
