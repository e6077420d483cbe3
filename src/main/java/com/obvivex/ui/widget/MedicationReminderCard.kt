/*
 * Shows, on one card, up to three of the earliest remaining medication reminder times, grouped by
 * hour, or shows an empty state or an all-done state instead. attach observes a lifecycle and, on
 * each resume, collects the treatments query and passes every emission to updateCard. updateCard
 * filters, sorts and groups the reminder times, then fills two lists: TimeAdapter shows one row
 * per hour and ItemAdapter shows one row per reminder. Before submitting data, updateCard sets the
 * selection state that both adapters read while binding. showTip can show a dialog only after
 * attach has stored a fragment manager.
 */
package com.obvivex.ui.widget

import com.applovin.exoplayer2.clicklisteners.ItemClickDispatcher
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.obvivex.databinding.ViewMedicationReminderCardBinding
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.MarkState
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.TreatmentsWithAll
import com.obvivex.ui.dialog.CommonTipDialog
import ads.util.DateFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ads6.NavigationClickListener
import app.treatment.create.DispatchClickListener

/**
 * Passes 0 as both the default style attribute and the default style resource, so only attributes
 * from the layout XML apply.
 */
class MedicationReminderCard constructor(context: Context, set: AttributeSet?) :
    FrameLayout(context, set, DEFAULT_FLAG, DEFAULT_FLAG) {

    companion object {
        private const val DEFAULT_FLAG = 0

        @JvmStatic
        fun showTip(view: MedicationReminderCard, contentResId: Int) {
            view.fragmentManager?.also {
                CommonTipDialog(
                    Ktx.appContext.getString(R.string.App_Toast4),
                    Ktx.appContext.getString(contentResId),
                ).show(it, "")
            }
        }
    }

    private val binding by lazy {
        // Inflated without a parent, so init attaches the root itself with explicit layout params.
        ViewMedicationReminderCardBinding.inflate(LayoutInflater.from(context))
    }
    val timeAdapter by lazy { TimeAdapter() }
    val itemAdapter by lazy { ItemAdapter() }

    private var reminderJob: Job? = null

    var fragmentManager: FragmentManager? = null

    init {
        binding.timeList.layoutManager = LinearLayoutManager(context)
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.timeList.adapter = timeAdapter
        binding.itemList.adapter = itemAdapter
        timeAdapter.setOnItemClickListener(ItemClickDispatcher(timeAdapter, this, 0))

        binding.addButton.setOnClickListener(NavigationClickListener(context, 1))
        binding.rootLayout.setOnClickListener(DispatchClickListener(context, 2))

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(binding.root, ViewGroup.LayoutParams(-1, -2))
    }

    fun attach(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager?,
        onResult: ((noData: Boolean) -> Unit)?,
    ) {
        // Stored here so that showTip can find it later.
        this.fragmentManager = fragmentManager
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Cancelling the previous collection first means that repeated resumes leave only
                // one collector updating the card, not one per resume.
                reminderJob?.cancel()
                // Runs in the owner's lifecycleScope, so the collection ends when that scope is
                // cancelled. onResult receives true exactly when the query returns no treatments.
                reminderJob = lifecycleOwner.lifecycleScope.launch {
                    SQLDatabase.holder.getInstance().treatmentsDao().queryAll().collect { list ->
                        updateCard(list)
                        onResult?.invoke(list.isEmpty())
                    }
                }
            }
        })
    }

    fun updateCard(data: List<TreatmentsWithAll>) {
        // The card has three mutually exclusive states. The empty layout shows when no treatments
        // exist, the finish-all layout shows when treatments exist but no reminder qualifies, and
        // the reminder card shows otherwise.
        if (data.isEmpty()) {
            binding.reminderCard.visibility = GONE // 没有数据显示空状态
            binding.finishAllLayout.visibility = GONE
            binding.emptyLayout.visibility = VISIBLE
        } else {
            data.toString()
            // Keyed by the time entity so that each kept time can be looked up to find its
            // treatment. If two keys are equal, the later treatment overwrites the earlier one.
            val map: MutableMap<MedicationTimeEntity, TreatmentsWithAll> = ArrayMap()
            // Reminders are kept only if their time is no earlier than 30 minutes ago (1,800,000
            // ms), so a dose from 20 minutes ago still shows, but one from 40 minutes ago does
            // not.
            // Reminder times are times of day on 1970-02-01, so now is moved onto that day too.
            val curTime = DateFormatter.currentTimeNormalized() - 1800000 // 当前时间-30min
            // 所有用药信息 开着的、没写out of date的提醒
            data.filter { it.isNotOutOfDate() }
                .forEach { treatmentAll ->
                    treatmentAll.medicationTimeList.forEach {
                        // A reminder time qualifies only if it is switched on and not older than
                        // the 30-minute cutoff.
                        if (it.isOn && it.time >= curTime) {
                            map[it] = treatmentAll
                        }
                    }
                }
            // Keeps only the three earliest times. For example, from 7:10, 7:40, 9:00 and 22:00 it
            // keeps 7:10, 7:40 and 9:00.
            val list = map.keys.toList().sortedWith(MedicationTimeComparator()).take(3)
            // Reached when every remaining time is off or too old.
            if (list.isEmpty()) {
                binding.reminderCard.visibility = GONE
                binding.finishAllLayout.visibility = VISIBLE
                binding.emptyLayout.visibility = GONE
                return
            }
            // 时间合集
            val hours = list.map { DateFormatter.getHourOfDay(it.time) } // 小时
            // reversedMap 按小时分组
            val reversedMap: MutableMap<Int, MutableList<MedicationTimeEntity>> = ArrayMap()
            // Groups the kept times by hour. Because list is already sorted, each group stays in
            // time order: the example gives 7 → [7:10, 7:40] and 9 → [9:00].
            hours.forEachIndexed { idx, hour ->
                reversedMap.getOrPut(hour) { mutableListOf() }.apply {
                    list[idx].also { medTime ->
                        add(medTime)
                    }
                }
            }
            // 最终展示的 ==> 多组 => list
            // list ==> 对应的数据
            val finalList = list.mapNotNull { medTime ->
                // 【对应的数据】
                map[medTime]?.let { treatment -> (medTime to treatment) }
            }
            // finalList 从小到大排序 7:00 8:00 22:00 23:00
            val finalList2 = reversedMap.entries.map { (key, value) -> key to value }
                .sortedWith(ReminderGroupComparator())
            finalList2.toString()
            finalList.toString()
            // Reset before setList so that the first hour row, which is the earliest after
            // sorting, is drawn highlighted.
            timeAdapter.selectedPosition = 0
            // 时间列表
            timeAdapter.setList(finalList2)
            // 判断是否要展开第1个list，目前就第1个展开，其他的折叠
            finalList2.firstOrNull()?.second?.also {
                // Only the reminders in the earliest hour group are marked as selected. With the
                // example, 7:10 and 7:40 are highlighted and 9:00 is not.
                itemAdapter.selectedKeys.clear()
                itemAdapter.selectedKeys.addAll(it)
            }
            // item列表
            itemAdapter.setList(finalList)
            binding.reminderCard.visibility = VISIBLE
            binding.emptyLayout.visibility = GONE
            binding.finishAllLayout.visibility = GONE
        }
    }

    inner class TimeAdapter :
        BaseQuickAdapter<Pair<Int, MutableList<MedicationTimeEntity>?>, BaseViewHolder>(
            R.layout.item_medication_reminder_card_time
        ) {
        /**
         * The adapter position drawn highlighted. Only updateCard changes it here.
         */
        var selectedPosition: Int = 0

        override fun convert(
            holder: BaseViewHolder,
            item: Pair<Int, MutableList<MedicationTimeEntity>?>
        ) {
            val view = holder.getView<TextView>(R.id.tv_time)
            // The hour is shown without zero padding, so hour 7 appears as "7:00".
            view.text = "${item.first}:00"
            // The selected row gets a c5 background with white text. Every other row gets a
            // transparent background with t1 text.
            if (holder.adapterPosition == selectedPosition) {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.c5))
                view.setTextColor(Color.WHITE)
            } else {
                view.setBackgroundColor(Color.TRANSPARENT)
                view.setTextColor(ContextCompat.getColor(context, R.color.t1))
            }
        }
    }

    inner class ItemAdapter :
        BaseQuickAdapter<Pair<MedicationTimeEntity, TreatmentsWithAll>, BaseViewHolder>(
            R.layout.item_medication_reminder_card
        ) {
        /**
         * Matched with equals in convert, so highlighting depends on the entities' equality.
         */
        val selectedKeys = mutableListOf<MedicationTimeEntity>()

        override fun convert(
            holder: BaseViewHolder,
            item: Pair<MedicationTimeEntity, TreatmentsWithAll>
        ) {
            holder.setText(R.id.tv_item, item.second.treatment.name)
            // Selected rows use the fixed c1 and c5 colours. Other rows use the treatment's own
            // secondColor and a transparent frame.
            if (selectedKeys.contains(item.first)) {
                // 选中状态
                holder.setBackgroundColor(
                    R.id.ll_item,
                    ContextCompat.getColor(context, R.color.c1)
                )
                holder.setBackgroundColor(
                    R.id.fl_item,
                    ContextCompat.getColor(context, R.color.c5)
                )
            } else {
                // 未选中状态
                holder.setBackgroundColor(R.id.ll_item, item.second.treatment.colorStyle.secondColor)
                holder.setBackgroundColor(R.id.fl_item, Color.TRANSPARENT)
            }

            // Takes the first mark whose targetTimeId matches this time's id. The value is null
            // when markList is null or when no mark matches.
            val mark =
                item.second.markList?.find { it.targetTimeId == item.first.id }?.getCurRealState()

            // MARK and OUT_OF_DATE each get their own icon. A null value or any other state falls
            // through to the wide3 icon.
            val iconRes = when (mark) {
                MarkState.MARK -> {
                    R.drawable.svg_timewithgod_icon_correct_wide2
                }
                MarkState.OUT_OF_DATE -> {
                    R.drawable.svg_timewithgod_icon_close_wide2
                }
                else -> {
                    // 空没写
                    R.drawable.svg_timewithgod_icon_correct_wide3
                }
            }
            holder.setImageResource(R.id.iv_item, iconRes)
        }
    }

    private class MedicationTimeComparator : Comparator<MedicationTimeEntity> {
        /**
         * Orders by the time value, earliest first. updateCard relies on this for take(3).
         */
        override fun compare(o1: MedicationTimeEntity, o2: MedicationTimeEntity) = compareValues(
            o1.time,
            o2.time
        )
    }

    /**
     * Orders hour groups by hour ascending. The lists in the groups do not affect the order.
     */
    private class ReminderGroupComparator : Comparator<Pair<Int, MutableList<MedicationTimeEntity>?>> {
        override fun compare(
            o1: Pair<Int, MutableList<MedicationTimeEntity>?>,
            o2: Pair<Int, MutableList<MedicationTimeEntity>?>
        ) = compareValues(
            o1.first,
            o2.first
        )
    }

}
