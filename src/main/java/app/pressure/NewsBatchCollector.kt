/*
 * Gathers news chunks into a shared list and asks for further pages until it has more than
 * batchSize items or there is no page token left, then passes the batch to next. callback.element
 * must be set before a chunk arrives, because the !! reads it. It is handed to requestRecommend so
 * the next page comes back to this same sink.
 */
package app.pressure

import android.text.TextUtils
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.NewsShowSource
import kotlin.jvm.internal.Ref

/**
 * Collects news entities across pages. It hands them to [next] once more than
 * [batchSize] are gathered or no further page token is given.
 */
class NewsBatchCollector(
    private val entities: ArrayList<NewsEntity>,
    private val next: NewsRepository.NewsBatchSink,
    private val source: NewsShowSource,
    private val callback: Ref.ObjectRef<NewsRepository.NewsBatchSink?>
) : NewsRepository.NewsBatchSink {

    private val batchSize = 10

    override suspend fun onNewsLoaded(chunk: ArrayList<NewsEntity>, pageToken: String?, requestCount: Int) {
        entities.addAll(chunk)
        when {
            // Worked cases: 4 items with a token ask for another page. 12 items forward only the
            // first 10. 7 items with an empty token forward all 7.
            entities.size <= batchSize && !TextUtils.isEmpty(pageToken) ->
                NewsRepository.requestRecommend(source, pageToken, callback.element!!)

            entities.size > batchSize ->
                next.onNewsLoaded(ArrayList(entities.subList(0, batchSize)), pageToken, requestCount)

            else ->
                next.onNewsLoaded(entities, pageToken, requestCount)
        }
    }

    /**
     * If a failure comes after some items were gathered, those items are forwarded with an empty
     * token and a count of 0. If nothing was gathered, the failure is passed on.
     */
    override suspend fun onLoadFailed(requestCount: Int) {
        if (entities.isNotEmpty()) {
            next.onNewsLoaded(entities, "", 0)
        } else {
            next.onLoadFailed(requestCount)
        }
    }
}
