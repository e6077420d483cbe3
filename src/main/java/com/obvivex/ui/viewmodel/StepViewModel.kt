/*
 * Holds step LiveData and a helper that lists the seven dates ending at a given time.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.entity.StepEntity
import ads.util.DateFormatter
import java.util.Date
import java.util.concurrent.TimeUnit

class StepViewModel : BaseViewModel() {

    var stepData = MutableLiveData<Pair<Float, ArrayList<StepEntity>>>()
    val stepSummary = MutableLiveData<Triple<StepEntity?, StepEntity?, Float>>()

    companion object {
        @JvmStatic
        fun buildRecentDates(viewModel: StepViewModel, step: Long): ArrayList<String> {
            val rst = arrayListOf<String>()
            val oneDay =  TimeUnit.DAYS.toMillis(1)
            // Walks back one day per index from step: index 0 is the day of step and index 6 is
            // six days earlier, so the list is newest first.
            for (index in 0..6) {
                val t = step - oneDay * index
                rst.add(DateFormatter.formatDate(Date(t), "yyyy-MM-dd"))
            }
            return rst
        }
    }
}
