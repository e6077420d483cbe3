package lb

import com.frame.mvvm.network.entity.BaseResponse
import com.weather.network.req.weather.WeatherAlertsReq
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherAlertsRsp
import com.weather.network.rsp.weather.WeatherCurrentRsp
import com.weather.network.rsp.weather.WeatherDetailRsp
import com.weather.network.rsp.weather.WeatherLocationRsp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The weather API. Every call is a POST; the paths are relative, so they resolve under the base
 * URL's path.
 */
interface WeatherApi {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path, which must
     * end in "/".
     */
    @POST("weather/current")
    suspend fun getCurrent(@Body req: WeatherCurrentReq): BaseResponse<WeatherCurrentRsp>

    @POST("weather/detail")
    suspend fun getDetail(@Body req: WeatherDetailReq): BaseResponse<WeatherDetailRsp>

    /**
     * Retrofit throws from these suspend calls on a non-2xx reply; requestData turns that into an
     * error result.
     */
    @POST("weather/alerts")
    suspend fun getAlerts(@Body req: WeatherAlertsReq): BaseResponse<WeatherAlertsRsp>

    /** Sends no body: the server places the caller by its address. */
    @POST("weather/location")
    fun getLocation(): Call<BaseResponse<WeatherLocationRsp>>
}
