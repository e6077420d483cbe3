package app.pressure

import app.ads7.AdManager
import app.config.RemoteConfigReader
import app.ui.clicks.AppUtils
import app.ui.clicks.Streams
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.ScienceBean
import com.obvivex.ui.viewmodel.ScienceViewModel
import kotlinx.coroutines.launch

/**
 * A null flag reports failure as a null list; otherwise the list is built in a coroutine and
 * delivered through callback.
 */
class LoadScienceCallback(private val callback: (ArrayList<ScienceBean>?) -> Unit, private val category: ScienceViewModel.ScienceType, private val limit: Int, private val isRefresh: Boolean, private val keyword: String, private val dataType: DataType, private val showAds: Boolean) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        if (p1 == null) {
            callback.invoke(null)
        } else {
            Streams.primaryFlow.launch {
                var adIndex = 0
                val loadListNum = 6
                var scienceList = ArrayList<ScienceBean>()
                var entities = ArrayList<ArticlesEntity>()
                var list = arrayListOf(ScienceViewModel.ScienceType.Pressure, ScienceViewModel.ScienceType.Heart, ScienceViewModel.ScienceType.BloodSugar)
                // Dropping the requested category leaves only other types for the top-up queries
                // below.
                list.remove(category)
                entities.addAll(SQLDatabase.holder.getInstance().articlesDao().queryByTypeAndNoRead(category.code, limit))
                if (entities.isEmpty() || entities.size < limit) {
                    // Tops up the shortfall from another type taken by n_2.C; removing it makes
                    // the next step take a different one.
                    val type = list.first()
                    list.remove(type)
                    entities.addAll(SQLDatabase.holder.getInstance().articlesDao().queryByTypeAndNoRead(type.code, limit - entities.size))
                }
                if (entities.isEmpty() || entities.size < limit) {
                    val type = list.first()
                    if (type.code != category.code) entities.addAll(SQLDatabase.holder.getInstance().articlesDao().queryByTypeAndNoRead(type.code, limit - entities.size))
                }
                AppUtils.logPressure("loadScience news size 1 ${entities.size}")
                // Remote news is fetched only when no unread article was found, the config allows
                // it, and this is a refresh.
                if (entities.isEmpty() && RemoteConfigReader.instance.isNewsSustainCountry && isRefresh) {
                    val newsEntities = ArrayList<NewsEntity>()
                    if (newsEntities.size < limit) {
                        // At most six requests. Each batch is cut to the room left, so with limit
                        // 10, 7 held and a batch of 5, only 3 are kept.
                        for (index in 0 until loadListNum) {
                            var tempList = NewsRepository.requestRecommendCall().first
                            if (tempList.size > 0) {
                                tempList = ArrayList(tempList.subList(0, Math.min(limit - newsEntities.size, tempList.size)))
                            }
                            newsEntities.addAll(tempList)
                            if (newsEntities.size >= limit) break
                        }
                    }
                    AppUtils.logPressure("loadScience news size 2 ${newsEntities.size}")
                    newsEntities.forEachIndexed { index, entity ->
                        val dataType = if (entity.isHasImage()) DataType.Data_Recommend_1 else DataType.Data_Recommend_NoImage
                        scienceList.add(ScienceBean(entity, dataType))
                        // With limit 10, an ad slot follows the 5th and 10th items, numbered 1 and
                        // 2.
                        if ((index + 1) % (limit / 2) == 0) {
                            adIndex++
                            if (showAds) {
                                scienceList.add(ScienceBean(adIndex, DataType.AD1))
                            } else {
                                scienceList.add(ScienceBean(DataType.Data_Line_0_5))
                                scienceList.add(ScienceBean(adIndex, DataType.AD4))
                            }
                        }
                    }
                    // The list always ends with a footer item tagged -1.
                    scienceList.add(ScienceBean(-1, DataType.More))
                    AppUtils.logPressure("loadScience news size 3 ${scienceList.size}")
                    callback.invoke(scienceList)
                } else {
                    // Unread articles come first; the sort is stable, so query order holds within
                    // each group.
                    val sortedEntities = entities.sortedBy { it.isRead }
                    sortedEntities.forEachIndexed { index, entity ->
                        scienceList.add(ScienceBean(entity))
                        // An ad follows every third article, numbered 1, 2, 3 in order.
                        if (AdManager.shouldShowPlace(keyword) && (index + 1) % 3 == 0) {
                            scienceList.add(ScienceBean(++adIndex, dataType))
                        }
                    }
                    // A list shorter than three articles still gets one ad at its end.
                    if (AdManager.shouldShowPlace(keyword) && sortedEntities.size < 3) scienceList.add(ScienceBean(++adIndex, dataType))
                    scienceList.add(ScienceBean(-1, DataType.More_Science))
                    callback.invoke(scienceList)
                }
            }
        }
    }
}
