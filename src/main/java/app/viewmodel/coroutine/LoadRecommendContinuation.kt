package app.viewmodel.coroutine

import app.pressure.ScienceRepository
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.ui.viewmodel.ScienceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the recommendations shown under a science article (ScienceDetailLoader starts it): the
 * unread articles or news ScienceRepository picks for [type] are appended after [items], the
 * article's own rows, and the whole list is posted to ScienceViewModel.articles. Articles become
 * Data_Recommend rows and news keep their Data_Recommend_1/_NoImage type; the repository's ad and
 * footer rows have no layout in ScienceDetailAdapter and are left out. [completion] is unused and
 * only keeps the caller's form.
 */
class LoadRecommendContinuation(
    private val type: ScienceViewModel.ScienceType,
    private val items: ArrayList<InfoDetailBean<ArticlesEntity>>,
    private val viewModel: ScienceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScienceRepository.checkOnlineDataOrLoad(type, true, DataType.Data_Recommend, "") { list ->
            val result = ArrayList(items)
            // result starts as a copy of [items], so [items] itself is never changed. A null list
            // posts only the article's own rows.
            list?.forEach { bean ->
                val articles = bean.articles
                val news = bean.newsEntity
                // articles is tested first, so a bean that carries both becomes a Data_Recommend
                // row. A bean that carries neither (an ad or a footer) is dropped.
                if (articles != null) {
                    result.add(InfoDetailBean(articles, DataType.Data_Recommend))
                } else if (news != null) {
                    result.add(InfoDetailBean<ArticlesEntity>(news, bean.type, 0))
                }
            }
            // postValue rather than setValue, so this callback may run off the main thread.
            viewModel.articles.postValue(result)
        }
    }
}
