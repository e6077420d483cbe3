package com.obvivex.ui.fragment.heartrate

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.frame.mvvm.base.fragment.BaseVmFragment
import com.obvivex.model.DataType
import com.obvivex.ui.activity.heartrate.HeartRateHistoryActivity
import com.obvivex.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.obvivex.ui.adapter.HeartRateRecordAdapter

/**
 * Row clicks of the heart rate record lists (Tracker tab in heart rate mode and the Measure tab):
 * a data row opens its record, the "more" row opens the history list.
 */
class HeartRateItemClickListener(
    private val adapter: HeartRateRecordAdapter,
    private val fragment: BaseVmFragment<*>
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks can arrive after the data has changed, so an index outside the list is ignored.
        val item = this.adapter.data.getOrNull(position) ?: return
        when (item.type) {
            DataType.Data -> {
                val entity = item.heartRateEntity ?: return
                HeartRateRecordDetailsActivity.launch(
                    fragment.hostActivity,
                    entity.cid,
                    HeartRateRecordDetailsActivity.RecordSource.LIST
                )
            }

            DataType.More -> HeartRateHistoryActivity.launch(
                fragment.hostActivity,
                HeartRateHistoryActivity.EntryFrom.LIST_BOTTOM_MORE
            )

            else -> {}
        }
    }
}
