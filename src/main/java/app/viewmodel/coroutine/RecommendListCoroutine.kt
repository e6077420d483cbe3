/*
 * Publishes the given recommended detail list by setting the view model's detailItems.
 */
package app.viewmodel.coroutine

import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.InfoDetailBean
import com.obvivex.ui.viewmodel.NewsViewModel

fun NewsViewModel.postRecommendList(result: ArrayList<InfoDetailBean<NewsEntity>>) {
    this.detailItems.value = result
}
