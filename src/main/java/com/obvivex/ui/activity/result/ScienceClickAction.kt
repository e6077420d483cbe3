/*
 * Decides where a tapped item on a measurement result page leads, based on the item's data type.
 * Article items open the article detail screen and recommended news items open the news detail
 * screen. The two "more" items post a tracker event on the application-wide event bus, then open
 * the main screen. A shared-element transition is passed only when the item's image measured fully
 * visible at tap time; otherwise the plain start is used. Types not listed do nothing.
 */
package com.obvivex.ui.activity.result

import android.graphics.Rect
import android.view.View
import androidx.core.util.Pair
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.model.DataType
import com.obvivex.model.NewsShowSource
import com.obvivex.model.ScienceBean
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.activity.news.NewsDetailsActivity
import com.obvivex.ui.activity.news.ScienceDetailActivity
import com.obvivex.ui.adapter.ScienceAdapter
import app.event.TrackerEvent

class ScienceClickAction(private val bean: ScienceBean,
                         private val view: View,
                         private val activity: MeasureResultActivity,
                         private val adapter: ScienceAdapter,
                         private val position: Int) : () -> Unit {

    override fun invoke() {
        if (bean.type == DataType.Data) { // 文章 页面
            // An article item without articles does nothing.
            val articles = bean.articles ?: return

            val ivBg = view.findViewById<View>(R.id.iv_bg)!!

            val rect = Rect()

            // If measuring throws, the rect stays all zeros, so the check below normally falls
            // back to the plain start.
            try {
                ivBg.getLocalVisibleRect(rect)
            } catch (e: Exception) {
            }

            // Compares the image's visible height with the whole item view's height. For example,
            // with 180 of 300 pixels visible, the screen opens without the transition.
            if (rect.height() == view.height) {
                // The transition name combines a fixed prefix with the article id, so each item
                // gets its own name.
                val options = Pair(ivBg, "transitionName${articles.id}")
                ScienceDetailActivity.start(
                    activity,
                    articles,
                    NewsShowSource.Result,
                    options
                )
            } else {
                ScienceDetailActivity.start(activity, articles, NewsShowSource.Result)
            }
        } else if (bean.type == DataType.Data_Recommend_1) {// 推荐新闻 页面
            val ivImage = view.findViewById<View>(R.id.iv_image)!!

            val rect = Rect()

            try {
                ivImage.getLocalVisibleRect(rect)
            } catch (e: Exception) {
            }

            // Here the image's visible height is checked against the image's own height.
            if (rect.height() == ivImage.height) {
                val options = Pair(ivImage, "transitionName${bean.newsEntity?.newsId}")
                // Throws if a recommended news item has no newsEntity.
                NewsDetailsActivity.start(activity, bean.newsEntity!!, NewsShowSource.Result, options)
            } else {
                NewsDetailsActivity.start(activity, bean.newsEntity!!, NewsShowSource.Result)
            }
        } else if (bean.type == DataType.Data_Recommend_NoImage) {// 推荐新闻 页面
            // Redraws this row before leaving the page.
            adapter.notifyItemChanged(position)
            NewsDetailsActivity.start(activity, bean.newsEntity!!, NewsShowSource.Result)
        } else if (bean.type == DataType.More_Science) {//更多科普
            // The event is posted under the event class name before MainActivity starts.
            val mTrackerEvent = TrackerEvent(MainActivity.MainTab.NEWS, 2)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                TrackerEvent::class.java.name,
                mTrackerEvent
            )
            MainActivity.start(activity)
        } else if (bean.type == DataType.More) {//更多新闻
            // Same as the science case, but with 3 as the second argument.
            val mTrackerEvent = TrackerEvent(MainActivity.MainTab.NEWS, 3)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                TrackerEvent::class.java.name,
                mTrackerEvent
            )
            MainActivity.start(activity)
        }
    }
}
