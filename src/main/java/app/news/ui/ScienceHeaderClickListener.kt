package app.news.ui

import android.graphics.Rect
import android.view.View
import androidx.core.util.Pair
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obvivex.model.DataType
import com.obvivex.model.NewsShowSource
import com.obvivex.ui.activity.news.ScienceDetailActivity
import com.obvivex.ui.adapter.ScienceAdapter
import com.frame.mvvm.base.fragment.BaseVmFragment

/**
 * Opens the science article tapped in a science list of the news tab, with a shared-element
 * transition when its image is fully visible.
 */
class ScienceHeaderClickListener(
    private val adapter: ScienceAdapter,
    private val fragment: BaseVmFragment<*>
) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position)
        if (bean.type != DataType.Data) return
        val article = bean.articles ?: return
        val image = view.findViewById<View>(R.id.iv_bg) ?: return
        val rect = Rect()
        try {
            image.getLocalVisibleRect(rect)
        } catch (e: Exception) {
        }
        if (rect.height() == view.height) {
            ScienceDetailActivity.start(
                fragment.hostActivity(), article, NewsShowSource.Science,
                Pair(image, "transitionName" + article.id)
            )
        } else {
            ScienceDetailActivity.start(fragment.hostActivity(), article, NewsShowSource.Science)
        }
    }
}
