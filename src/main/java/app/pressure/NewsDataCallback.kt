/*
 * Stores a freshly fetched news batch against a show source and passes the matching news rows on
 * to the wrapped sink. With no sourceKey, it replaces the source's whole entry set and forwards
 * every fetched item found in the news table. With a sourceKey, it adds entries one by one and
 * forwards only items the source did not already have. Database work runs in a coroutine launched
 * on AppScope, so onNewsLoaded returns before the listener is called; failures are forwarded
 * straight through.
 */
package app.pressure

import android.text.TextUtils
import agent.EventAgent
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.NewsEntity
import com.obvivex.db.entity.NewsSourceEntity
import com.obvivex.model.NewsShowSource
import kotlinx.coroutines.launch
import common.AppScope

class NewsDataCallback(
    val listener: NewsRepository.NewsBatchSink,
    val sourceKey: String?,
    val showSource: NewsShowSource
) : NewsRepository.NewsBatchSink {

    override suspend fun onNewsLoaded(list: ArrayList<NewsEntity>, notifyTag: String?, index: Int) {
        AppScope.launch {
            EventAgent.logDebug("requestMain 请求到条数：${list.size}", "NewsRepository")
            if (TextUtils.isEmpty(sourceKey)) {
                // Clearing first makes the insertOrUpdate below a full replacement of this
                // source's entries rather than a merge.
                SQLDatabase.holder.getInstance().newsSourceDao().clearList(showSource.id)
                val list1 = ArrayList<NewsSourceEntity>()
                val list2 = ArrayList<Long>()
                list.forEach {
                    list1.add(it.convert(showSource))
                    list2.add(it.newsId)
                }
                SQLDatabase.holder.getInstance().newsSourceDao().insertOrUpdate(*list1.toTypedArray())
                // Only ids present in the news table come back, so the forwarded list can be
                // shorter than the fetched one; the caller's index is passed on unchanged.
                val filter = SQLDatabase.holder.getInstance().newsDao().queryForIds(list2)
                listener.onNewsLoaded(ArrayList(filter), notifyTag, index)
            } else {
                // 增量更新：只返回库中原先没有的条目
                val filter = ArrayList<Long>()
                list.forEach {
                    val convert = it.convert(showSource)
                    val unique =
                        SQLDatabase.holder.getInstance().newsSourceDao().query(it.newsId, showSource.id)
                    if (unique == null) filter.add(it.newsId)
                    SQLDatabase.holder.getInstance().newsSourceDao().insert(convert)
                }
                val filter2 = SQLDatabase.holder.getInstance().newsDao().queryForIds(filter)
                EventAgent.logDebug("requestMain 去重后条数：${filter2.size}", "NewsRepository")
                // Here the index argument carries the count of new items instead of the caller's
                // index.
                listener.onNewsLoaded(ArrayList(filter2), notifyTag, filter2.size)
            }
        }
    }

    override suspend fun onLoadFailed(index: Int) {
        listener.onLoadFailed(index)
    }
}
