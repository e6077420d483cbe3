/*
 * Shows one heart-rate record, lets the user pick an activity status, and saves or deletes it
 * through the view model. The record is either a new measurement passed in by bpm and HRV or a
 * stored record passed in by cid. initView reads the extras and picks the mode, then in a
 * coroutine loads the stored record when editing. Still in that coroutine, it fills the fields,
 * wires Save and the banner, and calls updateViews. The nested actions read bpmValue, hrvValue and
 * status when they run. So any status change made before a save is what gets saved.
 */
package com.obvivex.ui.activity.heartrate

import ads.callback.BannerAdListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import agent.EventAgent
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads7.AdManager
import app.data.AppPrefs
import app.observer.ObserverDispatcher
import app.pressure.HeartRateZones
import app.pressure.HeartRateZones.ActivityType
import app.ui.clicks.bindClick
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivityHeartRateRecordDetailsBinding
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.CommonTipDialog
import com.obvivex.ui.viewmodel.HeartRateRecordDetailsModel
import heartrate.ui.DeleteClickListener
import heartrate.ui.HeartRateStatusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartRateRecordDetailsActivity :
    ToolbarActivity<HeartRateRecordDetailsModel, ActivityHeartRateRecordDetailsBinding>() {

    /**
     * Shown value; either the measured rate or the stored record's value, set before updateViews
     * runs.
     */
    var bpmValue: Int = 0

    /**
     * Comes only from the intent; launch puts no HRV extra, so edited records save with 0.0.
     */
    var hrvValue: Double = 0.0

    /**
     * Set only in edit mode, so for a new record it stays null and onBackPressed never asks.
     */
    private var originalStatus: ActivityType? = null

    /**
     * True exactly when a cid extra is present. It picks the event names and the ad place cleared
     * in onDestroy.
     */
    private var editMode: Boolean = false

    /**
     * The current selection; it starts as SITTING and is replaced by the stored status when
     * editing.
     */
    var status: ActivityType = ActivityType.SITTING

    /**
     * Stays LIST when the extra is missing or is not a RecordSource.
     */
    private var from: RecordSource = RecordSource.LIST

    /**
     * Decides whether Save goes through showConfirmTip; HeartRateBottomAdAction turns it on once a
     * banner loads.
     */
    private var showAdFlow = !AppPrefs.isFromAdUser

    override fun createObserver() {
        super.createObserver()
        // Any emission closes the screen; the emitted value is not used.
        viewModel.deletedCid.observe(this) { finish() }
        viewModel.savedRecord.observe(this, ObserverDispatcher(this, 1))
    }

    override fun initView(bundle: Bundle?) {
        // -1 marks that there is no bpm extra; the cid check uses -1L the same way.
        val bmpValue = intent.getIntExtra(KEY_BPM_VALUE, -1)
        hrvValue = intent.getDoubleExtra(KEY_HRV_VALUE, 0.0)
        val cid = intent.getLongExtra(KEY_CID, -1L)
        // Example: launchMeasured(72, hrv) gives cid -1, so editMode is false and the new-record
        // branch runs.
        editMode = cid != -1L
        // With neither a bpm nor a cid there is nothing to show.
        if (bmpValue == -1 && cid == -1L) {
            finish()
            return
        }
        // The is-check keeps the default when the extra is absent or of another type.
        intent.getSerializableExtra(KEY_FROM).let { if (it is RecordSource) from = it }
        if (editMode) {
            EventAgent.reportEventNoCore("HR_EditePage_Show", "From" to from.label)
        } else {
            EventAgent.reportSimpleEvent("HR_MeasureResult_Show", false)
        }
        // Declared outside the coroutine so the add-time line can read it after the branch.
        var record: HeartRateEntity? = null
        lifecycleScope.launch {
            // A bpm extra takes priority over a cid, even when editMode is true.
            if (bmpValue != -1) {
                setToolbarTitle(getString(R.string.App_newrecord))
                bpmValue = bmpValue
                status = ActivityType.SITTING
            } else {
                // Editing: load the stored record and take its value and status
                setToolbarTitle(getString(R.string.App_Edite))
                setRightMenuText(getString(R.string.App_Delete), DeleteClickListener(this@HeartRateRecordDetailsActivity, cid))
                // The query runs on IO, and the rest of the block resumes on the main thread for
                // the UI work.
                record = withContext(Dispatchers.IO) { viewModel.queryByCidEffective(cid) }
                // If the record is missing, the screen closes and the coroutine returns before any
                // view or Save wiring.
                val entity = record ?: run {
                    finish()
                    return@launch
                }
                bpmValue = entity.bmpValue
                // A stored status code that matches no ActivityType also closes the screen.
                val recordStatus = ActivityType.values().find { it.code == entity.bmpStatus } ?: run {
                    finish()
                    return@launch
                }
                status = recordStatus
                // Kept so that onBackPressed can tell whether the user changed the status.
                originalStatus = recordStatus
            }

            mViewBind.viewAttr.setupGenderAndAge()
            // Edited records keep their stored time; new ones use the current time.
            mViewBind.viewAttr.setAddTime(record?.addTimeStamp ?: System.currentTimeMillis())
            // Save is wired only after the data has loaded, so a click always sees filled fields.
            mViewBind.tvSave.bindClick {
                if (editMode) {
                    EventAgent.reportSimpleEvent("HR_EditePage_Save_Click", false)
                } else {
                    EventAgent.reportSimpleEvent("HR_MeasureResult_Save_Click", false)
                }
                // Read at click time, so a banner that loads later changes which path a save
                // takes.
                if (showAdFlow) {
                    showConfirmTip(this@HeartRateRecordDetailsActivity, "HeartRate_Save", HeartRateSaveRecordAction(this@HeartRateRecordDetailsActivity, cid))
                } else {
                    viewModel.save(cid, bpmValue, hrvValue, status)
                }
            }
            // A loaded banner invokes HeartRateBottomAdAction, which sets showAdFlow to true.
            AdManager.showBannerAd(mViewBind.bannerAd, "HeartRate_Bottom", object : BannerAdListener() {
                override fun onAdLoaded(platform: Platform, type: ShowType?) {
                    HeartRateBottomAdAction(this@HeartRateRecordDetailsActivity).invoke()
                }
            })
            // Runs last, once bpmValue and status hold their final values.
            updateViews()
        }
    }

    override fun onBackPressed() {
        // The copy into a local lets the null check smart-cast, which a mutable property would not
        // allow.
        val originalStatus = this.originalStatus
        // Ask before leaving when the status of an edited record was changed
        if (originalStatus != null && status != originalStatus) {
            val dialog = CommonTipDialog.CommonTipDialogBuilder(R.string.App_EditeDialoge_Title, R.string.App_EditeDialoge_Content)
            // Confirming still goes through showConfirmTip before the default back handling runs.
            dialog.setConfirmButton(R.string.App_EditeDialoge_Confirm) {
                showConfirmTip(this, "HeartRate_Back") { super.onBackPressed() }
            }
            // Cancel does nothing, so the user stays on the screen with their edits.
            dialog.setCloseButton(R.string.App_EditeDialoge_Cancle) {}
            dialog.show2(supportFragmentManager)
        } else {
            // New records and unchanged edits go straight to the tip and then back.
            showConfirmTip(this, "HeartRate_Back") { super.onBackPressed() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cleared place name follows the mode, so adding and editing use separate places.
        AdManager.clearSupplementedPlace(if (editMode) "HeartRate_Edit" else "HeartRate_Add")
    }

    /**
     * Rebuilds the status picker from every ActivityType, marks the current status, and hands the
     * listener this activity and the same array. It then shows bpmValue.
     */
    fun updateViews() {
        val types = ActivityType.values()
        mViewBind.viewAttr.showStatus(
            status.nameRes,
            types.map { getString(it.nameRes) },
            HeartRateStatusListener(this, types)
        )
        mViewBind.tvHeartRateValue.text = "${bpmValue}"
        HeartRateZones.getTargetHeartRates(status).let { target ->
            HeartRateZones.getLevelForStatus(status, bpmValue, target)
        }
    }

    /**
     * Reads the activity's fields when invoked rather than when built, so the latest status is
     * saved.
     */
    class HeartRateSaveRecordAction(
        private val activity: HeartRateRecordDetailsActivity,
        private val cid: Long
    ) : () -> Unit {
        override fun invoke() {
            activity.viewModel.save(cid, activity.bpmValue, activity.hrvValue, activity.status)
        }
    }

    /**
     * Serves both as a banner listener and as a plain function; a shown ad and a direct call have
     * the same effect.
     */
    class HeartRateBottomAdAction(
        private val activity: HeartRateRecordDetailsActivity
    ) : BannerAdListener(), () -> Unit {
        override fun onAdShown(platform: Platform, type: ShowType?) {
            invoke()
        }

        override fun invoke() {
            activity.showAdFlow = true
        }
    }

    /**
     * The intent keys are private, so the two launch functions are the only way to build this
     * screen's extras.
     */
    companion object RecordLauncher {
        private const val KEY_BPM_VALUE = "extra_key_bpm_value"
        private const val KEY_HRV_VALUE = "extra_key_hrv_value"
        private const val KEY_CID = "extra_key_cid"
        private const val KEY_FROM = "extra_key_from"

        /**
         * Carries no bpm extra, so initView reads -1 and takes the edit branch; a cid of -1 would
         * close the screen instead.
         */
        fun launch(activity: AppCompatActivity, cid: Long, from: RecordSource) {
            val intent = Intent(activity, HeartRateRecordDetailsActivity::class.java)
            intent.putExtra(KEY_CID, cid)
            intent.putExtra(KEY_FROM, from)
            activity.startActivity(intent)
        }

        /** A new record from the measure screen: the measured rate and HRV, state still to pick. */
        fun launchMeasured(activity: AppCompatActivity, bpm: Int, hrv: Double) {
            // No cid extra is added, so editMode is false and no Delete menu appears.
            val intent = Intent(activity, HeartRateRecordDetailsActivity::class.java)
            intent.putExtra(KEY_BPM_VALUE, bpm)
            intent.putExtra(KEY_HRV_VALUE, hrv)
            intent.putExtra(KEY_FROM, RecordSource.Measure)
            activity.startActivity(intent)
        }
    }

    /**
     * The label is sent as the From value of the edit-page event; as an enum it can be passed as a
     * Serializable extra.
     */
    enum class RecordSource(
        val label: String
    ) {
        HISTORY("History"),
        LIST("List"),
        Measure("Measure")
    }
}
