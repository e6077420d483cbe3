/*
 * Starts a recommended news load. The repository is handed a callback that turns the loaded batch
 * or error code into view model state.
 */
package app.viewmodel.coroutine

import app.pressure.NewsRepository
import com.obvivex.model.NewsShowSource
import com.obvivex.ui.viewmodel.NewsViewModel

/**
 * 加载天气页面新闻列表的协程。
 */
class LoadWeatherNewsCoroutine(private val viewModel: NewsViewModel) {
    
    suspend fun run() {
        val newsShowType = NewsShowSource.Recommend
        
        NewsRepository.loadRecommendations(
            newsShowType,
            NewsFetchCallback(viewModel)
        )
    }
}
