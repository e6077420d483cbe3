/*
 * Turns a loaded news batch into list rows for the health screen. Each item is tagged by whether
 * it has an image, media or neither. An ad row follows every third item while the ad place is
 * enabled, and a More row ends the list before it is posted to newsList on the main thread. Failed
 * loads are ignored.
 */
package app.viewmodel.coroutine

import app.ads7.AdManager
import androidx.lifecycle.viewModelScope
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.NewsBean
import com.obvivex.ui.viewmodel.HealthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pressure.NewsRepository

/**
 * 健康资讯加载回调。
 *
 * 广告开启时每 3 条资讯插入一个广告，末尾追加“更多”项。
 */
class NewsListCallback(private val viewModel: HealthViewModel) : NewsRepository.NewsBatchSink {

    override suspend fun onNewsLoaded(list: ArrayList<NewsEntity>, tag: String?, page: Int) {
        val newsBeans = ArrayList<NewsBean>()
        var adCount = 0
        for ((index, news) in list.withIndex()) {
            if (news.isHasImage()) {
                newsBeans.add(NewsBean(news, DataType.Data))
            } else if (news.isHasMedia()) {
                newsBeans.add(NewsBean(news, DataType.Data_NoImage_HasMedia))
            } else {
                newsBeans.add(NewsBean(news, DataType.Data_NoImage))
            }
            //每显示3条资讯后，显示一条广告
            if (AdManager.shouldShowPlace("NewsList_Tile_") && (index + 1) % 3 == 0) {
                ++adCount
                newsBeans.add(NewsBean(adCount))
            }
        }
        // The More row is added even when the batch is empty.
        newsBeans.add(NewsBean(-1, DataType.More))
        //切到主线程更新 livedata
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.newsList.value = newsBeans
        }
    }

    override suspend fun onLoadFailed(page: Int) {
    }
}
