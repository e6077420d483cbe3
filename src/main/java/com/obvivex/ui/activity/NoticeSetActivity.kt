/*
 * Settings screen with a reminder switch for blood pressure, blood sugar and heart rate. Each type
 * also has an edit entry that opens NoticeSetEditActivity for that type's times. Every switch
 * handler keeps the same order. It stores the new state in AppPrefs and mirrors it to its own MMKV
 * key. It then records that the type's notices were touched. Finally it either shows
 * NoticeGuideDialog when the switch is turned on or reports a close event when it is turned off.
 * The pressure medicine switch is wired like the others, but its row and divider are hidden.
 */
package com.obvivex.ui.activity

import android.os.Bundle
import android.view.View
import agent.EventAgent
import app.data.AppPrefs
import app.pressure.MeasureType
import clicks.onClick
import app.update.AppUtils
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityNoticeSettingBinding
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.NoticeGuideDialog
import com.tencent.mmkv.MMKV
import app.notification2.MeasureRepository

class NoticeSetActivity : ToolbarActivity<BaseViewModel, ActivityNoticeSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.App_NoticeSetting))
        binding.run {
            // Each edit entry passes its MeasureType to the launcher, and the edit screen reads it
            // back from the intent.
            pressureEditView.onClick { NoticeSetEditActivity.LAUNCHER.start(this@NoticeSetActivity, MeasureType.Pressure) }
            // The switch is seeded from AppPrefs before setContent attaches the change handler.
            pressureMeasureView.setChecked(AppPrefs.pressureMeasureSwitch)
            pressureMeasureView.setContent(
                    getString(R.string.App_RecordNotice),
                    getString(R.string.App_RecordNoticeContent, getString(R.string.App_bloodpressure))
            ) {
                // it is the switch's new checked state. The local measureType decides both the
                // dialog type and the event name.
                val measureType = MeasureType.Pressure
                AppPrefs.pressureMeasureSwitch = it
                try {
                    // MMKV failures are printed and swallowed. The handler still goes on to mark
                    // the action and show the dialog or report the close.
                    MMKV.defaultMMKV().encode("key_pressure_measure_switch", it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppPrefs.markPressureNoticeAction()
                // Turning a reminder on opens the guide dialog for this type. Turning it off shows
                // nothing and only reports an analytics event.
                if (it) {
                    NoticeGuideDialog.show(this@NoticeSetActivity, measureType, null, null)
                } else {
                    // false makes trackNoticeClose use the measure event name rather than the
                    // medicine one.
                    trackNoticeClose(measureType, false)
                }
            }
            pressureTakeView.setChecked(AppPrefs.pressureTakeSwitch)
            pressureTakeView.setContent(
                    getString(R.string.App_MedicineNoticeTitle),
                    getString(R.string.App_MedicineNoticeContent)
            ) {
                // The medicine switch also uses MeasureType.Pressure. Only isTake = true in
                // trackNoticeClose tells it apart from the measure switch.
                val measureType = MeasureType.Pressure
                AppPrefs.pressureTakeSwitch = it
                try {
                    MMKV.defaultMMKV().encode("key_pressure_take_switch", it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppPrefs.markPressureNoticeAction()
                if (it) {
                    NoticeGuideDialog.show(this@NoticeSetActivity, measureType, null, null)
                } else {
                    trackNoticeClose(measureType, true)
                }
            }
            //隐藏吃药
            pressureTakeView.visibility = View.GONE
            // The divider next to the medicine row is hidden with it. The row's handler stays
            // attached but cannot be reached while the row is gone.
            pressureLineView2.visibility = View.GONE
            sugarEditView.onClick { NoticeSetEditActivity.LAUNCHER.start(this@NoticeSetActivity, MeasureType.Sugar) }
            sugarMeasureView.setChecked(AppPrefs.sugarMeasureSwitch)
            sugarMeasureView.setContent(
                    getString(R.string.App_RecordNotice),
                    getString(R.string.App_RecordNoticeContent, getString(R.string.App_bloodsugar)
                    )
            ) {
                val measureType = MeasureType.Sugar
                AppPrefs.sugarMeasureSwitch = it
                try {
                    MMKV.defaultMMKV().encode("key_sugar_measure_switch", it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppPrefs.markSugarNoticeAction()
                if (it) {
                    NoticeGuideDialog.show(this@NoticeSetActivity, measureType, null, null)
                } else {
                    trackNoticeClose(measureType, false)
                }
            }
            heartEditView.onClick {
                NoticeSetEditActivity.LAUNCHER.start(this@NoticeSetActivity, MeasureType.HeartRate)
            }
            heartMeasureView.setChecked(AppPrefs.heartMeasureSwitch)
            heartMeasureView.setContent(
                    getString(R.string.App_RecordNotice),
                    getString(R.string.App_RecordNoticeContent, getString(R.string.App_HeartMeasure)
                    )
            ) {
                val measureType = MeasureType.HeartRate
                AppPrefs.heartMeasureSwitch = it
                try {
                    // The heart rate key is written with this exact spelling, and reading the
                    // switch back from MMKV must use the same key.
                    MMKV.defaultMMKV().encode("key_HEART_measure_switch", it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Heart rate has no mark helper here. It writes key_heart_notice_action = true
                    // straight to MMKV, the same key NoticeSetEditActivity sets when heart times
                    // are saved.
                    MMKV.defaultMMKV().encode("key_heart_notice_action", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (it) {
                    NoticeGuideDialog.show(this@NoticeSetActivity, measureType, null, null)
                } else {
                    trackNoticeClose(measureType, false)
                }
            }
        }
    }

    /**
     * Both branches send Me_NotcieSetting_Close. isTake only decides whether the Function value is
     * the medicine name or the measure name for the type.
     */
    fun trackNoticeClose(type: MeasureType, isTake: Boolean) {
        if (isTake) {
            EventAgent.reportEventNoCore(
                    "Me_NotcieSetting_Close",
                    Pair("Function", AppUtils.getTakeMedicineEventName(type))
            )
        } else {
            EventAgent.reportEventNoCore(
                    "Me_NotcieSetting_Close",
                    Pair("Function", AppUtils.getMeasureEventName(type))
            )
        }
    }

    /**
     * This runs every time the screen leaves the foreground, including when NoticeSetEditActivity
     * is opened on top of it.
     */
    override fun onStop() {
        super.onStop()
        MeasureRepository.isFirstRun = true
    }

}
