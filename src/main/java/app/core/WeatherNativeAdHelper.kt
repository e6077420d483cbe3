/*
 * Implements the weather ad callback as a singleton: it fills ad slots on the weather screens,
 * forwards weather network requests to WeatherClient, and builds the news list shown below the
 * weather. Ad slots go through AdManager with fixed placement names, and the top slot shows a
 * placeholder layout until a native ad appears. The three suspend fetches wrap service calls in
 * WeatherClient.requestData, while fetchLocation blocks on a synchronous call. showNewsView
 * attaches the adapter, decoration, observer, click and scroll handling before it starts loading
 * news.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import agent.EventAgent
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.TrackerEvent
import app.pressure.NewsRepository
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.model.DataType
import com.obvivex.model.NewsShowSource
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.activity.news.NewsDetailsActivity
import com.frame.mvvm.network.entity.BaseResponse
import com.obvivex.databinding.LayoutNative3PlaceholderBinding
import com.obvivex.ui.adapter.WeatherNewsAdapter
import com.obvivex.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.obvivex.ui.viewmodel.NewsViewModel
import com.weather.network.req.weather.WeatherAlertsReq
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherAlertsRsp
import com.weather.network.rsp.weather.WeatherCurrentRsp
import com.weather.network.rsp.weather.WeatherDetailRsp
import agent.DensityUtils
import java.io.IOException
import kotlinx.coroutines.launch
import lb.WeatherClient
import ads.callback.BannerAdListener as AdCallbackBase
import core.AppContextHolder
import net.norderel.http.ApiResult
import app.ads7.AdManager

object WeatherNativeAdHelper : AppContextHolder.WeatherAdCallback {

    override fun showDetailAd(adContainer: RelativeLayout) {
        // The banner goes into the given container under the Weather_Detail placement; no listener
        // is passed, so nothing reacts to its load or close.
        AdManager.showBannerAd(adContainer, "Weather_Detail", null)
    }

    override fun loadTopAd(adContainer: FrameLayout) {
        val context = adContainer.context
        val inflater = ContextCompat.getSystemService(context, LayoutInflater::class.java)!!
        val binding = LayoutNative3PlaceholderBinding.inflate(inflater)
        // Earlier content is cleared first, so repeated calls leave only one placeholder in the
        // container.
        adContainer.removeAllViews()
        adContainer.addView(binding.root)
        AdManager.showNativeAd(
            binding.rlAd,
            NativeViewType.Native3_1,
            "Weather_Top",
            ShowType.Mix,
            object : AdCallbackBase() {
                override fun onAdShown(platform: Platform, showType: ShowType?) {
                    // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
                    binding.placeholderAd.root.visibility = View.INVISIBLE
                }

                override fun onAdClosed() {
                    // Closing the ad hides the whole container, not only the ad view.
                    adContainer.visibility = View.GONE
                }
            },
        )
    }

    @Throws(IOException::class)
    override fun fetchLocation(): Any? {
        // execute() blocks the calling thread until the response arrives, and network errors
        // surface as the declared IOException; a missing body or data gives null.
        val data = WeatherClient.service().getLocation().execute().body()?.data
        return data?.city
    }

    override suspend fun fetchDetail(req: WeatherDetailReq): ApiResult<BaseResponse<WeatherDetailRsp>> {
        // The lambda is handed the weather service, and WeatherClient.requestData decides how the
        // call becomes an ApiResult; alerts and current use the same pattern.
        return WeatherClient.requestData {
            it.getDetail(req)
        }
    }

    override suspend fun fetchAlerts(req: WeatherAlertsReq): ApiResult<BaseResponse<WeatherAlertsRsp>> {
        return WeatherClient.requestData {
            it.getAlerts(req)
        }
    }

    override suspend fun fetchCurrent(req: WeatherCurrentReq): ApiResult<BaseResponse<WeatherCurrentRsp>> {
        return WeatherClient.requestData {
            it.getCurrent(req)
        }
    }

    override fun showNewsView(
        activity: AppCompatActivity,
        recyclerview: RecyclerView,
        nestedScrollView: NestedScrollView
    ) {
        // lifecycleScope runs on the main thread, which the view calls below need.
        activity.lifecycleScope.launch {
            val newsAdapter = WeatherNewsAdapter()
            recyclerview.adapter = newsAdapter
            val dividerItemDecoration =
                VerticalDivideLineItemDecoration(activity, DensityUtils.dp2px(activity, 4), null)
            recyclerview.addItemDecoration(dividerItemDecoration)
            val model = NewsViewModel()
            // The observer is attached before load() is called, so the first result reaches the
            // adapter.
            model.newsResult.observe(activity, ScreenObserver(newsAdapter, 0))
            // The "more" row selects the NEWS tab and closes this page; a news row, marked read first,
            // opens its detail. Other rows do nothing.
            newsAdapter.setOnItemClickListener { _, _, position ->
                val bean = newsAdapter.getItem(position)
                when (bean.type) {
                    DataType.More_RADIUS0 -> {
                        // The tab event is posted to an application-scoped bus, keyed by the event
                        // class name.
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                            .postEvent(TrackerEvent::class.java.name, TrackerEvent(MainActivity.MainTab.NEWS, 3))
                        activity.finish()
                    }
                    DataType.Data_NoImage_HasMedia, DataType.Data, DataType.Data_NoImage -> bean.news?.let {
                        // isRead is set on the adapter's own bean before the detail page opens.
                        it.isRead = 1
                        NewsDetailsActivity.start(activity, it, NewsShowSource.Newest)
                    }
                    else -> Unit
                }
            }
            // The scroll listener gets the adapter, so it must be set after the adapter is
            // attached.
            // While the list is on screen, each row in view counts as shown (its ad row may load) and
            // its news is recorded as shown.
            nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                val rect = Rect()
                // The hit rect is written into rect, but getLocalVisibleRect then overwrites it,
                // so each check below depends only on whether that view has any visible part.
                nestedScrollView.getHitRect(rect)
                val layoutManager = recyclerview.layoutManager
                if (recyclerview.getLocalVisibleRect(rect) && layoutManager is LinearLayoutManager) {
                    // Every scroll event walks all rows; findViewByPosition gives null for rows
                    // not laid out, and those are skipped.
                    newsAdapter.data.forEachIndexed { position, bean ->
                        val itemView = layoutManager.findViewByPosition(position)
                        if (itemView != null && itemView.getLocalVisibleRect(rect)) {
                            EventAgent.logDebug("可见 $position", "showNewsView")
                            newsAdapter.checkShowAd(position, recyclerview)
                            // A row without news records id 0.
                            NewsRepository.recordShownNews(bean.news?.newsId ?: 0L)
                        }
                    }
                }
            })
            // 加载数据
            model.load()
        }
    }

    override fun reportDetailShow(from: String) {
        // The source label is sent as the From parameter of the WeatherDetail_Show event.
        EventAgent.reportEventNoCore(
            "WeatherDetail_Show",
            "From" to from
        )
    }
}
