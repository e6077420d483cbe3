/*
 * Stores the drink-reminder times in AppPrefs, then writes that same list to MMKV under a fixed
 * key.
 */
package com.obvivex.ui.viewmodel

import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.model.DrinkWaterTime
import app.data.AppPrefs
import ads.util.MmkvStore

class WaterSetViewModel : BaseViewModel() {
    fun saveDrinkTimes(times: List<DrinkWaterTime>) {
        AppPrefs.userWaterTimes = times.toCollection(ArrayList())
        MmkvStore.putObject("key_user_water_times", AppPrefs.userWaterTimes)
    }
}
