package app.observer

import android.view.View
import androidx.lifecycle.Observer
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.obvivex.ui.viewmodel.BloodGlucoseHistoryModel

/**
 * Page state of a history screen; kind says which screen. Kind 1: blood-glucose history, where the
 * filter row shows only when there are records, a single measure time is picked for the user, and
 * the list shows the rows.
 */
class ModelStateObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val activity = target as BloodGlucoseHistoryActivity
                val state = value as BloodGlucoseHistoryModel.HistoryState
                activity.mViewBind.statusLayout.visibility = if (state.hasData) View.VISIBLE else View.GONE
                if (activity.status == null && state.measureTimes.size == 1) {
                    activity.status = state.measureTimes.first()
                }
                activity.updateStatusLabel()
                activity.adapter.setList(state.listData)
            }
        }
    }
}
