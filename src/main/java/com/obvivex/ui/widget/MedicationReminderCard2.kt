/*
 * Shows upcoming medication reminders as a horizontal strip of treatment times inside a frame, and
 * hides itself when there is no treatment data. A lifecycle observer feeds database emissions into
 * bindData, which filters and sorts the times and hands (time, treatment) pairs to the inner
 * adapter. The adapter marks one item as selected while binding. The take button then either acts
 * on that selected item or opens the treatment list when none is selected. The host must set
 * fragmentManager before showTipDialog can show anything.
 */
package com.obvivex.ui.widget

import agent.DensityUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.obvivex.databinding.ViewMedicationReminderCard2Binding
import com.obvivex.db.entity.MarkState
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.TreatmentsWithAll
import com.obvivex.ui.activity.medication.TreatmentListActivity
import com.obvivex.ui.dialog.CommonTipDialog
import app.ui.events.ClickActionListener
import kotlinx.coroutines.Job
import ads.util.DateFormatter
import app.util3.DelayHelper

class MedicationReminderCard2(context: Context, attr: AttributeSet?) : FrameLayout(context, attr, 0, 0) {

    var fragmentManager: FragmentManager? = null
    /**
     * Set and cancelled by AttachObserver on each resume; the card itself never starts or stops
     * it.
     */
    var reminderJob: Job? = null

    companion object {
        const val INITIAL = 0
        fun onTakeClick(
            card: MedicationReminderCard2,
            binding: ViewMedicationReminderCard2Binding,
            context: Context
        ) {
            // selectedPosition is -1 after every setList until convert picks an item, so with no
            // selection the list screen opens instead.
            if (card.itemAdapter.selectedPosition == -1) {
                TreatmentListActivity.startWithTarget(context, 2, -1L)
            } else {
                // findViewByPosition returns null when that item is not currently laid out, and
                // then the tap does nothing.
                val view = binding.itemList.layoutManager?.findViewByPosition(card.itemAdapter.selectedPosition)
                view?.performClick()
            }
        }

        fun showTipDialog(card: MedicationReminderCard2, content: Int) {
            // Without a fragment manager the dialog is skipped silently.
            val manager = card.fragmentManager ?: return
            // The builder leaves both buttons' texts and callbacks and the dismiss callback null.
            val dialog = CommonTipDialog.CommonTipDialogBuilder(R.string.App_Toast4, content).build()
            dialog.show(manager, "")
        }
    }

    /**
     * Inflated without a parent; init attaches its root to this frame with full width and wrapped
     * height.
     */
    private val binding by lazy {
        ViewMedicationReminderCard2Binding.inflate(LayoutInflater.from(context))
    }

    fun bindData(data: List<TreatmentsWithAll>) {
        // An empty list hides the whole card, including the finished-all layout.
        if (data.isEmpty()) {
            isGone = true
            return
        }
        data.toString()
        isVisible = true
        val allMap = ArrayMap<MedicationTimeEntity, TreatmentsWithAll>()
        // Keeps reminders up to half an hour late: 1,800,000 ms is 30 minutes, so a time 20
        // minutes before the normalized current time passes the filter while one 40 minutes before
        // does not.
        val currentHalfHour = DateFormatter.currentTimeNormalized() - 1800000
        val allList = data.filter {
            it.isNotOutOfDate()
        }
        // Only switched-on times are collected, and the map ties each time back to its owning
        // treatment; an equal time key from a later treatment overwrites the earlier entry.
        allList.forEach {
            it.medicationTimeList.forEach { item ->
                if (item.isOn && item.time >= currentHalfHour) {
                    allMap[item] = it
                }
            }
        }
        // Sorting by time makes the strip run earliest first, so times of 14:00, 08:30 and 20:00
        // show as 08:30, 14:00, 20:00.
        val timeList = allMap.keys.filterNotNull().sortedWith(
            compareBy {
                it.time
            }
        )
        // Data exists but every time is off, expired or too old, so the card stays visible and
        // shows the finished-all layout instead of the list.
        if (timeList.isEmpty()) {
            // 无服药提醒
            binding.takeText.isGone = true
            binding.finishAllLayout.isVisible = true
            binding.itemList.isGone = true
            return
        }
        isVisible = true
        val dataMap = timeList.groupBy {
            DateFormatter.getHourOfDay(it.time)
        }
        // Every key came from allMap, so the null branch only guards; the pairs keep the sorted
        // order.
        val result = timeList.mapNotNull {
            val allItem = allMap[it]
            if (allItem != null) {
                Pair(it, allItem)
            } else {
                null
            }
        }
        val resultHour = dataMap.toList()
        resultHour.sortedWith(
            compareBy {
                it.first
            }
        ).toString()
        result.toString()
        // setList also resets selectedPosition, so the selection is worked out again while the new
        // items bind.
        itemAdapter.setList(result)
        binding.takeText.isVisible = true
        binding.finishAllLayout.isGone = true
        binding.itemList.isVisible = true
    }

