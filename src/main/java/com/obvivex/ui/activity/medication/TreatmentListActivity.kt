/*
 * Shows the stored medication treatments as a list, with a select mode for bulk deletion and a
 * banner or dialog asking for notification permission. initData collects the treatment query flow;
 * each emission either shows the empty-state view or fills rvAdapter, after copying each
 * treatment's enabled times into medicationTimeOnList. The selectModeData LiveData drives the
 * toolbar select-all icon, the action row, the delete button and the row checkboxes, while
 * toggleSelection and iconView flip each item's isSel and keep iconRes and the delete button in
 * step. Each row holds two nested adapters, one for times and one for medication info. Launcher
 * passes an optional treatment id in the TARGET extra, and the first non-empty emission scrolls to
 * that treatment.
 */
package com.obvivex.ui.activity.medication

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads7.AdManager
import agent.EventAgent
import com.ads.base.model.NativeViewType
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.databinding.ActivityTreatmentListBinding
import com.obvivex.databinding.LayoutEmptyMedicationReminderBinding
import com.obvivex.databinding.LayoutNative1NoBgPlaceholderBinding
import com.obvivex.db.entity.ColorStyle
import com.obvivex.db.entity.MedicationInfoEntity
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.TreatmentsWithAll
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.NoticeGuideDialog
import com.obvivex.ui.viewmodel.TreatmentListViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.RvTouchListener
import ads.util.DateFormatter
import app.pressure.MeasureType
import app.notification2.Navigator
import app.data.AppPrefs
import ads.util.MmkvStore
import agent.DensityUtils

