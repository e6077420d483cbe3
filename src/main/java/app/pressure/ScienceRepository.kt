/*
 * Keeps a local articles table in step with a server list and serves it to a list screen and to
 * push notifications. checkOnlineData decides whether to fetch. After a successful fetch, dealData
 * replaces the stored rows, carries over each article's read flag and records the load time.
 * getCacheData reads stored rows, puts the user's current measure mode first and inserts ad
 * entries. getPushData makes sure a first load exists, then asks basePushData for each measure
 * type until one yields an article, with the articles table and lastLoadArticlesTime as the shared
 * state.
 */
package app.pressure

import app.ads7.AdManager
import ads.util.DateFormatter
import ads.util.RequestFrequencyHelper
import app.analytics.ServerTimeInterceptor
import app.data.AppPrefs
import app.ui.clicks.AppUtils
import app.ui.clicks.Streams
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.model.DataType
import com.obvivex.model.ScienceBean
import com.obvivex.network.entity.resp.ArticlesResponse
import com.obvivex.ui.viewmodel.ScienceViewModel
import com.tencent.mmkv.MMKV
import app.api2.UserSession
import app.api2.IoDispatcher
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

object ScienceRepository {

    /**
     * Returns (null, true) while a first fetch is pending, (article, true) when one is found, and
     * (null, false) when no unread article of this type exists even after the pushed flags are
     * reset.
     */
    suspend fun basePushData(measureType: MeasureType):Pair<ArticlesEntity?, Boolean>{
        if (!checkOnlineData(justToday = false, realTime = false)){ return Pair(null,true) }
        // Unread articles that were never pushed are preferred; unread ones already pushed are the
        // fallback.
        var bean= SQLDatabase.holder.getInstance().articlesDao().query(isRead = 0, isPushed = 0, type = measureType.ordinal).ifEmpty {
            SQLDatabase.holder.getInstance().articlesDao().query(isRead = 0, isPushed = 1, type = measureType.ordinal)
        }
        if (bean.isEmpty()){
            // Nothing left to push: reset the pushed flag of every article and start over
            bean=SQLDatabase.holder.getInstance().articlesDao().queryAll().run {
                this.forEach { it.isPushed=0 }
                SQLDatabase.holder.getInstance().articlesDao().insertOrUpdate(*this.toTypedArray())
                run {
                    // After the reset this query sees only unread rows of this type, so if every
                    // article of the type is read the result stays empty.
                    SQLDatabase.holder.getInstance().articlesDao().query(isRead = 0, isPushed = 0, type = measureType.ordinal)
                }
            }
        }
        if (bean.isNotEmpty()) {
            try {
                // submit().get() blocks the calling coroutine's thread until the bitmap loads; any
                // failure is swallowed and the article is still returned without an image.
                val bmp = Glide.with(Ktx.app).asBitmap().load(bean[0].imgUrl).submit().get()
                // The weak reference lets the bitmap be collected, so readers must cope with a
                // cleared reference.
                bean[0].imageBmp = WeakReference(bmp)
            } catch (e: Exception) {
            }
            return Pair(bean[0],true)
        }
        return Pair(null,false)
    }

    /**
     * Returns true when no fetch is needed and calls the callback with true at once; otherwise it
     * starts a fetch and returns false. The callback later gets true after storing, or null on a
     * request error; a successful request with null data never calls it.
     */
    suspend fun checkOnlineData(justToday: Boolean,
                                realTime: Boolean,
                                callback: ((Boolean?) -> Unit)?=null):Boolean{
        // Load from the server when forced, when nothing was loaded yet, or when the last load is from another day
        if (justToday||AppPrefs.lastLoadArticlesTime==0L||(!DateFormatter.isSameDay(AppPrefs.lastLoadArticlesTime, ServerTimeInterceptor.getServerTime())&&realTime)){
            IoDispatcher.requestData {
                getArticlesList()
            }.also {
                if (it.error==null) {
                    it.data?.run {
                        // dealData runs in a launched coroutine, so the caller gets false before
                        // the new rows are stored.
                        Streams.primaryFlow.launch {
                            dealData(this@run)
                            callback?.invoke(true)
                        }
                    }
                }
                if (it.error!=null) {
                    callback?.invoke(null)
                }
            }
            return false
        }
        callback?.invoke(true)
        return true
    }

