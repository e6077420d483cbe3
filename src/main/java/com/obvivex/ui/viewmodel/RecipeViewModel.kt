/*
 * Loads recipes page by page and publishes each page, with ad entries mixed in, through LiveData.
 * Each loadData call checks the paging state, fetches the current page off the main thread, then
 * advances pageNo, loadedCount and endReached for the next call. Each emission on recipes holds
 * only the newly loaded page, not the whole list so far.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import agent.EventAgent
import app.ads7.AdManager
import app.api2.IoDispatcher
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.network.entity.req.RecipeReq
import com.obvivex.network.entity.resp.Recipe
import kotlinx.coroutines.launch

class RecipeViewModel : BaseViewModel() {
    var recipes: MutableLiveData<ArrayList<InfoDetailBean<Recipe>>> = MutableLiveData()
    val errorCode = MutableLiveData<Int>()
    /**
     * Page to request next; after each successful load it becomes the server's nextPageNo.
     */
    var pageNo = 1
    /**
     * Suffix for ad ids, so ids keep increasing across pages until a refresh.
     */
    private var adCounter = 1
    /**
     * Running count of data items across pages, so the ad position test carries its every-third
     * rhythm over page boundaries.
     */
    var loadedCount = 0

    //加载到最后一页
    var endReached = false
    var loading = false

    fun loadData(refresh: Boolean, limit: Int, adPlace: String) {
        // Drops calls while a request is in flight, so the same page is not requested twice.
        if (loading) return
        if (refresh) {
            pageNo = 1
            adCounter = 1
            loadedCount = 0
            endReached = false
        } else {
            if (endReached) return
        }
        loading = true
        EventAgent.logPressure("RecipeViewModel pageNo $pageNo")
        viewModelScope.launch {
            val result = IoDispatcher.requestData {
                getRecipeList(RecipeReq(pageNo))
            }
            if (result.error == null) {
                result.data?.let {
                    // A limit of -1 means the whole page is kept.
                    var list = if (limit != -1) it.list.take(limit) else it.list
                    val list1 = arrayListOf<InfoDetailBean<*>>().apply {
                        // Example: with loadedCount 4, the second item gives i=2 and 4+2=6, so an
                        // ad follows it.
                        list.forEachIndexed { index, it ->
                            val i = index + 1;
                            add(InfoDetailBean(it, DataType.Data))
                            // an ad entry after every third loaded item
                            if (AdManager.shouldShowPlace(adPlace) && (loadedCount + i) % 3 == 0) {
                                add(InfoDetailBean<Recipe>("${adPlace}$adCounter", DataType.AD12))
                                adCounter++
                            }
                        }
                        if (limit == -1) {
                            // Only unlimited lists get the trailing line entry.
                            add(InfoDetailBean<Recipe>(DataType.Data_Line_80))
                        }
                        loadedCount += list.size
                        // The server returning the same page number as next marks the last page.
                        endReached = pageNo == it.nextPageNo
                        pageNo = it.nextPageNo
                    }
                    recipes.value = list1 as ArrayList<InfoDetailBean<Recipe>>
                    EventAgent.logPressure("RecipeViewModel nextPageNo ${it.nextPageNo}")
                    loading = false
                }
            }
            if (result.error != null) {
                errorCode.value = -1
                loading = false
            }
            // Also clears the flag when there is no error but data is null.
            loading = false
        }
    }
}
