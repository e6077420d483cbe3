/*
 * Fetches news lists, recommendations, details and push candidates from the network, filters them
 * against the local news database and an in-memory map of shown ids, and splits long detail text
 * into pages with ad slots. List loads report through NewsBatchSink, either onNewsLoaded or
 * onLoadFailed with an HTTP code or -1. Push prefetch returns a Pair of entities and next-page
 * token instead, and an empty token ends paging. recordShownNews fills shownNewsIds, and both
 * recommendation requests skip any id found there.
 */
package app.pressure

import app.ads7.AdManager
import agent.EventAgent
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.TextView
import api.NewsNetwork
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.model.NewsShowSource
import com.obvivex.network.news.entity.CommentUser
import com.obvivex.network.news.entity.NewsInfo
import com.obvivex.network.news.entity.NewsInfoList
import com.obvivex.network.news.entity.RecommendNews
import com.obvivex.network.news.entity.SearchNewsInfo
import app.ui.clicks.Streams as AppExecutors
import net.norderel.http.HttpException
import kotlinx.coroutines.launch
import app.prefs.JsonCodec
import java.lang.ref.WeakReference

/**
 * 新闻数据仓库：
 *  - 最新 / 健康新闻列表拉取
 *  - 新闻详情拉取并保存到本地
 *  - 推送新闻预拉取（含头像、预览图 Bitmap 缓存到内存）
 *  - 详情文本分页并插入广告位
 */
object NewsRepository {

    /**
     * Used as a set: key and value are the same id and only presence is checked. It lives in
     * memory only, so it starts empty again in a new process.
     */
    val shownNewsIds = hashMapOf<Long, Long>()

    /**
     * Recording the same id twice just overwrites the entry.
     */
    fun recordShownNews(newsId: Long) {
        EventAgent.logDebug("显示了 新闻:$newsId", "NewsRepository")
        shownNewsIds[newsId] = newsId
    }

    /**
     * The meaning of size depends on the caller: requestList passes the count of entities not
     * already in the database, while the recommendation paths pass the filtered list size.
     */
    interface NewsBatchSink {
        suspend fun onNewsLoaded(entities: ArrayList<NewsEntity>, token: String?, size: Int)
        suspend fun onLoadFailed(code: Int)
    }

    /**
     * onDismiss is called only when the request returns an error.
     */
    interface DetailCallback {
        fun onDetailLoaded(entity: NewsEntity)
        fun onDismiss()
    }

    /** 剔除文本首尾的指定前缀/后缀 */
    fun stripAffixes(content: String, vararg affixes: String): String {
        // Each affix is removed at most once from the front and once from the back, in order, so
        // passing "\n" twice strips up to two on each side. For example, "\n\nabc\n" becomes
        // "\nabc" after the first affix and "abc" after the second.
        var r = content
        for (p in affixes) {
            if (r.startsWith(p)) r = r.substring(p.length, r.length)
            if (r.endsWith(p)) r = r.substring(0, r.length - p.length)
        }
        return r
    }

    /** 新闻列表（type 为 1 时为健康新闻，否则为最新新闻） */
    suspend fun loadNews(type: Int, token: String?, sink: NewsBatchSink) {
        // Health news are category 13 of the search API (as in requestHeartPushCall); newest news search all categories.
        val legacyType: Int? = if (type == 1) 13 else null
        val source = if (type == 1) NewsShowSource.Health else NewsShowSource.Newest
        val fn = NewsDataCallback(sink, token, source)
        // The call passes no lastId, and the sink is wrapped together with the token and the
        // chosen source.
        requestList(legacyType, null, token, fn)
    }

