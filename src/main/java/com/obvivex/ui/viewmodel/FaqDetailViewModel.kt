package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.model.InfoDetailBean
import com.obvivex.network.entity.req.SleepArticleReq
import com.obvivex.network.entity.resp.SleepArticles
import http.ApiException
import kotlinx.coroutines.launch
import java.util.ArrayList

class FaqDetailViewModel:
    BaseViewModel(){
    val errorCode = MutableLiveData<Int>()
    val guideContent = MutableLiveData<String>()
    val articles = MutableLiveData<ArrayList<InfoDetailBean<SleepArticles>>>()

    /**
     * A null id returns at once and no request is made.
     */
    fun loadDetail(articleId: Int?) {
        articleId ?: return
        viewModelScope.launch {
            ApiClient.request {
                getSleepArticle(
                    SleepArticleReq(
                        articleId
                    )
                )
            }.apply {
                // ApiException errors publish their own code; any other error publishes -1.
                error?.run {
                    if (this is ApiException) {
                        errorCode.value = code
                    } else {
                        errorCode.value = -1
                    }
                }

                // On success only the guide text is published; articles is never set here.
                if (error == null) {
                    data?.let {
                        guideContent.value = it.guide.content
                    }
                }
            }
        }
    }
}
