package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.pressure.BloodGlucoseRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.ui.adapter.BloodGlucoseRecordAdapter.BloodGlucoseItem
import java.util.TreeSet

class BloodGlucoseHistoryModel : BaseViewModel() {
    var viewData = MutableLiveData<ViewData>()


    /**
     * statusSet is a TreeSet, so each measure time appears once and iterates in sorted order.
     */
    data class ViewData(
        val hasData: Boolean,
        val statusSet: TreeSet<BloodGlucoseRepository.MeasureTime>,
        val listData: MutableList<BloodGlucoseItem>
    )
}