    /** 推荐新闻列表 */
    suspend fun loadRecommendations(source: NewsShowSource, sink: NewsBatchSink) {
        // Entities from every page are appended here, and this whole list is what reaches the
        // outer sink.
        val dataList = arrayListOf<NewsEntity>()
        // Declared before it is assigned, so the object can pass itself back into requestRecommend
        // when it fetches the next page.
        var maskCallback: NewsBatchSink? = null
        // 拉到新闻后回调 sink，本页没有可用新闻时继续请求下一页
        maskCallback = object : NewsBatchSink {
            override suspend fun onNewsLoaded(entities: ArrayList<NewsEntity>, token: String?, size: Int) {
                dataList.addAll(entities)
                // An empty filtered page with a non-empty token triggers the next page. An empty
                // or null token ends paging and delivers whatever was collected, which may be an
                // empty list.
                if (entities.isEmpty() && !TextUtils.isEmpty(token)) {
                    requestRecommend(source, token, maskCallback!!)
                } else {
                    sink.onNewsLoaded(dataList, token, dataList.size)
                }
            }

            override suspend fun onLoadFailed(code: Int) {
                sink.onLoadFailed(code)
            }
        }
        // The first page is requested with a null token.
        requestRecommend(source, null, maskCallback)
    }

    /** 请求推荐新闻，过滤已读和已显示过的新闻后回调 */
    suspend fun requestRecommend(source: NewsShowSource, token: String?, sink: NewsBatchSink) {
        // Health uses RecommendNews(1, token, 13). Every other source uses RecommendNews(3,
        // token).
        val resp = NewsNetwork.requestDataDefault {
            randomRecommendNews(
                when (source) {
                    NewsShowSource.Health -> RecommendNews(1, token, 13)
                    else -> RecommendNews(3, token)
                }
            )
        }
        if (resp.error == null) {
            val result = resp.data
            if (result != null) {
                // Filtering runs in a coroutine launched on AppExecutors.primaryFlow, so this
                // function can return before sink.onNewsLoaded runs. The next-page request made by
                // loadRecommendations therefore also starts from inside that coroutine.
                AppExecutors.primaryFlow.launch {
                    val randomNewsList = arrayListOf<NewsEntity>()
                    result.list.forEach { item ->
                        val cachedNews = SQLDatabase.holder.getInstance().newsDao().queryForId(item.newsId)
                        // Keeps items with no local row, or with an isRead value that is null or
                        // not 1.
                        if (cachedNews?.isRead != 1) {
                            if (shownNewsIds[item.newsId] == null) {
                                randomNewsList.add(item.convert())
                            }
                        }
                    }
                    sink.onNewsLoaded(randomNewsList, result.token, randomNewsList.size)
                }
            }
        }
        // An error leads to exactly one failure call. An error-free response with null data calls
        // neither sink method.
        val error = resp.error
        if (error != null) {
            if (error is HttpException) {
                sink.onLoadFailed(error.code)
            } else {
                sink.onLoadFailed(-1)
            }
        }
    }

    /** 直接请求推荐新闻，过滤已显示过和已读的新闻 */
    suspend fun requestRecommendCall(): Pair<ArrayList<NewsEntity>, String> {
        // execute() is Retrofit's synchronous call, so it blocks the calling thread. Any exception
        // here returns an empty list with an empty token.
        val result = try {
            NewsNetwork.api.recommendNewsCall(RecommendNews(NewsShowSource.Recommend.id, null)).execute().body()
        } catch (e: Exception) {
            EventAgent.logPressure("requestRecommendCall e:${e.message}")
            return Pair(arrayListOf(), "")
        }
        // A null body and a null data field both return an empty result with an empty token, which
        // ends paging for a caller.
        if (result == null) {
            EventAgent.logDebug("请求不到健康数据-网络出错", "PressurePush")
            return Pair(arrayListOf(), "")
        }
        val data = result.data ?: return Pair(arrayListOf(), "")
        val newsList = arrayListOf<NewsEntity>()
        // The shown-id check runs before the database lookup, so ids already shown skip the query.
        data.list?.forEach { item ->
            val entity = item.convert()
            if (shownNewsIds[item.newsId] == null) {
                val read = SQLDatabase.holder.getInstance().newsDao().queryForId(item.newsId)
                if (read?.isRead != 1) {
                    newsList.add(entity)
                }
            }
        }
        return Pair(newsList, data.token ?: "")
    }


