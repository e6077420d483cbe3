/*
 * Edit screen for one type's reminder times, with the type chosen by an int extra sent from
 * LAUNCHER.start. The measure and medicine time lists are loaded lazily from MeasureRepository.
 * Each list is shown through its own NoticeTimeAdapter, and each adapter's listener is given the
 * adapter and this activity. The add buttons open DateSelectDialog with a handler bound to this
 * activity. The save methods write a list to both AppPrefs and MmkvStore under the type's keys and
 * record that the type's notices changed.
 */
package com.obvivex.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import agent.EventAgent
import app.data.AppPrefs
import app.pressure.MeasureType
import clicks.onClick
import app.update.AppUtils
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityNoticeEditBinding
import com.obvivex.model.NoticeTime
import com.obvivex.ui.adapter.NoticeTimeAdapter
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.DateSelectDialog
import com.tencent.mmkv.MMKV
import ads.util.MmkvStore
import app.notification2.MeasureRepository

class NoticeSetEditActivity : ToolbarActivity<BaseViewModel, ActivityNoticeEditBinding>() {

    /**
     * Sends the enum ordinal, not its name, under key_type.
     */
    companion object LAUNCHER {
        fun start(activity: AppCompatActivity, type: MeasureType) {
            Intent(activity, NoticeSetEditActivity::class.java).putExtra("key_type", type.ordinal).also {
                activity.startActivity(it)
            }
        }
    }

    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getMeasureType() below.
     */
    @get:JvmName("measureTypeLazy")
    private val measureType by lazy {
        // 1 gives Pressure, 3 gives Sugar, and any other value gives HeartRate. A missing extra
        // defaults to 1, which is Pressure. A type passed through start only comes back as itself
        // if Pressure's ordinal is 1 and Sugar's is 3.
        when (intent.getIntExtra("key_type", 1)) {
            1 -> MeasureType.Pressure
            3 -> MeasureType.Sugar
            else -> MeasureType.HeartRate
        }
    }
    val measureTimes: ArrayList<NoticeTime> by lazy {
        MeasureRepository.getMeasureTimes(measureType)
    }

    val takeTimes: ArrayList<NoticeTime> by lazy {
        MeasureRepository.getTakeTimes(measureType)
    }

    /**
     * Built on first access from initView, with measureTimes as its list.
     */
    val measureAdapter: NoticeTimeAdapter by lazy {
        NoticeTimeAdapter().apply {
            listener = NoticeTimeFirstListener(this, this@NoticeSetEditActivity)
            setList(measureTimes)
        }
    }

    val takeAdapter: NoticeTimeAdapter by lazy {
        NoticeTimeAdapter().apply {
            listener = NoticeTimeSecondListener(this, this@NoticeSetEditActivity)
            setList(takeTimes)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.App_Edite))
        binding.run {
            //隐藏吃药
            clTake.visibility = View.GONE
            viewListMeasure.adapter = measureAdapter
            // clTake was hidden just above, so this test is false. takeAdapter, and with it
            // takeTimes, stays uncreated here.
            if (clTake.visibility == View.VISIBLE) {
                viewListTake.adapter = takeAdapter
            }
            ivAddBg.onClick {
                trackAddClick(measureType, false)
                // The add-click event is reported before the picker opens. The picker starts from
                // the current time, and the handler is given this activity.
                DateSelectDialog(System.currentTimeMillis(), 3, AddNoticeTimeToFirstListHandler(this@NoticeSetEditActivity))
                    .show(supportFragmentManager)
            }
            ivTakeAddBg.onClick {
                trackAddClick(measureType, true)
                DateSelectDialog(System.currentTimeMillis(), 3, AddNoticeTimeToSecondListHandler(this@NoticeSetEditActivity))
                    .show(supportFragmentManager)
            }
        }
    }

    /**
     * Public accessor for the private lazy measureType.
     */
    fun getMeasureType(): MeasureType = measureType

    /**
     * Both lists send the same event name. isTake only picks the medicine name or the measure name
     * for the Function value.
     */
    fun trackAddClick(type: MeasureType, isTake: Boolean) {
        if (isTake) {
            EventAgent.reportEventNoCore(
                    "Me_NotcieSetting_Add_Click",
                    Pair("Function", AppUtils.getTakeMedicineEventName(type))
            )
        } else {
            EventAgent.reportEventNoCore(
                    "Me_NotcieSetting_Add_Click",
                    Pair("Function", AppUtils.getMeasureEventName(type))
            )
        }
    }

    /**
     * Same split as trackAddClick, under the success event name.
     */
    fun trackAddSuccess(type: MeasureType, isTake: Boolean) {
        if (isTake) {
            EventAgent.reportEventNoCore(
                    "Me_NotcieSetting_Add_ClickSuceess",
                    Pair("Function", AppUtils.getTakeMedicineEventName(type))
            )
        } else {
            EventAgent.reportEventNoCore(
                    "Me_NotcieSetting_Add_ClickSuceess",
                    Pair("Function", AppUtils.getMeasureEventName(type))
            )
        }
    }

    /**
     * HeartRate and Pressure have explicit branches, and every other type, Sugar included, uses
     * the sugar keys. Each branch updates AppPrefs, stores the list in MmkvStore and marks the
     * type's notices as touched. For heart rate, that mark is the raw key_heart_notice_action
     * write.
     */
    fun saveMeasureTimes(times: ArrayList<NoticeTime>) {
        if (measureType == MeasureType.HeartRate) {
            AppPrefs.heartMeasureTimes = times
            MmkvStore.putList("key_heart_measure_times", times)
            try {
                MMKV.defaultMMKV().encode("key_heart_notice_action", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (measureType == MeasureType.Pressure) {
            AppPrefs.pressureMeasureTimes = times
            MmkvStore.putList("key_pressure_measure_times", times)
            AppPrefs.markPressureNoticeAction()
        } else {
            AppPrefs.markSugarNoticeAction()
            AppPrefs.sugarMeasureTimes = times
            MmkvStore.putList("key_sugar_measure_times", times)
        }
    }

    /**
     * Only Pressure has its own branch. Any other type, HeartRate included, writes the sugar take
     * keys.
     */
    fun saveTakeTimes(times: ArrayList<NoticeTime>) {
        if (measureType == MeasureType.Pressure) {
            AppPrefs.pressureTakeTimes = times
            MmkvStore.putList("key_pressure_take_times", times)
            AppPrefs.markPressureNoticeAction()
        } else {
            AppPrefs.markSugarNoticeAction()
            AppPrefs.sugarTakeTimes = times
            MmkvStore.putList("key_sugar_take_times", times)
        }
    }

}
