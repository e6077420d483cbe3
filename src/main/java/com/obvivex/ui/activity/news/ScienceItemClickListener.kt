package com.obvivex.ui.activity.news

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.util.Pair
import app.event.TrackerEvent
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.model.NewsShowSource
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.adapter.ScienceDetailAdapter

/**
 * Opens the screen for the tapped row of the science detail list according to its DataType; a
 * type matching none of the branches does nothing.
 */
class ScienceItemClickListener(
    private val adapter: ScienceDetailAdapter,
    private val activity: ScienceDetailActivity
) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (item.type) {
            // A missing link is passed as an empty string, so the launcher never receives null.
            DataType.Data_Link -> NewsOriginalActivity.start(activity, item.link ?: "")
            DataType.Data_Recommend -> {
                // Data_Recommend rows without an article entity ignore the tap.
                val article = item.info as? ArticlesEntity ?: return
                val image = view.findViewById<View>(R.id.iv_bg) ?: return
                val rect = Rect()
                image.getLocalVisibleRect(rect)
                // The shared-element transition is used only when the image's visible height
                // equals the whole row's height.
                if (rect.height() == view.height) {
                    ScienceDetailActivity.start(
                        activity, article, NewsShowSource.Recommend,
                        Pair(image, "transitionName" + article.id)
                    )
                } else {
                    ScienceDetailActivity.start(activity, article, NewsShowSource.Recommend)
                }
            }
            DataType.Data_Recommend_1 -> {
                val image = view.findViewById<View>(R.id.iv_image) ?: return
                val rect = Rect()
                image.getLocalVisibleRect(rect)
                // Unlike the branch above, this compares with the image's own height.
                if (rect.height() == image.height) {
                    val pair = Pair(image, "transitionName" + item.newsEntity?.newsId)
                    NewsDetailsActivity.start(activity, item.newsEntity!!, NewsShowSource.Recommend, pair)
                } else {
                    NewsDetailsActivity.start(activity, item.newsEntity!!, NewsShowSource.Recommend)
                }
            }
            DataType.Data_Recommend_NoImage -> {
                // The row is refreshed before the detail screen is started.
                adapter.notifyItemChanged(position)
                NewsDetailsActivity.start(activity, item.newsEntity!!, NewsShowSource.Recommend)
            }
            // Both "more" entries select the news tab and then open MainActivity; they differ
            // only in the location, 2 here and 3 below.
            DataType.More_Science -> openNewsTab(2)
            DataType.More -> openNewsTab(3)
            else -> {}
        }
    }

    private fun openNewsTab(location: Int) {
        val event = TrackerEvent(MainActivity.MainTab.NEWS, location)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(TrackerEvent::class.java.name, event)
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}
