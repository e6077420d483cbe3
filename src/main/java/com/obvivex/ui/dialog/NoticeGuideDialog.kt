/*
 * Prompts the user to turn on notifications for a measurement or a medicine reminder. The
 * companion's show and checkShowGuideOne are the entry points, and both skip the sheet when
 * notifications are already on. Showing the sheet records the current time, reports a show event
 * and makes the sheet non-cancelable. OK opens the system notification settings; when the user
 * returns, onResume finds notifications enabled, stops LiveService and dismisses, and onDismiss
 * then hands the dialog to onDismissed.
 */
package com.obvivex.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import agent.EventAgent
import app.ui.clicks.ViewClickBinder
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogGuideNotifyPerBinding
import com.obvivex.service.LiveService
import com.tencent.mmkv.MMKV
import app.pressure.MeasureType
import app.pressure.PushRepository
import app.notification2.Navigator
import app.data.AppPrefs
import ads.util.DateFormatter
import ads.util.MmkvStore

class NoticeGuideDialog(
    private val type: MeasureType,
    private val onAllowed: (() -> Unit)?,
    private var onDismissed: ((dialog: DialogFragment) -> Unit)?,
) : BaseVbBottomSheetDialogFragment<DialogGuideNotifyPerBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this(MeasureType.HeartRate, null, null)


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        // Back presses and outside taps are ignored, so the sheet closes only through the close
        // icon or through onResume.
        this.isCancelable = false
        EventAgent.reportSimpleEvent("AllowNotice_Dialoge_Show",false)
        val now = System.currentTimeMillis()
        // The same timestamp is written to AppPrefs and to the MMKV key; checkShowGuideOne reads
        // the AppPrefs value to show the sheet at most once per calendar day.
        AppPrefs.lastShowNoticeGuideTime = now
        // A failing MMKV write is only printed, so the sheet still shows.
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_last_show_notice_guide_time", now)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding?.run {
            // title is read only in the non-Medicine branch below; any type other than Pressure,
            // HeartRate or Sugar maps to the heart-rate name.
            val title = when (type) {
                MeasureType.Pressure -> getString(R.string.App_bloodpressure)
                MeasureType.HeartRate -> getString(R.string.App_HeartRate)
                MeasureType.Sugar -> getString(R.string.App_bloodsugar)
                else -> getString(R.string.App_HeartRate)
            }
            when (type) {
                // Medicine replaces both the heading and the tip; other types keep the layout's
                // heading and format the tip with title.
                MeasureType.Medicine -> {
                    openTitleText.text = getString(R.string.App_OpenNotice)
                    openTipText.text = getString(R.string.App_TakeMedicineOntime)
                }
                else -> {
                    openTipText.text = getString(R.string.App_NoticeContent,title)
                }
            }
            ViewClickBinder.bind(closeImage) {
                EventAgent.reportSimpleEvent("AllowNotice_Dialoge_Close_Click",false)
                dismiss()
            }
            ViewClickBinder.bind(okText) {
                // Opening settings does not close the sheet. Medicine runs onAllowed right away,
                // before the user acts in settings; other types only report the click.
                Navigator.openNotificationSettings(requireActivity(), null)
                if (MeasureType.Medicine == type) {
                    onAllowed?.invoke()
                }else{
                    EventAgent.reportSimpleEvent("AllowNotice_Dialoge_Open_Click",false)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes this instance so the caller can tell which dialog closed.
        this.onDismissed?.invoke(this)
    }

    override fun onResume() {
        super.onResume()
        // This also runs when the sheet first appears, so it closes at once if notifications are
        // already enabled.
        if (Navigator.areNotificationsEnabled(requireContext())) {
            EventAgent.reportSimpleEvent("AllowNotice_Dialoge_Open_Success",false)
            LiveService.stop()
            dismiss()
        }
    }


    companion object {
        // 外部直接调用入口：满足展示频控时触发弹窗
        fun show(
            activity: Activity?,
            type: MeasureType,
            onAllowed: (() -> Unit)? = null,
            onDismissed: ((dialog: DialogFragment) -> Unit)? = null
        ) {
            // When notifications are already enabled, onAllowed runs and nothing is shown.
            if (Navigator.areNotificationsEnabled(Ktx.app)) {
                onAllowed?.invoke()
                return
            }
            // Any stored lastShowMeasureNoticeGuideTime above zero also skips the sheet and counts
            // as allowed; initView writes lastShowNoticeGuideTime, not this value.
            if (AppPrefs.lastShowMeasureNoticeGuideTime > 0) {
                onAllowed?.invoke()
                return
            }
            // A null or non-AppCompat activity gets no dialog and no callback.
            if (activity is AppCompatActivity) {
                val dialog = NoticeGuideDialog(type, onAllowed, onDismissed)
                dialog.show(activity.supportFragmentManager)
            }
        }

        // 外部直接查询并决定是否展示
        suspend fun checkShowGuideOne(
            activity: Activity?,
            onAllowed: (() -> Unit)? = null,
            onDismissed: ((dialog: DialogFragment) -> Unit)? = null
        ): Boolean {
            val now = System.currentTimeMillis()
            // If lastShowNoticeGuideTime falls on today, this returns false with no callback.
            if (DateFormatter.isSameDay(now, AppPrefs.lastShowNoticeGuideTime)) return false
            // The first value of the pair picks the MeasureType for the sheet; it is fetched
            // before the notification check.
            val pair = PushRepository.getFunType()
            if (Navigator.areNotificationsEnabled(Ktx.app)) {
                onAllowed?.invoke()
                return false
            }
            if (activity is AppCompatActivity) {
                val dialog = NoticeGuideDialog(pair.first, onAllowed, onDismissed)
                dialog.show(activity.supportFragmentManager)
                // The result is true only when a dialog was handed to the fragment manager; every
                // skip returns false.
                return true
            }
            return false
        }
    }
}
