/*
 * Reads one effective heart-rate record and publishes it to lastMeasureLiveData on the main
 * thread.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import com.obvivex.ui.viewmodel.HeartRateRecordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HeartRateRecordModel.SyncLastMeasureCoroutine(sf: HeartRateRecordModel) {

    var list = SQLDatabase.holder.getInstance().heartRateDao().queryAllEffective(1)

    withContext(Dispatchers.Main) {

        // An empty result publishes null instead of leaving the earlier value in place.
        if (list.isEmpty()) {
            sf.lastMeasureLiveData.value = null
        } else {
            sf.lastMeasureLiveData.value = list.first()
        }
    }

}