    private val itemAdapter by lazy {
        ItemAdapter()
    }

    init {
        // Horizontal layout so items scroll sideways; convert sets each item's width.
        binding.itemList.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.itemList.adapter = itemAdapter
        binding.takeText.setOnClickListener { onTakeClick(this, binding, context) }
        binding.container.setOnClickListener(ClickActionListener(context, 4))
        addView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    inner class ItemAdapter :
        BaseQuickAdapter<Pair<MedicationTimeEntity, TreatmentsWithAll>, BaseViewHolder>(R.layout.item_take) {

        /**
         * Adapter position of the highlighted item, or -1 when none has been chosen since the last
         * setList.
         */
        var selectedPosition: Int = -1

        override fun setList(list: Collection<Pair<MedicationTimeEntity, TreatmentsWithAll>>?) {
            selectedPosition = -1
            super.setList(list)
        }

        override fun convert(holder: BaseViewHolder, item: Pair<MedicationTimeEntity, TreatmentsWithAll>) {
            holder.setText(R.id.tv_name, item.second.treatment.name)
            holder.setText(R.id.tv_time, DateFormatter.formatTimestamp(item.first.time, "HH:mm"))
            // The width fits three and a half items after 48 dp of padding: on a 1080 px screen
            // where 48 dp is 144 px, each item is (1080 - 144) / 3.5 = 267 px.
            holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.width = ((DelayHelper.getScreenWidth(context) - DensityUtils.dp2px(this@MedicationReminderCard2, 48)) / 3.5).toInt()
            }
            // Looks up the mark recorded for this particular time; with no mark list or no
            // matching mark, the plain drug icon is used.
            val iconId = when (item.second.markList?.firstOrNull {
                it.targetTimeId == item.first.id
            }?.getCurRealState()) {
                MarkState.MARK -> R.drawable.svg_adopt_3
                MarkState.OUT_OF_DATE -> R.drawable.svg_adopt_4
                else -> R.drawable.svg_drug_1
            }
            // Reads as (unmarked and nothing selected) or (this is the selected item). The first
            // unmarked item bound after a reset becomes the selection, and after that only that
            // position is highlighted; the outcome depends on which items bind first.
            if (iconId == R.drawable.svg_drug_1
                && selectedPosition == -1
                || selectedPosition == getItemPosition(item)
            ) {
                holder.getView<View>(R.id.iv_bg).isSelected = true
                selectedPosition = getItemPosition(item)
            } else {
                holder.getView<View>(R.id.iv_bg).isSelected = false
            }
            holder.setImageResource(
                R.id.iv_state,
                iconId
            )
            holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only the last item gets a 12 dp right margin, so the strip ends with a gap; the
                // others get INITIAL, which is 0.
                this.rightMargin = if (getItemPosition(item) == getItemCount() - 1) {
                    DensityUtils.dp2px(context, 12)
                } else {
                    INITIAL
                }
            }
        }
    }
}
