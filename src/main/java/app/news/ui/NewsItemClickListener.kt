package app.news.ui

import android.graphics.Rect
import android.view.View
import androidx.core.util.Pair
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obvivex.model.DataType
import com.obvivex.model.NewsShowSource
import com.obvivex.ui.activity.news.NewsDetailsActivity
import com.obvivex.ui.adapter.NewsAdapter
import com.obvivex.ui.fragment.news.NewsFragment

/**
 * Opens the tapped news row of the news tab. The row is marked read first and its adapter
 * position (header included) kept, so it can be redrawn when the tab is shown again.
 */
class NewsItemClickListener(
    private val adapter: NewsAdapter,
    private val fragment: NewsFragment
) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position)
        when (bean.type) {
            DataType.Data, DataType.Data_NoImage, DataType.Data_NoImage_HasMedia -> {
                val entity = bean.news ?: return
                entity.isRead = 1
                fragment.clickPosition = (if (adapter.hasHeaderLayout()) 1 else 0) + position
                // Type 1 lists are reported as Health, every other as Newest.
                val source = if (fragment.type == 1) NewsShowSource.Health else NewsShowSource.Newest
                // Rows without an image, and voice rows, skip the shared-element transition and
                // are redrawn at once.
                if (!entity.isHasImage() || entity.isVoice()) {
                    adapter.notifyItemChanged(fragment.clickPosition)
                    NewsDetailsActivity.start(fragment.hostActivity(), entity, source)
                    return
                }
                val imageView = view.findViewById<View>(R.id.iv_image) ?: return
                val rect = Rect()
                try {
                    imageView.getLocalVisibleRect(rect)
                } catch (e: Exception) {
                }
                // The transition runs only when the whole image is visible.
                if (rect.height() == imageView.height) {
                    val pair = Pair(imageView, "transitionName" + entity.newsId)
                    NewsDetailsActivity.start(fragment.hostActivity(), entity, source, pair)
                } else {
                    NewsDetailsActivity.start(fragment.hostActivity(), entity, source)
                }
            }
            else -> {}
        }
    }
}