    /** 获取预拉取新闻 */
    suspend fun getPushData(showSource: NewsShowSource, count: Int): ArrayList<NewsEntity> {
        // 清理 10 天前的推送状态
        val timeout = System.currentTimeMillis() - 3600 * 24 * 10 * 1000L
        val statusDao = SQLDatabase.holder.getInstance().newsPushStatusDao()
        statusDao.clearOut(timeout)
        var newList = arrayListOf<NewsEntity>()
        var token: String? = null
        // Each pass replaces newList instead of adding to it, so the result holds only the latest
        // page's matches. The loop stops once count is reached or the token is empty, and a count
        // of 0 or less returns an empty list without any request.
        while (newList.size < count) {
            val pair = when (showSource) {
                // Only Newest uses the list API. Every other source goes through the health
                // search.
                NewsShowSource.Newest -> requestForPush(token, count)
                else -> requestHeartPushCall(token, count)
            }
            newList = pair.first
            token = pair.second
            if (TextUtils.isEmpty(token)) break
        }
        return newList
    }

    /** 预拉取新闻 */
    suspend fun requestForPush(token: String?, count: Int): Pair<ArrayList<NewsEntity>, String> {
        val result = NewsNetwork.api.newsListCall(NewsInfoList(2, token)).execute().body()
        if (result == null) return Pair(arrayListOf(), "")
        val data = result.data ?: return Pair(arrayListOf(), "")
        val newsList = arrayListOf<NewsEntity>()
        // A missing list gives an empty token, which stops the getPushData loop.
        val dataList = data.list ?: return Pair(newsList, "")
        for (item in dataList) {
            val entity = item.convert()
            EventAgent.logDebug("Push新闻：${entity.newsId} groupType:${entity.groupType} ${entity.commentCount} ${entity.title} ", "NewsRepository")
            // A candidate is skipped, in order, if it has no image, is marked read, or was already
            // shown as a Newest push.
            if (!entity.isHasImage()) {
                EventAgent.logDebug("Push新闻：没有图片 ${entity.newsId}", "NewsRepository")
                continue
            }
            val newsItem = SQLDatabase.holder.getInstance().newsDao().queryForId(item.newsId)
            if (newsItem?.isRead == 1) {
                EventAgent.logDebug("Push新闻：已阅读过 ${entity.newsId}", "NewsRepository")
                continue
            }
            val newsPushStatus = SQLDatabase.holder.getInstance().newsPushStatusDao().query(item.newsId, NewsShowSource.Newest.id)
            if (newsPushStatus?.isShowed == 1) {
                EventAgent.logDebug("Push新闻：已推送过 ${entity.newsId}", "NewsRepository")
                continue
            }
            try {
                // Commenter avatars are fetched only for groupType 4 with a positive comment count
                // and a non-empty commentatorList. This happens only while no entity has been
                // accepted yet.
                if (entity.groupType == 4 && (entity.commentCount ?: 0) > 0 && !TextUtils.isEmpty(entity.commentatorList)) {
                    //处理评论人头像
                    if (newsList.size == 0) {
                        try {
                            // CommentUserListType supplies the generic type, so Gson builds an
                            // ArrayList<CommentUser> instead of raw maps.
                            val list = JsonCodec.gson.fromJson<ArrayList<CommentUser>>(entity.commentatorList, CommentUserListType().type)
                            EventAgent.logDebug("Push新闻：${list} ", "NewsRepository")
                            entity.commentUserNames.clear()
                            entity.commentUserNames.addAll(list)
                            for (user in list) {
                                try {
                                    // submit().get() blocks until the image loads or fails. A
                                    // failure adds WeakReference(null), which keeps commentBmp
                                    // index-aligned with commentUserNames.
                                    val bmp = Glide.with(Ktx.app)
                                        .asBitmap()
                                        .load(user.photo)
                                        .submit()
                                        .get()
                                    //缓存头像
                                    entity.commentBmp.add(WeakReference<Bitmap>(bmp))
                                } catch (e1: Exception) {
                                    EventAgent.logDebug("Push新闻：${user.photo} 头像下载失败 ${e1.message} ", "NewsRepository")
                                    entity.commentBmp.add(WeakReference<Bitmap>(null))
                                }
                            }
                        } catch (e: Exception) {
                            // A parse or outer failure still lets the entity go on to the
                            // preview-image step below.
                            EventAgent.logDebug("Push新闻：头像下载失败 ${e.message} ", "NewsRepository")
                        }
                    }
                }

                //处理 pushPreImage
                val target = Glide.with(Ktx.app).asBitmap().load(entity.getPushPreImage())
                // The preview is requested at 200x200. A null bitmap drops the entity, and any
                // exception drops it silently.
                val bitmap = target.submit(200, 200).get()
                // Only a weak reference is kept, so consumers must expect get() to return null
                // once the bitmap is collected.
                entity.imageBmp = WeakReference<Bitmap>(bitmap)
                if (bitmap != null) {
                    newsList.add(entity)
                } else {
                    EventAgent.logDebug("Push新闻->图片下载失败", "NewsRepository")
                }
            } catch (e: Exception) {
                // 图片处理失败时跳过该新闻
            }
            // Returns as soon as count entities are accepted, together with this page's token, and
            // leaves the rest of the page unexamined.
            if (newsList.size >= count) {
                EventAgent.logDebug("Push新闻->命中：${entity.newsId} groupType:${entity.groupType} ${entity.title} ", "NewsRepository")
                return Pair(newsList, data.token ?: "")
            }
        }
        return Pair(newsList, data.token ?: "")
    }

