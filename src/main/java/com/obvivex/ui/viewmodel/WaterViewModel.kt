package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.chart.label.BarEntry
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.entity.DrinkWaterEntity

class WaterViewModel : BaseViewModel() {
    var cupCount: Int = 0
    val insightData = MutableLiveData<InsightData>()

    /**
     * bestCups and worstCups are nullable, so readers must handle a missing entry.
     */
    data class InsightData(
        val todayCups: Int,
        val bestCups: DrinkWaterEntity?,
        val worstCups: DrinkWaterEntity?,
        val averageCups: Int,
        val barData: ArrayList<BarEntry>
    )
}
