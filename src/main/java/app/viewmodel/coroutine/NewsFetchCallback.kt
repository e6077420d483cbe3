/*
 * Converts a loaded news batch into list rows for the news view model. Each article becomes a row
 * typed by whether it has an image or media. Ad rows are mixed in when the ad place is enabled. A
 * closing "more" row follows any nonempty batch, and the result is posted on the main thread;
 * failures only post the error code.
 */
package app.viewmodel.coroutine

import app.ads7.AdManager
import androidx.lifecycle.viewModelScope
import app.pressure.NewsRepository
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.NewsBean
import com.obvivex.ui.viewmodel.NewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class NewsFetchCallback(private val viewModel: NewsViewModel) : NewsRepository.NewsBatchSink {

    override suspend fun onNewsLoaded(
        newsList: ArrayList<NewsEntity>,
        currentTypeKey: String?,
        loadHashcode: Int
    ) {
        val resultList = ArrayList<NewsBean>()
        var adIndex = 0
        
        newsList.forEachIndexed { index, news ->
            @Suppress("NAME_SHADOWING") val index = index + 1
            
            when {
                news.isHasImage() -> {
                    resultList.add(NewsBean(news, DataType.Data))
                }
                news.isHasMedia() -> {
                    resultList.add(NewsBean(news, DataType.Data_NoImage_HasMedia))
                }
                else -> {
                    resultList.add(NewsBean(news, DataType.Data_NoImage))
                }
            }
            
            // 插入广告
            if (AdManager.shouldShowPlace("NewsList_Tile_") 
                && index % 3 == 0) {
                ++adIndex
                // The counter numbers the ad rows 1, 2, 3 in insertion order.
                resultList.add(NewsBean(adIndex, DataType.AD3_1))
            }
        }
        
        // 如果只有1-2个项目，添加一个广告
        if (AdManager.shouldShowPlace("NewsList_Tile_")) {
            val size = resultList.size
            // With one or two articles the loop inserted no ad, so a single ad row is appended at
            // the end.
            if (size in 1..2 && resultList[resultList.size - 1].type != DataType.AD3_1) {
                resultList.add(NewsBean(adIndex + 1, DataType.AD3_1))
            }
        }
        
        if (newsList.isNotEmpty()) {
            // 添加"更多"按钮
            resultList.add(NewsBean(DataType.More_RADIUS0))
        }
        
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // The load hash goes back unchanged, together with the rows and a true flag.
            viewModel.newsResult.value = Triple(resultList, true, loadHashcode)
        }
    }
    
    override suspend fun onLoadFailed(errorCode: Int) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.recommendCount.value = errorCode
        }
    }
}