/** 服药提醒 **/
class TreatmentListActivity :
    ToolbarActivity<TreatmentListViewModel, ActivityTreatmentListBinding>() {

    /**
     * Item clicks and child clicks on tv_item both go to toggleSelection, so a tap anywhere on a
     * row either flips its selection or opens the editor. The ad footer is added only when the
     * MR_List_1 placement is allowed.
     */
    val rvAdapter by lazy {
        RvAdapter().apply {
            setOnItemClickListener { _, _, position -> toggleSelection(this, position) }
            setOnItemChildClickListener { _, _, position -> toggleSelection(this, position) }
            if (AdManager.shouldShowPlace("MR_List_1")) {
                val foot = LayoutNative1NoBgPlaceholderBinding.inflate(layoutInflater)
                addFooterView(foot.root)
                // The gradient fades from STYLE_4's second color to 0, which is fully transparent
                // in ARGB.
                foot.ivBg.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(ColorStyle.STYLE_4.secondColor, 0)
                )
                // The cast assumes the content's layout params are margin params. Assigning them
                // back makes the 12dp top margin take effect.
                foot.clContent.layoutParams =
                    (foot.clContent.layoutParams as ViewGroup.MarginLayoutParams).also {
                        it.topMargin = DensityUtils.dp2px(this@TreatmentListActivity, 12)
                    }
                // The trailing callback hides the whole footer root, so no empty placeholder is
                // left under the list.
                AdManager.showNativeMix(foot.rlAd, NativeViewType.Native1, "MR_List_1") {
                    foot.root.visibility = View.GONE
                }
            }
        }
    }
    /**
     * lazy makes vsEmpty.inflate() run only once. A ViewStub can be inflated a single time, and it
     * throws if inflated again.
     */
    val emptyBinding by lazy {
        LayoutEmptyMedicationReminderBinding.bind(mViewBind.vsEmpty.inflate())
    }

    /**
     * The icon is a 46dp square with a 10dp right margin. It is used when iconView is added to the
     * toolbar.
     */
    private val iconLayoutParams by lazy {
        LinearLayout.LayoutParams(
            DensityUtils.dp2px(this, 46),
            DensityUtils.dp2px(this, 46)
        ).also {
            it.setMargins(0, 0, DensityUtils.dp2px(this, 10), 0)
        }
    }

    /**
     * This is the toolbar select-all toggle. It starts hidden and is shown only while the list has
     * data. The 12dp padding on every side leaves 22dp for the image inside the 46dp box.
     */
    private val iconView by lazy {
        AppCompatImageView(this).apply {
            visibility = View.GONE
            val padding = DensityUtils.dp2px(this, 12)
            setPadding(padding, padding, padding, padding)
            // Toggles selection of all treatments
            setOnClickListener {
                // svg_adopt_1 marks the all-selected state, so a tap on that state clears every
                // item and any other state selects them all. For example, with 3 items and 2
                // selected the icon is svg_adopt_0, so selectAll is true and all 3 become
                // selected.
                val selectAll = iconRes != R.drawable.svg_adopt_1
                rvAdapter.data.forEach { it.isSel = selectAll }
                rvAdapter.notifyDataSetChanged()
                iconRes = if (selectAll) R.drawable.svg_adopt_1 else R.drawable.svg_adopt_0
                // Delete is enabled only after select-all on a non-empty list; clearing all
                // disables it.
                mViewBind.btnDelete.isEnabled = selectAll && rvAdapter.data.isNotEmpty()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // -1 means no target. target is kept mutable so that only the first non-empty emission
        // scrolls to it.
        val inTarget: Long = intent.getLongExtra("TARGET", -1)
        var target: Long = inTarget
        // The collection stays active for each database change until the activity's lifecycle
        // scope ends.
        lifecycleScope.launch {
            viewModel.treatmentDao.queryAll()
                .collect {
                    // On an empty result the list is cleared, select mode is left and the
                    // select-all icon is hidden before the empty view is shown.
                    if (it.isEmpty()) {
                        rvAdapter.setList(null)
                        viewModel.selectModeData.value = false
                        iconView.visibility = View.GONE
                        mViewBind.llData.visibility = View.GONE
                        emptyBinding.root.visibility = View.VISIBLE
                        emptyBinding.llAdd.setOnClickListener {
                            // The creator opens with index 0, because the list is empty here.
                            CreateTreatmentActivity.launcher.start(
                                this@TreatmentListActivity,
                                0,
                                Constants.By.MedListEmpty,
                                null
                            )
                        }
                        AdManager.showNativeMix(emptyBinding.viewAd.rlAd, NativeViewType.Native1, "MR_NoData") {
                            emptyBinding.viewAd.root.visibility = View.GONE
                        }
                    } else {
                        iconView.visibility = View.VISIBLE
                        emptyBinding.root.visibility = View.GONE
                        mViewBind.llData.visibility = View.VISIBLE
                        // The enabled times are filtered once per emission, so row binding can
                        // hand medicationTimeOnList straight to RvTimeAdapter.
                        it.forEach {
                            it.medicationTimeOnList =
                                it.medicationTimeList.filterTo(ArrayList()) { it.isOn }
                        }
                        rvAdapter.setList(it)
                        // Each non-empty emission also leaves select mode.
                        viewModel.selectModeData.value = false
                        // The scroll is tried once. target is reset to -1 even when no treatment
                        // with that id is found.
                        if (target >= 0) {
                            rvAdapter.data.find {
                                it.treatment.id == target
                            }?.let {
                                // The position is taken from the adapter's data list. It matches
                                // the RecyclerView position because only a footer is ever added.
                                val position = rvAdapter.data.indexOf(it)
                                if (position >= 0) {
                                    mViewBind.rvTreatments.scrollToPosition(position)
                                }
                            }
                            target = -1L
                        }

                        // The notice check runs here only while resumed. onResume covers the case
                        // where data was already loaded before the screen came to the front.
                        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                            showNoticeDialogIfNeeded()
                        }
                    }
                }
        }
        // This runs on every selectModeData change. Entering select mode resets the icon to
        // unselected, hides the action row and the notify banner, and shows a disabled delete
        // button.
        viewModel.selectModeData.observe(this) {
            if (viewModel.isSelectMode) {
                iconRes = R.drawable.svg_adopt_0
                mViewBind.llAction.visibility = View.GONE
                mViewBind.llNotify.visibility = View.GONE
                mViewBind.btnDelete.visibility = View.VISIBLE
                mViewBind.btnDelete.isEnabled = false
                rvAdapter.extraLeft = DensityUtils.dp2px(this, 8)
                rvAdapter.extraRight = DensityUtils.dp2px(this, 8)
            } else {
                mViewBind.llAction.visibility = View.VISIBLE
                mViewBind.btnDelete.visibility = View.GONE
                rvAdapter.extraLeft = 0
                rvAdapter.extraRight = 0
            }
            // A full refresh is needed because every row's checkbox visibility depends on the
            // mode.
            rvAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.App_MedicineReminder))
        // The select-all icon sits inside the toolbar's background layout.
        mToolbarBinding.llBg.addView(iconView, iconLayoutParams)
        EventAgent.reportEvent("Sum_Medcine_Use")
        // With an empty list this opens the creator, passing data.size, which is 0 in that branch.
        // Otherwise it toggles select mode.
        mViewBind.llAction.setOnClickListener {
            if (rvAdapter.data.isEmpty()) {
                CreateTreatmentActivity.launcher.start(
                    this,
                    rvAdapter.data.size,
                    Constants.By.MedListAdd,
                    null
                )
            } else {
                viewModel.selectModeData.value = !viewModel.isSelectMode
            }
        }
        mViewBind.btnDelete.setOnClickListener {
            // When every item is selected, a three-choice dialog decides the CommReminder call. A
            // partial selection gets a plain confirm dialog that always calls CommReminder.delete.
            if (rvAdapter.data.count { it.isSel } == rvAdapter.data.size) {
                materialDialog {
                    title(R.string.App_DeleteMedicineConfirm)
                    singleChoiceItems(
                        R.array.delete_notice_medicine_reminder,
                        initialSelection = 0,
                    )
                    positiveButton(R.string.App_Delete) { dialog, _ ->
                        val selected = rvAdapter.data.filter { it.isSel }
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The selection was taken on the main thread; the list itself is
                            // changed there too, below.
                            selected.forEach {
                                viewModel.treatmentDao.delete(it.treatment)
                            }
                            // The first chosen index maps in the order of the array resource: 0
                            // calls deleteAll, 1 calls delete, and 2 skips the reminder call. 0 is
                            // preselected.
                            when (dialog.getSingleChoiceItems().first()) {
                                0 -> CommReminder.deleteAll(
                                    this@TreatmentListActivity
                                )

                                1 -> CommReminder.delete(
                                    this@TreatmentListActivity
                                )

                                2 -> Unit
                            }
                            // The adapter list is changed back on the main thread. Rows are
                            // removed by their isSel flag on the live list, not by the snapshot.
                            launch(Dispatchers.Main) {
                                rvAdapter.data.removeAll { it.isSel }
                                rvAdapter.notifyDataSetChanged()
                                viewModel.selectModeData.value = false
                            }
                        }
                        // The dialog is dismissed at once, before the IO deletion finishes.
                        dialog.dismiss()
                        EventAgent.reportEventNoCore("Medicine_Delete_Click")
                    }
                    // The event is reported while the dialog is being built, that is, when it is
                    // shown.
                    EventAgent.reportEventNoCore("Medicine_DeleteDialog_Show")
                    negativeButton(R.string.App_Cancel)
                    cancelable(true)
                }
            } else {
                materialDialog {
                    title(R.string.App_EditContinueDeleteConfirm)
                    positiveButton(R.string.App_Confirm) { dialog, _ ->
                        val selected = rvAdapter.data.filter { it.isSel }
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Unlike the all-selected branch, this calls CommReminder.delete
                            // before the rows are deleted.
                            CommReminder.delete(
                                this@TreatmentListActivity
                            )
                            selected.forEach {
                                viewModel.treatmentDao.delete(it.treatment)
                            }
                            launch(Dispatchers.Main) {
                                rvAdapter.data.removeAll { it.isSel }
                                rvAdapter.notifyDataSetChanged()
                                viewModel.selectModeData.value = false
                            }
                        }
                        dialog.dismiss()
                        EventAgent.reportEventNoCore("Medicine_Continue_Click")
                    }
                    negativeButton(R.string.App_Cancel)
                    EventAgent.reportEventNoCore("Medicine_ContinueDialog_Show")
                }
            }
        }
        // Choosing never hides the banner and sets hasIgnoredMedicineNotifyDialog, so later notice
        // checks keep the banner hidden.
        mViewBind.llNotify.setOnClickListener {
            mViewBind.llNotify.visibility = View.GONE
            AppPrefs.hasIgnoredMedicineNotifyDialog = true
            EventAgent.reportSimpleEvent("MedicineList_NoticePermission_Never_Click", false)
        }
        mViewBind.btnNotify.setOnClickListener {
            // After the guide dialog has been shown once, the button sends the user to the
            // notification settings and also marks the banner as ignored.
            if (AppPrefs.hasShowedMedicineNotifyDialog) {
                AppPrefs.hasIgnoredMedicineNotifyDialog = true
                CommReminder.gotoNotifySetting(this)
                EventAgent.reportSimpleEvent("MedicineList_NoticePermission_Retry_Click", false)
            } else {
                AppPrefs.hasShowedMedicineNotifyDialog = true
                EventAgent.reportSimpleEvent("MedicineList_NoticePermissionDialoge_Click", false)
                showNoticeDialogIfNeeded()
            }
        }
        mViewBind.rvTreatments.layoutManager = LinearLayoutManager(this)
        mViewBind.rvTreatments.adapter = rvAdapter
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first leaves select mode. Only outside select mode does it close the screen.
        if (viewModel.isSelectMode) {
            viewModel.selectModeData.value = false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The check is repeated on every resume, for example after returning from settings. It is
     * skipped for an empty list, so the empty state never shows the banner.
     */
    override fun onResume() {
        super.onResume()
        if (rvAdapter.data.isNotEmpty()) {
            showNoticeDialogIfNeeded()
        }
    }

    /**
     * This guard stops the dialog from stacking. The dialog's closing callback resets it.
     */
    private var noticeDialogShowing = false

    /**
     * The checks run in order: notifications enabled hides the banner; otherwise a never-shown
     * dialog is shown once; otherwise the banner stays hidden if the user ignored it, and is shown
     * if not. For example, with notifications off, the dialog already shown and the banner not
     * ignored, the banner becomes visible.
     */
    private fun showNoticeDialogIfNeeded() {
        if (noticeDialogShowing) {
            return
        }
        if (Navigator.areNotificationsEnabled(this))
            mViewBind.llNotify.visibility = View.GONE
        else if (!AppPrefs.hasShowedMedicineNotifyDialog) {
            AppPrefs.hasShowedMedicineNotifyDialog = true
            // The flag is also written straight to MMKV. Any exception is only printed, so the
            // dialog is still shown.
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_has_showed_medicine_notify_dialog", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            noticeDialogShowing = true
            EventAgent.reportSimpleEvent("MedicineList_NoticePermissionDialoge_Show", false)
            // The trailing callback clears the guard and runs this check again. Because the shown
            // flag is now set, the later branches decide whether the banner appears.
            NoticeGuideDialog(MeasureType.Medicine, {
                EventAgent.reportSimpleEvent("MedicineList_NoticePermissionDialoge_Open_Click", false)
            }) {
                noticeDialogShowing = false
                showNoticeDialogIfNeeded()
            }.show(supportFragmentManager)
        } else if (AppPrefs.hasIgnoredMedicineNotifyDialog) {
            mViewBind.llNotify.visibility = View.GONE
        } else {
            EventAgent.reportSimpleEvent("MedicineList_NoticePermission_Show", false)
            mViewBind.llNotify.visibility = View.VISIBLE
        }
    }

    /**
     * The setter applies the image before storing the value. The initial 0 sets no image.
     */
    var iconRes: Int = 0
        set(value) {
            iconView.setImageResource(value)
            field = value
        }

    /**
     * position indexes the adapter's data directly. In select mode the row's flag flips, and the
     * all-selected icon and the delete button are recomputed from the full count. For example,
     * with 3 items, 2 of them selected, selecting the third gives a count of 3, so the icon
     * becomes svg_adopt_1 and delete is enabled.
     */
    fun toggleSelection(adapter: RvAdapter, position: Int) {
        val treatmentsWithAll = adapter.data[position]
        if (viewModel.isSelectMode) {
            val curSelected = treatmentsWithAll.isSel
            treatmentsWithAll.isSel = !curSelected
            adapter.notifyItemChanged(position)
            val count = adapter.data.count { it.isSel }
            if (count == adapter.data.size) {
                iconRes = R.drawable.svg_adopt_1
            } else {
                iconRes = R.drawable.svg_adopt_0
            }
            mViewBind.btnDelete.isEnabled = count > 0
        } else {
            // Outside select mode the tap opens the editor for this treatment, with its position.
            CreateTreatmentActivity.launcher.start(
                this,
                position,
                Constants.By.MedListItem,
                treatmentsWithAll,
            )
        }
    }

    /**
     * This is an inner class, so rows can read viewModel.isSelectMode while binding.
     */
    inner class RvAdapter :
        BaseQuickAdapter<TreatmentsWithAll, BaseViewHolder>(R.layout.item_treatment) {

        /**
         * One gradient is built per ColorStyle when the adapter is created, and the same drawable
         * is shared by every row of that style.
         */
        private val backgroundByStyle = ColorStyle.values().associateWith {
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    it.secondColor,
                    Color.TRANSPARENT
                )
            )
        }

        init {
            // Registering tv_item makes its taps arrive as child clicks, which the listener routes
            // to toggleSelection.
            addChildClickViewIds(R.id.tv_item)
        }

        /**
         * The selectModeData observer sets these to 8dp in select mode and to 0 otherwise.
         */
        var extraLeft = 0
        var extraRight = 0

        override fun convert(holder: BaseViewHolder, item: TreatmentsWithAll) {
            holder.setText(R.id.tv_item, item.treatment.name)
            val rvTime = holder.getView<RecyclerView>(R.id.rv_time)
            val rvMedication = holder.getView<RecyclerView>(R.id.rv_medication)
            // These casts depend on onItemViewHolderCreated having installed the two nested
            // adapters on this holder.
            val adapter = rvTime.adapter as RvTimeAdapter
            val adapter2 = rvMedication.adapter as RvInfoAdapter
            adapter.setList(item.medicationTimeOnList)
            adapter2.setList(item.medicationInfoList)
            val isSelectMode = viewModel.isSelectMode
            // The checkbox is gone outside select mode, and in select mode it shows the item's
            // isSel state.
            holder.setGone(R.id.iv_cb, !isSelectMode)
            if (isSelectMode) {
                holder.setImageResource(
                    R.id.iv_cb,
                    if (item.isSel) R.drawable.svg_adopt_1 else R.drawable.svg_adopt_0
                )
            }
            // The row background is looked up by the treatment's color style in the prebuilt map.
            holder.getView<ViewGroup>(R.id.cl_item)
                .background = backgroundByStyle[item.treatment.colorStyle]
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            val rvTime = viewHolder.getView<RecyclerView>(R.id.rv_time)
            val rvMedication = viewHolder.getView<RecyclerView>(R.id.rv_medication)
            val tvItem = viewHolder.getView<TextView>(R.id.tv_item)
            rvTime.setOnTouchListener(RvTouchListener(this) {
                tvItem.performClick()
            })
            rvMedication.setOnTouchListener(RvTouchListener(this) {
                tvItem.performClick()
            })
            // Times scroll horizontally and medications vertically. Both adapters are created once
            // per holder and reused by convert.
            rvTime.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvMedication.layoutManager = LinearLayoutManager(context)
            rvTime.adapter = RvTimeAdapter()
            rvMedication.adapter = RvInfoAdapter()
        }
    }

    inner class RvTimeAdapter :
        BaseQuickAdapter<MedicationTimeEntity, BaseViewHolder>(R.layout.sub_item_treatment_time) {
        override fun convert(holder: BaseViewHolder, item: MedicationTimeEntity) {
            // Each reminder time is shown in 24-hour HH:mm form.
            holder.setText(R.id.tv_time, DateFormatter.formatTimestamp(item.time, "HH:mm"))
        }
    }

    inner class RvInfoAdapter :
        BaseQuickAdapter<MedicationInfoEntity, BaseViewHolder>(R.layout.sub_item_treatment_medication) {
        override fun convert(holder: BaseViewHolder, item: MedicationInfoEntity) {
            holder.setText(R.id.tv_treatment, "·" + item.name)
            holder.setText(R.id.tv_unit, "${item.once} ${item.unit}")
            // The divider is hidden only on the last entry. For example, with 3 medications the
            // entry at position 2 has no divider.
            holder.setGone(R.id.v_divider, holder.adapterPosition == data.size - 1)
        }
    }

    /**
     * start passes -1 as the target, meaning the list opens without scrolling. Both entry points
     * report the source as the From parameter.
     */
    companion object Launcher {
        fun start(context: Context, source: Int) {
            startWithTarget(context, source, -1L)
        }

        fun startWithTarget(context: Context, source: Int, target: Long) {
            EventAgent.reportEventNoCore(
                "Medicine_List_Show",
                "From" to source.toString(),
            )
            val intent = Intent(context, TreatmentListActivity::class.java)
            // initData reads this TARGET extra to find the treatment to scroll to.
            intent.putExtra("TARGET", target)
            context.startActivity(intent)
        }
    }

}
