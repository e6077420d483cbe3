/*
 * Loads one sleep article by id and publishes the result through LiveData for a detail screen.
 * loadDetail runs the request in viewModelScope through IoDispatcher.requestData. It then sets
 * errorCode on failure, or guideContent and articles on success. saveRead stores a separate read
 * flag in MmkvStore for each article id.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ads.util.MmkvStore
import app.api2.IoDispatcher
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.model.InfoDetailBean
import com.obvivex.network.entity.req.SleepArticleReq
import com.obvivex.network.entity.resp.SleepArticles
import net.norderel.http.HttpException as ApiException
import kotlinx.coroutines.launch
import java.util.ArrayList

class FaqDetailViewModel:
    BaseViewModel(){
    /**
     * Holds the ApiException code for server errors, or -1 for any other failure.
     */
    val errorCode = MutableLiveData<Int>()
    val guideContent = MutableLiveData<String>()
    val articles = MutableLiveData<ArrayList<InfoDetailBean<SleepArticles>>>()

    /** Articles recommended under the detail; no endpoint gives them yet. */
    val recommendData = MutableLiveData<ArrayList<InfoDetailBean<SleepArticles>>>()

    /** Remembers that [article] was opened. */
    fun saveRead(article: SleepArticles) {
        // The key embeds the article id, so each article has its own flag.
        MmkvStore.putBoolean("sleep_article_read_${article.id}", true)
    }

    fun loadDetail(articleId: Int?) {
        // A null id loads nothing and posts no error.
        articleId ?: return
        // viewModelScope runs on the main dispatcher, so the results below can be set with value
        // rather than postValue.
        viewModelScope.launch {
            IoDispatcher.requestData {
                getSleepArticle(
                    SleepArticleReq(
                        articleId
                    )
                )
            }.apply {
                error?.run {
                    if (this is ApiException) {
                        errorCode.value = code
                    } else {
                        errorCode.value = -1
                    }
                }

                // On success the guide text is published, and as the detail's one text row.
                if (error == null) {
                    // A result with neither error nor data publishes nothing.
                    data?.let {
                        guideContent.value = it.guide.content
                        // Wraps the guide and its content as the only element of a new list.
                        articles.value = arrayListOf(InfoDetailBean(it.guide, it.guide.content))
                    }
                }
            }
        }
    }
}
