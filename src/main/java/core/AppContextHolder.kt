package core

import android.app.Application
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.frame.mvvm.network.entity.BaseResponse
import com.weather.network.req.weather.WeatherAlertsReq
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherAlertsRsp
import com.weather.network.rsp.weather.WeatherCurrentRsp
import com.weather.network.rsp.weather.WeatherDetailRsp
import net.norderel.http.ApiResult
import com.frame.mvvm.base.Ktx
import lb.WeatherClient

/** The application and the weather API, for the weather and location code. */
object AppContextHolder {

    /**
     * Reads Ktx.app on every call rather than keeping it.
     */
    fun application(): Application = Ktx.app

    /**
     * The WeatherClient object itself, so every caller shares one client.
     */
    fun api(): WeatherClient = WeatherClient

    /**
     * What the weather screens ask of the app: their ad slots, the news list under the forecast,
     * the show report and the weather calls.
     */
    interface WeatherAdCallback {
        fun showDetailAd(adContainer: RelativeLayout)

        fun loadTopAd(adContainer: FrameLayout)

        /**
         * Returns Any?, so the result may be null and callers must check its type before use.
         */
        fun fetchLocation(): Any?

        suspend fun fetchDetail(req: WeatherDetailReq): ApiResult<BaseResponse<WeatherDetailRsp>>

        /**
         * Suspending, like fetchDetail and fetchCurrent, so call them from a coroutine.
         */
        suspend fun fetchAlerts(req: WeatherAlertsReq): ApiResult<BaseResponse<WeatherAlertsRsp>>

        suspend fun fetchCurrent(req: WeatherCurrentReq): ApiResult<BaseResponse<WeatherCurrentRsp>>

        fun showNewsView(activity: AppCompatActivity, recyclerview: RecyclerView, nestedScrollView: NestedScrollView)

        fun reportDetailShow(from: String)
    }
}