    /** 健康新闻预拉取 */
    suspend fun requestHeartPushCall(token: String?, count: Int): Pair<ArrayList<NewsEntity>, String> {
        // There is no try/catch here, so network exceptions from execute() propagate to
        // getPushData's caller.
        val result = NewsNetwork.api.searchNewsCall(SearchNewsInfo(13, "", token)).execute().body()
        if (result == null) {
            EventAgent.logDebug("请求不到健康数据-网络出错", "PressurePush")
            return Pair(arrayListOf(), "")
        }
        val newsList = arrayListOf<NewsEntity>()
        val data = result.data ?: return Pair(newsList, "")

        val dataList = data.list ?: return Pair(newsList, "")
        for (item in dataList) {
            val entity = item.convert()
            if (!entity.isHasImage()) continue
            val newsItem = SQLDatabase.holder.getInstance().newsDao().queryForId(item.newsId)
            if (newsItem?.isRead == 1) continue
            // The pushed-check always uses the Health id, because getPushData routes every
            // non-Newest source here.
            val newsPushStatus = SQLDatabase.holder.getInstance().newsPushStatusDao().query(item.newsId, NewsShowSource.Health.id)
            if (newsPushStatus?.isShowed == 1) continue
            try {
                val target = Glide.with(Ktx.app)
                    .asBitmap()
                    .load(entity.getPushPreImage())

                // The image is loaded at full size, unlike the 200x200 request in requestForPush,
                // and any loaded bitmap is accepted.
                val bitmap = target.submit().get()
                entity.imageBmp = WeakReference<Bitmap>(bitmap)
                newsList.add(entity)
            } catch (e: Exception) {
                // 图片下载失败时跳过该新闻
            }
            if (newsList.size >= count) {
                return Pair(newsList, data.token ?: "")
            }
        }
        return Pair(newsList, data.token ?: "")
    }

    /**
     * Saves the fetched detail locally before handing it to the callback.
     */
    suspend fun requestDetail(newsId: Long, callback: DetailCallback) {
        val resp = NewsNetwork.requestDataDefault { getNewsInfo(NewsInfo(newsId)) }
        if (resp.error == null) {
            val result = resp.data
            if (result != null) {
                val news = result.newsInfo.convert()
                EventAgent.logPressure("NewsDetailsActivity news:${news.videoUrl}")
                val oldNewsItem = SQLDatabase.holder.getInstance().newsDao().queryForId(newsId)
                // Copies the local read state onto the fresh entity, so a refetch does not reset
                // it. With no local row, both fields become null.
                news.isRead = oldNewsItem?.isRead
                news.readTime = oldNewsItem?.readTime
                SQLDatabase.holder.getInstance().newsDao().insertOrUpdate(arrayOf(news))
                callback.onDetailLoaded(news)
            }
        }
        // A response with no error and null data calls neither callback method.
        if (resp.error != null) {
            callback.onDismiss()
        }
    }

