/*
 * Receives a loaded news detail from NewsRepository, posts it to selectedNews on the main thread,
 * then asks the view model for recommendations for the same source.
 */
package app.viewmodel.coroutine

import androidx.lifecycle.viewModelScope
import app.pressure.NewsRepository
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.NewsShowSource
import com.obvivex.ui.viewmodel.NewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckCompleteNewsCallback(
    private val model: NewsViewModel,
    private val source: NewsShowSource
) : NewsRepository.DetailCallback {

    override fun onDetailLoaded(data: NewsEntity) {
        model.viewModelScope.launch(Dispatchers.Main) {
            model.selectedNews.value = data
        }
        // Called outside the launched block, so this request can start before selectedNews is set.
        model.requestRecommend(source)
    }

    override fun onDismiss() {
        // No Op
    }
}
