package app.listeners

import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obvivex.model.DataType
import com.obvivex.model.PressureBean
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.adapter.PressureAdapter
import android.view.View

/**
 * Row clicks of the history lists; kind says which list. Kind 4: blood-pressure history, where a
 * record row opens that record for editing.
 */
class HistoryItemClickListener(
    private val adapter: PressureAdapter,
    private val activity: AppCompatActivity,
    private val kind: Int
) : OnItemClickListener {
    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            4 -> {
                if (position !in adapter.data.indices) return
                val bean: PressureBean = adapter.data[position]
                if (bean.type == DataType.Data) {
                    AddPressureActivity.start(activity, AddPressureActivity.EntrySource.History, bean.blood)
                }
            }
        }
    }
}
