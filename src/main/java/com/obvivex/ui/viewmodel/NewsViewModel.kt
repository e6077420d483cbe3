/*
 * Supplies news lists to screens. requestNews passes paging to the loadData extension, and load
 * runs LoadWeatherNewsCoroutine. requestRecommend turns each NewsRepository batch into display
 * rows with divider lines and ad slots, then hands them to postRecommendList on the main thread.
 * All work runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads7.AdManager
import app.pressure.NewsRepository
import app.viewmodel.coroutine.LoadWeatherNewsCoroutine
import app.viewmodel.coroutine.loadData
import app.viewmodel.coroutine.postRecommendList
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.model.NewsBean
import com.obvivex.model.NewsShowSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsViewModel : BaseViewModel() {

    /**
     * Set to true by requestNews when it starts a non-clearing load, and used there to reject
     * overlapping non-clearing loads.
     */
    var isRequesting = false

    var newsResult = MutableLiveData<Triple<ArrayList<NewsBean>, Boolean, Int>>()

    var recommendCount = MutableLiveData<Int>()

    var loadingState = MutableLiveData<Boolean>()

    var selectedNews = MutableLiveData<NewsEntity>()

    var lastSourceKey: String? = null

    var detailItems = MutableLiveData<ArrayList<InfoDetailBean<NewsEntity>>>()

    fun requestNews(type: Int, isClear: Boolean) {
        // A clearing request always goes ahead; a non-clearing one is dropped while another is
        // marked as running.
        if (isRequesting && !isClear) {
            return
        }
        // For example, requestNews(t, false) sets the flag, a second requestNews(t, false) returns
        // early, and requestNews(t, true) still runs and resets the flag to false.
        isRequesting = !isClear
        viewModelScope.launch { this@NewsViewModel.loadData(type, isClear) }
    }

    /**
     * Loads the recommended news shown under the weather forecast; the list arrives in newsResult.
     */
    fun load() {
        viewModelScope.launch { LoadWeatherNewsCoroutine(this@NewsViewModel).run() }
    }

    fun requestRecommend(sourceType: NewsShowSource) {
        viewModelScope.launch {
            NewsRepository.loadRecommendations(sourceType, object : NewsRepository.NewsBatchSink {
                override suspend fun onNewsLoaded(news: ArrayList<NewsEntity>, key: String?, page: Int) {
                    val items = arrayListOf<InfoDetailBean<NewsEntity>>()
                    // The header divider and the optional top ad are added only when the batch has
                    // news.
                    if (news.size > 0) {
                        items.add(InfoDetailBean(DataType.Data_Line_14))
                        if (AdManager.shouldShowPlace("NewsDetail_Recommend")) {
                            items.add(InfoDetailBean("NewsDetail_Recommend", DataType.AD4))
                        }
                    }
                    // index counts news rows for ad spacing; adIndex numbers the list ad slots so
                    // each gets its own placement name.
                    var index = 0
                    var adIndex = 0
                    for (item in news) {
                        index++
                        val dataType = if (item.isHasImage()) {
                            DataType.Data_Recommend
                        } else {
                            DataType.Data_Recommend_NoImage
                        }
                        items.add(InfoDetailBean(item, dataType))
                        // Insert an ad slot after every fifth news item
                        if (AdManager.shouldShowPlace("NewsDetail_List_") && (index % 5 == 0)) {
                            adIndex++
                            items.add(InfoDetailBean(DataType.Data_Line_0_5))
                            items.add(InfoDetailBean("NewsDetail_List_$adIndex", DataType.AD4))
                        }
                    }
                    // Rows are built on the caller's dispatcher, and only the hand-off to
                    // postRecommendList is moved to the main thread.
                    withContext(Dispatchers.Main) { this@NewsViewModel.postRecommendList(items) }
                }

                override suspend fun onLoadFailed(code: Int) {
                }
            })
        }
    }
}
