package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.pressure.HeartRateZones
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.ui.adapter.HeartRateRecordAdapter.HeartRateRecordItem
import java.util.TreeSet

class HeartRateHistoryModel : BaseViewModel() {
    var state = MutableLiveData<HeartRateHistoryState>()
    /**
     * statuses is a TreeSet, so each activity type appears once and iterates in sorted order.
     */
    data class HeartRateHistoryState(
        val hasData: Boolean,
        val statuses: TreeSet<HeartRateZones.ActivityType>,
        val records: MutableList<HeartRateRecordItem>
    )
}
