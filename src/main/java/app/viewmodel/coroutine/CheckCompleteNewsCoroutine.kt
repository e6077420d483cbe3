/*
 * Starts a detail request for the entity's newsId; the result comes back through
 * CheckCompleteNewsCallback, which keeps the given source.
 */
package app.viewmodel.coroutine

import app.pressure.NewsRepository
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.NewsShowSource
import com.obvivex.ui.viewmodel.NewsViewModel

suspend fun NewsViewModel.checkRequestCompleteNews(entity: NewsEntity, source: NewsShowSource) {
    NewsRepository.requestDetail(entity.newsId, CheckCompleteNewsCallback(this, source))
}
