/*
 * Exposes water-tracking actions, each launching a coroutine object on viewModelScope and handing
 * it this view model. Through that reference the objects can read and update cupCount and
 * insightData. InsightData bundles today's cups, the best and worst entries, the average and the
 * chart bars.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutine.DrinkACupCoroutine
import app.viewmodel.coroutine.LoadInsightCoroutine
import kotlinx.coroutines.launch
import app.chart.label.BarEntry
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.entity.DrinkWaterEntity

class WaterViewModel : BaseViewModel() {
    var cupCount: Int = 0
    val insightData = MutableLiveData<InsightData>()

    /** Records one more cup for today; see [DrinkACupCoroutine]. */
    fun drinkACup() {
        // Launched without a dispatcher, so it starts on viewModelScope's main-thread dispatcher.
        viewModelScope.launch { DrinkACupCoroutine(this@WaterViewModel).run() }
    }

    /** Loads today's cups and the week's insight into [insightData]; see [LoadInsightCoroutine]. */
    fun loadInsight() {
        viewModelScope.launch { LoadInsightCoroutine(this@WaterViewModel).run() }
    }

    data class InsightData(
        val todayCups: Int,
        val bestCups: DrinkWaterEntity?,
        val worstCups: DrinkWaterEntity?,
        val averageCups: Int,
        val barData: ArrayList<BarEntry>
    )
}
