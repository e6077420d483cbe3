/*
 * Serves science content. The item lists come from ScienceRepository. An article's full text is
 * read from the local database, or fetched from the network and stored when it is missing or older
 * than the server's copy. The work runs on the IO dispatcher, and each LiveData write is switched
 * back to the main dispatcher. Results arrive through sciences, content and errorCode instead of
 * return values.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.IoDispatcher
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.ArticlesContentEntity
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.model.ScienceBean
import com.obvivex.network.entity.req.ArticlesDetailReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pressure.LoadDataCallback
import app.pressure.ScienceRepository

class ScienceViewModel : BaseViewModel() {
    enum class ScienceType(val code: Int) {
        Pressure(1), Heart(2), BloodSugar(3)
    }

    var sciences: MutableLiveData<ArrayList<ScienceBean>> = MutableLiveData()
    val errorCode = MutableLiveData<Int>()
    val content = MutableLiveData<String>()
    val articles = MutableLiveData<ArrayList<InfoDetailBean<ArticlesEntity>>>()

    /**
     * Stores the fetched detail with insertOrUpdate before it is published, so a later loadDetail
     * finds a current copy in the database. It is a suspend function, so it runs inside the IO
     * coroutine started by loadDetail.
     */
    private suspend fun fetchArticle(entity: ArticlesEntity) {
        val result = IoDispatcher.requestData {
            getArticlesDetail(ArticlesDetailReq(entity.id))
        }
        if (result.error == null) {
            val response = result.data
            if (response != null) {
                val contentEntity = response.articles.convert()
                SQLDatabase.holder.getInstance().articlesContentDao().insertOrUpdate(contentEntity)
                assemblingData(contentEntity)
            }
        }
        // On failure only errorCode becomes -1, and content keeps its previous value.
        if (result.error != null) {
            viewModelScope.launch(Dispatchers.Main) {
                errorCode.value = -1
            }
        }
    }

    /**
     * Switches to Main because the callers run on IO, and setting a LiveData value from a
     * background thread is not allowed.
     */
    fun assemblingData(entity: ArticlesContentEntity) {
        viewModelScope.launch(Dispatchers.Main) {
            content.value = entity.content
        }
    }

    fun loadData(refresh: Boolean, adType: DataType, limit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback switches to Main before writing sciences, whatever thread the
            // repository calls it on. A null list is published as it is.
            ScienceRepository.checkOnlineData(refresh, true, LoadDataCallback(
                { list: ArrayList<ScienceBean>? ->
                    viewModelScope.launch(Dispatchers.Main) {
                        sciences.value = list
                    }
                }, limit, adType
            ))
        }
    }

    fun loadDetail(entity: ArticlesEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = SQLDatabase.holder.getInstance().articlesContentDao()
            // Looks up cached content by article id. Null means this article has no stored copy.
            var articlesContentEntity: ArticlesContentEntity? = dao.query(entity.id)
            if (articlesContentEntity != null) {
                //如果文章内容比后台最新的时间戳小，则重新获取
                if (articlesContentEntity.updateTime < entity.updateTime) {
                    articlesContentEntity = null
                }
            }
            // Example: a cached updateTime of 100 against an entity updateTime of 200 discards the
            // cache and fetches. An equal or newer cache is reused.
            if (articlesContentEntity != null) {
                assemblingData(articlesContentEntity)
            } else {
                fetchArticle(entity)
            }
        }
    }
}
