/*
 * Creates or edits a treatment: its name, start and end dates, frequency, medication entries and
 * reminder times. The launcher leaves any existing treatment in a companion field, and initView
 * moves it into the view model, then fills the fields and both adapters from it or from defaults.
 * Dialogs add, edit or remove entries in the adapters' lists. Any change that touches the first
 * medication entry reruns recalculateEndTime, which derives the end date from that entry, the
 * start date and the frequency. Saving and some pickers are handed to listener classes that
 * receive this activity.
 */
package com.obvivex.ui.activity.medication

import app.ads7.AdManager
import agent.EventAgent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listener.MedicationTimeToggleListener
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.databinding.ActivityCreateTreatmentBinding
import com.obvivex.db.entity.Frequency
import com.obvivex.db.entity.MedicationInfoEntity
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.TreatmentsWithAll
import com.obvivex.ui.base.BaseActivity
import com.obvivex.ui.dialog.MedicineInfoBottomDialog
import com.obvivex.ui.dialog.PickTimeBottomDialog
import com.obvivex.ui.viewmodel.CreateTreatmentViewModel
import app.ui.events.ClickActionListener
import kotlin.math.absoluteValue
import kotlin.math.ceil
import ads.util.DateFormatter
import app.treatment.create.FrequencySelected
import app.treatment.create.StartTimeUpdater
import app.ui.listener.SaveTreatmentClickListener
import app.ui.listener.TreatmentClickListener
import com.obvivex.ui.dialog.DateSelectDialog
import com.obvivex.ui.dialog.MedicineFrequencyBottomDialog
import util.StatusBarHelper

