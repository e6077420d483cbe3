package app.viewmodel.coroutine

import com.obvivex.ui.viewmodel.HealthViewModel
import app.pressure.NewsRepository

/**
 * 加载健康资讯。
 *
 * 数据回写由 [NewsListCallback] 通过 [HealthViewModel.news] 承载。
 */
suspend fun loadHealthNews(viewModel: HealthViewModel) {
    // Always asks for page 1 with a null second argument; the callback writes the list into news.
    NewsRepository.loadNews(1, null, NewsListCallback(viewModel))
}
