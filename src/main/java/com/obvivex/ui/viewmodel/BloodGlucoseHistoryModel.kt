package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.pressure.BloodGlucoseRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.ui.adapter.BloodGlucoseRecordAdapter.Item
import java.util.TreeSet

class BloodGlucoseHistoryModel : BaseViewModel() {
    var historyData = MutableLiveData<HistoryState>()


    /**
     * measureTimes is a TreeSet, so each measure time appears once and iterates in sorted order.
     */
    data class HistoryState(
        val hasData: Boolean,
        val measureTimes: TreeSet<BloodGlucoseRepository.MeasureTime>,
        val listData: MutableList<Item>
    )
}
