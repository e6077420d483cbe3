/*
 * Settings screen for a daily water goal, made up of a cup count, a cup capacity and a list of
 * reminder times. The plus, minus, save and cancel listeners edit the cup field, while cups holds
 * the last saved count. The capacity wheel writes straight to preferences. Reminder times live in
 * adapter and are loaded in initData. They are changed through PickTimeBottomDialog, whose
 * SaveTimeCallback and RemoveTimeAction edit adapter and persist its data via
 * viewModel.saveDrinkTimes.
 */
package com.obvivex.ui.activity.water

import ads.util.MmkvStore
import com.tencent.mmkv.MMKV
import agent.EventAgent
import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.ViewClickBinder
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.databinding.ActivitySetWaterBinding
import com.obvivex.model.DrinkWaterTime
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.PickTimeBottomDialog
import com.obvivex.ui.viewmodel.WaterSetViewModel
import app.data.AppPrefs
import kotlinx.coroutines.launch
import listener.FocusChangeListener
import ads.util.DateFormatter

class WaterSetActivity : ToolbarActivity<WaterSetViewModel, ActivitySetWaterBinding>() {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Not private, so the time callback and the remove action can change the rows and read data
     * for saving.
     */
    val adapter = DrinkWaterTimeAdapter()

    /**
     * Runs after adapter is initialised above, so the listeners attach to the same instance bound
     * in initView.
     */
    init {
        // Tapping a row opens the picker in edit mode for that item and its position.
        adapter.setOnItemClickListener { _, _, position ->
            showTimePicker(adapter.getItem(position), position)
        }
        // The switch is the only child view registered in the adapter, so this flips the item's
        // isOn and saves the whole list.
        adapter.setOnItemChildClickListener { _, _, position ->
            val time = adapter.getItem(position)
            if (time != null) {
                time.isOn = !time.isOn
                viewModel.saveDrinkTimes(adapter.data)
            }
        }
    }
    /**
     * Last saved cup count, read when the activity is created; cancel restores the field to it and
     * save replaces it.
     */
    var cups = AppPrefs.userWaterCups

    override fun initView(savedInstanceState: Bundle?) {
        EventAgent.reportSimpleEvent("Sum_WaterSetting_Show", false)
        setToolbarTitle(getString(R.string.App_Step16))
        binding.llAddTime.setOnClickListener {
            showTimePicker(null, -1)
        }

        binding.etCups.setText(cups.toString())
        binding.etCups.setOnFocusChangeListener(FocusChangeListener(binding.tvCancelCups, binding.tvSaveCups))
        ViewClickBinder.bind(binding.ivCupsReduce, CupsReduceListener(binding))
        ViewClickBinder.bind(binding.ivCupsAdd, CupsAddListener(binding))
        ViewClickBinder.bind(binding.tvCancelCups, CancelCupsListener(binding, this))
        ViewClickBinder.bind(binding.tvSaveCups, SaveCupsListener(binding, this))
        val wheelPicker = binding.twCapacity
        wheelPicker.value = AppPrefs.userWaterCapacity
        binding.tvCapacity.text = AppPrefs.userWaterCapacity.toString()
        binding.twCapacity.setValueChangeListener { wheelValue ->
            // The wheel value is truncated toward zero and kept within 10..500.
            val value = wheelValue.toInt().coerceIn(10, 500)
            binding.tvCapacity.text = value.toString()
            AppPrefs.userWaterCapacity = value
            // The value is also written to MMKV under its own key, using the shared instance when
            // present and the default otherwise; any exception is only printed.
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_user_water_capacity", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.rvWaterTime.layoutManager = LinearLayoutManager(this)
        binding.rvWaterTime.adapter = adapter
    }

    fun showTimePicker(time: DrinkWaterTime?, position: Int) {
        // Only an existing item gets a remove action, so the add row passes null and -1.
        PickTimeBottomDialog(time?.time, SaveTimeCallback(time, position, this), if (time != null) RemoveTimeAction(position, this) else null,
            R.drawable.btn_c7_blue).show(supportFragmentManager)
    }

    override fun initData() {
        lifecycleScope.launch {
            val waterTimes = AppPrefs.userWaterTimes
            adapter.setList(waterTimes)
        }
    }

    class DrinkWaterTimeAdapter : BaseQuickAdapter<DrinkWaterTime, BaseViewHolder>(R.layout.item_drink_water_time, null) {
        init {
            addChildClickViewIds(R.id.switch_view)
        }

        override fun convert(holder: BaseViewHolder, item: DrinkWaterTime) {
            // Each row shows its time as HH:mm, and its switch shows isOn.
            holder.setText(R.id.tv_time, DateFormatter.formatTimestamp(item.time, "HH:mm"))
            holder.getView<SwitchCompat>(R.id.switch_view).isChecked = item.isOn
        }
    }
}
