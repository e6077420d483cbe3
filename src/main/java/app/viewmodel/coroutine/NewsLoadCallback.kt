/*
 * Turns a batch of loaded news entities into NewsBean rows with ad tiles mixed in, then posts them
 * on the main thread. Each entity gets a DataType by whether it has an image, else media, else
 * neither. Ad tiles carry a running sequence number that restarts at 1 for each batch. The
 * returned token is kept as lastSourceKey so that loadData can continue from it, and loadingState
 * is true only while that key is non-empty.
 */
package app.viewmodel.coroutine

import app.ads7.AdManager
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.pressure.NewsRepository
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.NewsBean
import com.obvivex.ui.viewmodel.NewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsLoadCallback(
    private val model: NewsViewModel,
    private val type: Int,
    private val refresh: Boolean
) : NewsRepository.NewsBatchSink {


    override suspend fun onNewsLoaded(
        result: ArrayList<NewsEntity>,
        nextToken: String?,
        count: Int
    ) {
        // Cleared first, so a new request can be issued even though the rows are still being
        // built.
        model.isRequesting = false
        model.lastSourceKey = nextToken
        val newsList = ArrayList<NewsBean>()

        // ad tiles are interleaved with the news items
        var adSequence = 0
        result.forEachIndexed { index, entity ->
            if (AdManager.shouldShowPlace("NewsList_Tile_") && index == 0 && type == 2) {
                adSequence++
                newsList.add(NewsBean(adSequence))
            }
            if (entity.isHasImage()) {
                newsList.add(NewsBean(entity, DataType.Data))
            } else if(entity.isHasMedia()){
                newsList.add(NewsBean(entity, DataType.Data_NoImage_HasMedia))
            } else{
                newsList.add(NewsBean(entity, DataType.Data_NoImage))
            }

            // With ads allowed, type 1 gets an ad after indexes 0, 3, 6 and so on, and type 2 gets
            // one before index 0 and after indexes 2, 5, 8.
            if (AdManager.shouldShowPlace("NewsList_Tile_") &&
                ((index == 0 && type == 1)
                        || (type == 2 && ((index + 1) % 3) == 0)
                        || (type == 1 && index  % 3 == 0))
            ) {
                adSequence++
                newsList.add(NewsBean(adSequence))
            }
        }

        // A batch that yields only one or two rows gets a trailing ad, unless its last row's type
        // is already AD1.
        if (AdManager.shouldShowPlace("NewsList_Tile_")&&newsList.size in 1..2) {
            if(newsList[newsList.size - 1].type != DataType.AD1){
                adSequence++
                newsList.add(NewsBean(adSequence) )
            }
        }

        model.viewModelScope.launch(Dispatchers.Main){
            model.newsResult.value = Triple(newsList, refresh, count)
            model.loadingState.value = !TextUtils.isEmpty(model.lastSourceKey)
        }
    }

    /**
     * The failure code is posted through recommendCount, and the request flag is cleared so that
     * loading can be retried.
     */
    override suspend fun onLoadFailed(code: Int) {
        model.isRequesting = false
        model.viewModelScope.launch(Dispatchers.Main) {
            model.recommendCount.value = code
        }
    }
}
