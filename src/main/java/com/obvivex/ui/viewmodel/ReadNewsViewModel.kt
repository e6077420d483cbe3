/*
 * Holds a LiveData list of news detail items for a screen, with no loading logic of its own.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.InfoDetailBean

class ReadNewsViewModel : BaseViewModel() {
    val news = MutableLiveData<ArrayList<InfoDetailBean<NewsEntity>>>()
}
