package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.pressure.HeartRateZones
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.ui.adapter.HeartRateRecordAdapter.HeartRateRecordItem
import java.util.TreeSet

class HeartRateHistoryModel : BaseViewModel() {
    var viewData = MutableLiveData<ViewData>()
    /**
     * statusSet is a TreeSet, so each activity type appears once and iterates in sorted order.
     */
    data class ViewData(
        val hasData: Boolean,
        val statusSet: TreeSet<HeartRateZones.ActivityType>,
        val listData: MutableList<HeartRateRecordItem>
    )
}
