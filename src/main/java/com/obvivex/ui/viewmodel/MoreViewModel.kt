/*
 * Loads the most recent blood pressure, heart rate and blood glucose records from the local
 * database and exposes each through its own LiveData. Each getter launches a coroutine in
 * viewModelScope on the IO dispatcher, calls its DAO's queryAllEffective with 1, then switches to
 * the main dispatcher to publish the first element. An empty result publishes null, so observers
 * are still notified when no record exists. The coroutines are cancelled if the ViewModel is
 * cleared before the query finishes.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.db.entity.DrinkWaterEntity
import com.obvivex.db.entity.HeartRateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreViewModel : BaseViewModel() {

    /**
     * Each of these holds either the latest record or null after a query that returned nothing.
     */
    val bloodPressureLiveData: MutableLiveData<BloodPressureEntity> = MutableLiveData()
    val heartRateLiveData: MutableLiveData<HeartRateEntity> = MutableLiveData()
    val bloodGlucoseLiveData: MutableLiveData<BloodGlucoseEntity> = MutableLiveData()
    val drinkWaterLiveData: MutableLiveData<DrinkWaterEntity> = MutableLiveData()

    fun getLastPressure() {
        // Query off the main thread, then publish the result on the main thread
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first element of the returned list is used.
            val list = SQLDatabase.holder.getInstance().bloodPressureDao().queryAllEffective(1)
            withContext(Dispatchers.Main) {
                if (list.isEmpty()) {
                    // Setting value rather than posting is allowed only on the main thread, so
                    // this must stay inside withContext(Dispatchers.Main).
                    bloodPressureLiveData.value = null
                } else {
                    bloodPressureLiveData.value = list.first()
                }
            }
        }
    }

    /**
     * Same flow as getLastPressure, against the heart rate DAO.
     */
    fun getLastHeartRate() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = SQLDatabase.holder.getInstance().heartRateDao().queryAllEffective(1)
            withContext(Dispatchers.Main) {
                if (list.isEmpty()) {
                    heartRateLiveData.value = null
                } else {
                    heartRateLiveData.value = list.first()
                }
            }
        }
    }

    /**
     * Same flow as getLastPressure, against the blood glucose DAO.
     */
    fun getLastBloodGlucose() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = SQLDatabase.holder.getInstance().bloodGlucoseDao().queryAllEffective(1)
            withContext(Dispatchers.Main) {
                if (list.isEmpty()) {
                    bloodGlucoseLiveData.value = null
                } else {
                    bloodGlucoseLiveData.value = list.first()
                }
            }
        }
    }
}
