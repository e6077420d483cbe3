/*
 * Holds LiveData for the news list, badge count and water cups, plus a treatments DAO that is
 * created lazily on first access to dao.value.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.model.NewsBean

class HealthViewModel : BaseViewModel() {
    val dao = lazy { SQLDatabase.holder.getInstance().treatmentsDao() }
    var newsList = MutableLiveData<ArrayList<NewsBean>>()
    var badgeCount = MutableLiveData<Int>()
    val waterCups = MutableLiveData<Int>()
}