class CreateTreatmentActivity :
    BaseActivity<CreateTreatmentViewModel, ActivityCreateTreatmentBinding>() {

    /**
     * Defaults to the start of today; initView overwrites it from an existing treatment.
     */
    @JvmField
    var startTime = DateFormatter.startOfDay(System.currentTimeMillis())
    /**
     * Stays -1 until a loaded treatment or recalculateEndTime sets it.
     */
    @JvmField
    var endTime = -1L
    /**
     * Shown by showFrequency and read by recalculateEndTime to stretch the end date.
     */
    @JvmField
    var frequency = Frequency.EVERY_DAY
    /**
     * Both adapters are built before the init block, so the block can attach their listeners.
     */
    val medicationInfoAdapter = MedicationInfoAdapter()
    val medicationTimeAdapter = MedicationTimeAdapter()

    init {
        // A tap on a medication row opens its dialog in edit mode, with that row's position.
        medicationInfoAdapter.setOnItemClickListener { _, _, position ->
            showMedicineInfoDialog(medicationInfoAdapter.data[position], position)
        }
        medicationTimeAdapter.setOnItemClickListener { _, _, position ->
            showPickTimeDialog(medicationTimeAdapter.data[position], position)
        }
        // The row's switch turns that reminder time on or off.
        medicationTimeAdapter.setOnItemChildClickListener { _, _, position ->
            val item = medicationTimeAdapter.data[position]
            // Flips the entity in place and redraws only that row; convert then sets the switch
            // from isOn.
            item.isOn = !item.isOn
            medicationTimeAdapter.notifyItemChanged(position)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Takes the treatment left by the launcher and clears the slot, so a later launch without
        // a treatment starts empty.
        if (pendingTreatment != null) {
            viewModel.treatments = pendingTreatment
            pendingTreatment = null
        }
        // INDEX is zero-based and the default name shows it plus one, so INDEX 0 gives the number
        // 1.
        val idx = intent.getIntExtra("INDEX", 0) + 1
        val binding = mViewBind
        StatusBarHelper.addStatusBarPadding(binding.llScroll, 57)
        binding.ivClose.setOnClickListener { finish() }
        var name = getString(R.string.App_treatmentName2, idx.toString())
        val treatment = viewModel.treatments
        if (treatment != null) {
            name = treatment.treatment.name
            startTime = treatment.treatment.startTime
            endTime = treatment.treatment.endTime
            frequency = treatment.treatment.frequency
            // The adapters hold copies of each entry, so edits in the dialogs change the copies
            // and not the lists inside viewModel.treatments.
            medicationInfoAdapter.setList(treatment.medicationInfoList.map { it.copy() })
            medicationTimeAdapter.setList(treatment.medicationTimeList.map { it.copy() })
        }
        val infoList = viewModel.treatments
        // With no treatment, the time list starts with three entries built from 8, 12 and 18, and
        // the medication list stays empty.
        if (infoList == null) {
            medicationTimeAdapter.setList(
                arrayListOf(viewModel.createMedicationTime(8), viewModel.createMedicationTime(12), viewModel.createMedicationTime(18))
            )
        }
        showFrequency(frequency)
        setDateText(binding.tvStartTime, startTime)
        // Shows the start date while no end time is set.
        setDateText(binding.tvEndTime, getEffectiveEndTime())
        binding.etTreatmentName.setText(name)
        binding.btnSave.setOnClickListener(SaveTreatmentClickListener(this, binding, 1))
        binding.llStartTime.setOnClickListener {
            DateSelectDialog(startTime, 0, StartTimeUpdater(this, binding), true).show(supportFragmentManager)
        }
        binding.llEndTime.setOnClickListener(TreatmentClickListener(this, binding, 1))
        binding.llInterval.setOnClickListener {
            MedicineFrequencyBottomDialog(FrequencySelected(this)).show(supportFragmentManager)
        }
        // Index -1 tells the dialog that the entry is new.
        binding.llAddInfo.setOnClickListener { showMedicineInfoDialog(null, -1) }
        binding.llAddTime.setOnClickListener(ClickActionListener(this, 1))
        binding.rvMedicationInfo.layoutManager = LinearLayoutManager(this)
        binding.rvMedicationTime.layoutManager = LinearLayoutManager(this)
        binding.rvMedicationInfo.adapter = medicationInfoAdapter
        binding.rvMedicationTime.adapter = medicationTimeAdapter
        val adManager = AdManager
        val bannerAd = binding.bannerAd
        adManager.showBannerAd(bannerAd, "MR_Edit", null)
    }

    // A negative end time means none has been set yet.
    fun getEffectiveEndTime() =
        if (endTime < 0) startTime else endTime

    fun showFrequency(frequency: Frequency) {
        val text = when (frequency) {
            Frequency.EVERY_DAY -> getString(R.string.App_everyday)
            Frequency.INTERVAL -> getString(R.string.App_nextday)
            Frequency.WORKDAY -> getString(R.string.App_workingday)
            Frequency.WEEKEND -> getString(R.string.App_weekend)
        }
        mViewBind.tvInterval.text = text
    }

    /**
     * index is the row's position, or -1 to add a row. Only the first entry drives the end date,
     * so recalculateEndTime runs only when that entry is edited or removed, or when a new entry
     * lands in an empty list.
     */
    private fun showMedicineInfoDialog(info: MedicationInfoEntity?, index: Int) {
        MedicineInfoBottomDialog(
            info,
            {
                if (index >= 0) {
                    medicationInfoAdapter.notifyItemChanged(index)
                    if (index == 0) {
                        recalculateEndTime(this)
                    }
                } else {
                    // The dialog's result is appended. If it is now the only entry, it is also the
                    // first one, so the end date is recomputed.
                    medicationInfoAdapter.addData(it)
                    if (medicationInfoAdapter.data.size == 1) {
                        recalculateEndTime(this)
                    }
                }
            },
            {
                // Delete is ignored for a new entry. Removing row 0 makes the next entry first; if
                // none is left, recalculateEndTime returns and the end date stays as it was.
                if (index >= 0) {
                    medicationInfoAdapter.removeAt(index)
                    if (index == 0) {
                        recalculateEndTime(this)
                    }
                }
            }
        ).show(supportFragmentManager)
    }

    /**
     * For an existing entry, the new time is written into it and its row is redrawn. With an index
     * below 0, the time is added as a new row unless it clashes with a listed one.
     */
    fun showPickTimeDialog(time: MedicationTimeEntity?, index: Int) {
        PickTimeBottomDialog(
            time?.time,
            {
                time?.time = it
                if (index < 0) {
                    // Times are compared at minute precision.
                    if (medicationTimeAdapter.data.find { item -> it / 60000 == item.time / 60000 } == null) {
                        // Reached only with no clash; 08:00:10 and 08:00:50 share a minute and so
                        // would clash. The passed entity is reused if there is one; otherwise a
                        // new entity is made from the picked time.
                        medicationTimeAdapter.addData(
                            time ?: MedicationTimeEntity(0L, it, true)
                        )
                        ToastUtils.showShort(com.appsinnova.android.bloodpressure.R.string.App_RecordNotice_AddSuccess)
                    } else {
                        ToastUtils.showShort(com.appsinnova.android.bloodpressure.R.string.App_Setting_Complete)
                    }
                } else {
                    medicationTimeAdapter.notifyItemChanged(index)
                }
            },
            {
                // Removing does nothing for a row that is not yet in the list.
                if (index >= 0) {
                    medicationTimeAdapter.removeAt(index)
                }
            }
        ).show(supportFragmentManager)
    }

    fun setDateText(text: TextView, time: Long) {
        text.text = DateFormatter.formatTimestamp(time, "yyyy.MM.dd")
    }

    inner class MedicationInfoAdapter :
        BaseQuickAdapter<MedicationInfoEntity, BaseViewHolder>(R.layout.item_medicine_ifno) {
        override fun convert(holder: BaseViewHolder, item: MedicationInfoEntity) {
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_total, item.all.toString())
            holder.setText(R.id.tv_once, item.once.toString())
            holder.setText(R.id.tv_unit, item.unit)
        }

    }

    inner class MedicationTimeAdapter :
        BaseQuickAdapter<MedicationTimeEntity, BaseViewHolder>(R.layout.item_medicine_time) {

        init {
            // Registers the switch for child clicks, which the activity's init block turns into
            // on/off toggles.
            addChildClickViewIds(R.id.switch_view)
        }

        override fun convert(holder: BaseViewHolder, item: MedicationTimeEntity) {
            holder.setText(R.id.tv_time, DateFormatter.formatTimestamp(item.time, "HH:mm"))
            val switch = holder.getView<SwitchCompat>(R.id.switch_view)
            // The switch is set from isOn on every bind, so a toggle shows once notifyItemChanged
            // redraws the row.
            switch.isChecked = item.isOn
        }
    }

    class CreateTreatmentLauncher {
        /**
         * Reports the add event when treatment is null and the detail event otherwise, both tagged
         * with from. It then parks the treatment in pendingTreatment for initView to pick up.
         */
        fun start(context: Context, index: Int, from: Int, treatment: TreatmentsWithAll?) {

            when (treatment) {
                null -> EventAgent.reportEventNoCore(
                    "Medicine_Add_Show", Pair("From", from.toString())
                )
                else -> EventAgent.reportEventNoCore(
                    "Medicine_AddDetail_Show", Pair("From", from.toString())
                )
            }
            // There is one shared slot, so a second start before initView runs replaces the first
            // treatment.
            pendingTreatment = treatment
            val intent = Intent(context, CreateTreatmentActivity::class.java)
            intent.putExtra("INDEX", index)
            context.startActivity(intent)
        }
    }

    companion object {

        /**
         * Hand-off slot between the launcher and initView; it lives as long as the process, not
         * the activity.
         */
        private var pendingTreatment: TreatmentsWithAll? = null

        /**
         * Sets endTime from the first medication entry and shows the result. With no entries it
         * returns and changes nothing.
         */
        fun recalculateEndTime(activity: CreateTreatmentActivity) {
            activity.run {
                val info = medicationInfoAdapter.data.firstOrNull() ?: return@run
                val startTime = startTime
                val model = viewModel
                val frequency = frequency
                // Days the first medication lasts, stretched to fit the chosen frequency.
                var days =
                    ceil(info.all / info.once).toInt().absoluteValue
                when (frequency) {
                    // Doses fall on every other day, so a total of 10 at 2 per dose goes from 5
                    // days to 10.
                    Frequency.INTERVAL -> days *= 2
                    Frequency.WORKDAY -> {
                        // dayOfWeek values up to 5 count as workdays here, and values above 5 as
                        // weekend days.
                        val dayOfWeek = DateFormatter.getDayOfWeek(startTime)
                        // A dayOfWeek above 5 skips the start day's remaining weekend; the extra 2 days
                        // cover it.
                        if (dayOfWeek > 5) {
                            days = model.calcWeekdayOffset(days, true) + 2
                        } else {
                            // Counts the workdays left up to day 5, including the start day, so
                            // dayOfWeek 3 gives 3. With 5 days of doses, the 2 left over go to
                            // calcWeekdayOffset, and the 3 days and the 2 weekend days are added
                            // back. If the doses fit, days is unchanged.
                            val day = 6 - dayOfWeek
                            if (days > day) {
                                days = model.calcWeekdayOffset(days - day, true) + day + 2
                            }
                        }
                    }
                    Frequency.WEEKEND -> {
                        val dayOfWeek = DateFormatter.getDayOfWeek(startTime)
                        if (dayOfWeek > 5) {
                            // 8 - dayOfWeek weekend days remain, counting the start day. If the doses fit
                            // in them, days stays as is.
                            val day = 8 - dayOfWeek
                            // For example, dayOfWeek 6 leaves 2 days; 5 doses send the other 3 to
                            // calcWeekdayOffset and add the 2 back.
                            if (days > day) {
                                days = model.calcWeekdayOffset(days - day, false) + day
                            }
                        } else {
                            // When starting on a workday, 6 - dayOfWeek is the gap up to day 6 (4
                            // for dayOfWeek 2), which is added to the offset for all the doses.
                            days = model.calcWeekdayOffset(days, false) + 6 - dayOfWeek
                        }
                    }
                    else -> {}
                }
                // days counts the start day, so 1 day ends on the start date and 5 days end four
                // 86 400 000 ms days later.
                endTime = startTime + (days - 1L) * 86400000
                setDateText(mViewBind.tvEndTime, getEffectiveEndTime())
            }
        }

        /**
         * A single launcher instance, exposed as a static field.
         */
        @JvmField
        val launcher = CreateTreatmentLauncher()
    }
}
