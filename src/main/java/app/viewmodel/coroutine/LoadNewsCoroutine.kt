/*
 * Requests news of a type; refresh passes a null key to restart, otherwise lastSourceKey
 * continues.
 */
package app.viewmodel.coroutine

import app.pressure.NewsRepository
import com.obvivex.ui.viewmodel.NewsViewModel

suspend fun NewsViewModel.loadData(type: Int, refresh: Boolean) {
    NewsRepository.loadNews(type, if (refresh) null else lastSourceKey, NewsLoadCallback(this,type,refresh))
}
