/*
 * Callback for a batch of visible adapter positions. It forwards the whole list to the optional
 * onSelected callback. For each position it asks the adapter whether to show an ad, maps the
 * position to a data index and records the news id as shown when that item is a NewsBean carrying
 * news.
 */
package app.image

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.ui.adapter.BaseDataAdapter
import app.pressure.NewsRepository
import com.obvivex.model.NewsBean
import db.VisibleItemReporter

class SelectionListener(
    private val onSelected: ((List<Int>) -> Unit)?,
    private val adapter: BaseDataAdapter<*, *>,
    private val recyclerView: RecyclerView
) : VisibleItemReporter.OnItemsCollectedListener {
    override fun onItemsCollected(list: List<Int>) {
        onSelected?.invoke(list)
        for (position in list) {
            adapter.checkShowAd(position, recyclerView)

            // With a header, position 1 maps to data index 0; the header at position 0 maps to -1,
            // which the bounds check skips.
            val index = position - if (adapter.hasHeaderLayout()) 1 else 0
            if (adapter.data.size > 0 && index >= 0 && index < adapter.data.size) {
                val item = adapter.getItem(index)
                (item as? NewsBean)?.news?.let { NewsRepository.recordShownNews(it.newsId) }
            }
        }
    }

}