    suspend fun dealData(articles: ArticlesResponse) {
        // An empty or null list leaves both the table and the load timestamp unchanged.
        if (articles.list.isNullOrEmpty()) return
        val time = ServerTimeInterceptor.getServerTime()
        AppPrefs.lastLoadArticlesTime = time
        try {
            // The same time is mirrored to MMKV under a fixed key; a failure there is only logged.
            MMKV.defaultMMKV().encode("key_last_load_articles_time", time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Keep the read state of articles that are already stored
        val oldMap = HashMap<Int, Int>()
        SQLDatabase.holder.getInstance().articlesDao().queryAll().forEach {
            oldMap[it.id] = it.isRead
        }
        val arr = ArrayList<ArticlesEntity>()
        articles.list.forEach {
            val item = it.convert()
            // Articles new on the server start unread (0); stored articles missing from the new
            // list lose their read state.
            item.isRead = oldMap[it.id]?:0
            arr.add(item)
        }
        // The old rows are cleared before insert, and isPushed is not carried over, so push
        // rotation depends on what convert() sets.
        SQLDatabase.holder.getInstance().articlesDao().deleteAll()
        SQLDatabase.holder.getInstance().articlesDao().insertOrUpdate(*arr.toTypedArray())
    }

    suspend fun checkOnlineDataOrLoad(category: ScienceViewModel.ScienceType,
                                              isOnce: Boolean = true,
                                              type:DataType,
                                              label:String,
                                              callback: ((ArrayList<ScienceBean>?) -> Unit)?){
        // realTime is true here, so a load from an earlier day also triggers a refetch, unlike the
        // push path.
        checkOnlineData(justToday = false, realTime = true, callback = LoadScienceCallback({ callback?.invoke(it) },category,6,true,label,type,isOnce))
    }

    suspend fun getCacheData(limit: Int, type: DataType): ArrayList<ScienceBean>? {
        // When offline, the caller gets an empty list, not null.
        if (!RequestFrequencyHelper.isNetworkAvailable(Ktx.app)){
            return ArrayList()
        }
        val entity = if (limit > 0) SQLDatabase.holder.getInstance()
            .articlesDao().query(
                0
            )
        else SQLDatabase.holder.getInstance()
            .articlesDao().queryAll()

        val pressureList = ArrayList<ArticlesEntity>()
        val heartList = ArrayList<ArticlesEntity>()
        val sugarList = ArrayList<ArticlesEntity>()
        val articles = ArrayList<ArticlesEntity>()
        val finalCategories=arrayListOf(ScienceViewModel.ScienceType.Pressure, ScienceViewModel.ScienceType.Heart, ScienceViewModel.ScienceType.BloodSugar)
        if (entity.isNotEmpty()) {
            entity.forEach {
                // Rows whose type is not 1, 2 or 3 are left out of the result.
                if (it.type == 1) {
                    pressureList.add(it)
                } else if (it.type == 2) {
                    heartList.add(it)
                } else if (it.type == 3) {
                    sugarList.add(it)
                }
            }
            // Articles of the current measure mode come first
            val curMeasureMode = UserSession.getDefaultFunctionAttribute()
            if (curMeasureMode==UserSession.MeasureMode.Pressure) {
                articles.addAll(pressureList)
                finalCategories.remove(ScienceViewModel.ScienceType.Pressure)
            }
            if (curMeasureMode==UserSession.MeasureMode.HeartRate) {
                articles.addAll(heartList)
                finalCategories.remove(ScienceViewModel.ScienceType.Heart)
            }
            if (curMeasureMode==UserSession.MeasureMode.BloodSugar) {
                articles.addAll(sugarList)
                finalCategories.remove(ScienceViewModel.ScienceType.BloodSugar)
            }
            // The remaining categories follow in fixed order; for example, with HeartRate mode the
            // order is heart, pressure, sugar.
            finalCategories.forEach {
                if (it==ScienceViewModel.ScienceType.Pressure) {
                    articles.addAll(pressureList)
                }
                if (it==ScienceViewModel.ScienceType.Heart) {
                    articles.addAll(heartList)
                }
                if (it==ScienceViewModel.ScienceType.BloodSugar) {
                    articles.addAll(sugarList)
                }
            }
        }
        if (entity.isEmpty() && !RequestFrequencyHelper.isNetworkAvailable(Ktx.app)) {
            return null
        }
        val arr = ArrayList<ScienceBean>()
        if (articles.isNotEmpty()) {
            // adId starts at 1 and rises with each ad, so every ad entry gets a distinct id.
            var adId = 1
            // An ad entry follows every third article
            articles.forEachIndexed { index, it ->
                arr.add(ScienceBean(it))
                if (AdManager.shouldShowPlace("SciencePostList_")) {
                    // Example: 7 articles give ads after the 3rd and 6th, 9 entries in all.
                    if ((index + 1) % 3 == 0) {
                        arr.add(ScienceBean(adId, type))
                        adId++
                    }
                }
            }
            // Only with 1 or 2 articles, where no ad was inserted yet, is one ad appended when the
            // last entry's type differs from the given type.
            if (AdManager.shouldShowPlace("SciencePostList_")
                && (arr.size in 1..2)
                && (arr[arr.size-1].type != type)){
                arr.add(ScienceBean(adId, type))
            }
        }

        if (limit>0&&arr.size>0){
            // limit + 2 leaves room for ads. For example, limit 4 over 9 entries keeps the first 6
            // entries, which are five articles and one ad, copied into a new list.
            return ArrayList(arr.subList(
                0,
                kotlin.math.min(limit + 2, arr.size)
            ))
        } else {
            return arr
        }
    }

    suspend fun getPushData(): Pair<ArticlesEntity?, Boolean> {
        if (AppPrefs.lastLoadArticlesTime==0L){
            // A blocking execute() is used instead of checkOnlineData so the rows are stored
            // before basePushData runs; a null body leaves the timestamp at zero.
            val request= IoDispatcher.service.getArticlesListCall()
            val response=request.execute()
            val articles=response.body()?.data
            if (articles != null) {
                dealData(articles)
            }
        }
        val curMeasureType =PushRepository.getFunType().first as MeasureType
        AppUtils.logPressure("getPushData ${curMeasureType.name}")
        val categories = arrayListOf(MeasureType.Pressure,MeasureType.HeartRate, MeasureType.Sugar)
        categories.remove(curMeasureType)
        // The current type moves to the front; for example, HeartRate gives HeartRate, Pressure,
        // Sugar.
        categories.add(0,curMeasureType)
        var data: Pair<ArticlesEntity?, Boolean> = Pair(null, false)
        for (it in categories) {
            data = basePushData(it)
            // The loop stops at the first article found. If none is found, data holds the last
            // category's result, whose Boolean reflects only that category.
            if (data.first!=null) {break}
        }
        AppUtils.logPressure("getPushData ${data.first?.type}")
        return data
    }
}
