/*
 * Publishes an already built recommendation list to the articles LiveData, switching to the main
 * thread for the assignment.
 */
package app.viewmodel.coroutine

import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.model.InfoDetailBean
import com.obvivex.ui.viewmodel.ScienceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发布推荐列表
 */
suspend fun ScienceViewModel.ScienceRecommendPublish(recommend: ArrayList<InfoDetailBean<ArticlesEntity>>) {

    withContext(Dispatchers.Main) {
        articles.value = recommend
    }
}
