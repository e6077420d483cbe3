/*
 * Handles a click on a science list item by opening a detail screen chosen by the item's type.
 * Data items open ScienceDetailActivity with their articles. Data_Recommend_1 and
 * Data_Recommend_NoImage items open NewsDetailsActivity with newsEntity, which the !! requires to
 * be non-null. Items of any other type do nothing.
 */
package com.obvivex.ui.fragment.home

import android.graphics.Rect
import android.view.View
import com.appsinnova.android.bloodpressure.R
import com.obvivex.model.DataType
import com.obvivex.model.NewsShowSource
import com.obvivex.model.ScienceBean
import com.obvivex.ui.activity.news.NewsDetailsActivity
import com.obvivex.ui.activity.news.ScienceDetailActivity
import com.obvivex.ui.adapter.ScienceAdapter

class ScienceClickAction(private val bean: ScienceBean, private val view: View, private val fragment: HomeFragment, private val adapter: ScienceAdapter, private val position: Int) : () -> Unit {
    
    override fun invoke() {
        if (bean.type == DataType.Data) {
            // A Data item with null articles does nothing.
            bean.articles?.let {
                var shareView = view.findViewById<View>(R.id.iv_bg)
                var if_exposure = Rect()
                // If the visibility check throws, the error is ignored and the rect stays empty
                // with height 0, which falls back to a launch without a shared element.
                try {
                    shareView.getLocalVisibleRect(if_exposure)
                } catch (e: Exception) {
                }
                // A shared-element transition is used only when the visible height equals the full
                // item height; for example, 120 of 200 pixels visible gives a plain launch.
                if (if_exposure.height() == view.height) {
                    val pair = androidx.core.util.Pair(shareView, "transitionName" + it.id)
                    ScienceDetailActivity.launcher.start(fragment.hostActivity(), it, NewsShowSource.Result, pair)
                } else {
                    ScienceDetailActivity.launcher.start(fragment.hostActivity(), it, NewsShowSource.Result)
                }
            }
        } else if (bean.type == DataType.Data_Recommend_1) {
            var shareView2 = view.findViewById<View>(R.id.iv_image)
            var if_exposure2 = Rect()
            try {
                shareView2.getLocalVisibleRect(if_exposure2)
            } catch (e: Exception) {
            }
            if (if_exposure2.height() == shareView2.height) {
                val pair = androidx.core.util.Pair(shareView2, "transitionName" + bean.newsEntity?.newsId)
                NewsDetailsActivity.start(fragment.hostActivity(), bean.newsEntity!!, NewsShowSource.Result, pair)
            } else {
                NewsDetailsActivity.start(fragment.hostActivity(), bean.newsEntity!!, NewsShowSource.Result)
            }
        } else if (bean.type == DataType.Data_Recommend_NoImage) {
            // Rebinds the row before opening its details.
            adapter.notifyItemChanged(position)
            NewsDetailsActivity.start(fragment.hostActivity(), bean.newsEntity!!, NewsShowSource.Result)
        }
    }
}