    /**
     * Converts each item and records its id for the duplicate count used below.
     */
    suspend fun requestList(type: Int?, lastId: String?, token: String?, sink: NewsBatchSink) {
        val resp = NewsNetwork.requestDataDefault { searchNews(SearchNewsInfo(type, lastId, token)) }
        if (resp.error == null) {
            val result = resp.data
            if (result != null) {
                val entities = arrayListOf<NewsEntity>()
                val newIds = arrayListOf<Long>()
                result.list.forEach {
                    entities.add(it.convert())
                    newIds.add(it.newsId)
                }
                val newsDao = SQLDatabase.holder.getInstance().newsDao()
                // The query must run before the insert. For example, 10 returned items with 3
                // already stored give a size of 7, but querying after the insert would count all
                // 10 as existing.
                val list = newsDao.queryForIds(newIds)
                newsDao.insert(entities.toTypedArray())
                sink.onNewsLoaded(entities, result.token, entities.size - list.size)
            }
        }
        val error = resp.error
        if (error != null) {
            if (error is HttpException) {
                sink.onLoadFailed(error.code)
            } else {
                sink.onLoadFailed(-1)
            }
        }
    }

    /**
     * textView must already be laid out, because lineCount and layout are read directly. Chunks
     * and ad markers are appended to contentList in display order.
     */
    fun <T> splitIntoInfoDetails(
        textView: TextView,
        contentList: ArrayList<InfoDetailBean<T>>,
        text: T,
        advKey1: String,
        advKey2: String,
        showAd4: Boolean
    ) {
        val lineCount = textView.lineCount
        // Text under 12 lines is added whole, with no ad slots.
        if (lineCount< 12){
            contentList.add(InfoDetailBean(text, textView.text.toString()))
        }else{
            val pageLineCount = 30
            //根据行数分页
            //前 12 行是一组数据
            val line11Start = textView.layout.getLineStart(0)
            // Line indices 0 to 11 form the first 12-line chunk.
            val line12End = textView.layout.getLineEnd(11)
            val firstPart =
                textView.layout.text.subSequence(line11Start, line12End).toString()
            val firstSplit = stripAffixes(firstPart, "\n", "\n")

            contentList.add(InfoDetailBean(text, firstSplit))

            //显示广告
            if (AdManager.shouldShowPlace(advKey1)){
                // The first ad slot uses advKey1 itself as its key.
                contentList.add(InfoDetailBean(advKey1, DataType.AD4_1))
            }

            //12行之后，继续分页
            var page = (lineCount -  12) / pageLineCount
            val remain = (lineCount-12) % pageLineCount
            if (remain > 0) page++
            var adIndex = 0
            for (i in 1..page) {
                val split: String
                if (remain > 0 && i == page) {
                    val lineStart = textView.layout.getLineStart(pageLineCount * i - pageLineCount + 12)
                    split = textView.layout.text.subSequence(lineStart, textView.layout.text.length)
                        .toString()
                } else {
                    val lineStart = textView.layout.getLineStart(pageLineCount * i - pageLineCount + 12)
                    // A full page i covers line indices 30(i-1)+12 through 30i+11.
                    val lineEnd = textView.layout.getLineEnd(pageLineCount * i - 1 + 12)
                    split = textView.layout.text.subSequence(lineStart, lineEnd).toString()
                }
                val text1 = stripAffixes(split, "\n", "\n")
                contentList.add(InfoDetailBean(text, text1))
                // Pages before the last get an ad when the place is enabled. The key is advKey2
                // plus a counter that rises only when an ad is added, so "x" yields "x1", "x2" and
                // so on without gaps.
                if (( i < page || (showAd4 && remain >= pageLineCount )) && AdManager.shouldShowPlace(advKey2)){
                    contentList.add(InfoDetailBean("$advKey2${++adIndex}", DataType.AD4_1))
                }
            }
        }
    }
}
