/*
 * Shows a bottom sheet for a reached step goal. A progress bar sets today's step count against the
 * stored target, and distance and calories are derived from the same count. Share renders the
 * content area to a bitmap, saves it as a PNG in the app cache and starts the intent
 * createShareIntent builds for that file. Close and Not now just dismiss, and every dismissal runs
 * the onDismiss callback.
 */
package com.obvivex.ui.dialog

import agent.EventAgent
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import app.data.AppPrefs
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogStepTargetCompleteBinding
import common.click
import agent.DensityUtils
import share.createShareIntent
import share.saveBitmapToCache
import stepcount.StepData
import ads.util.DateFormatter
import ads.util.FontHelper

class StepTargetCompleteDialog(
    val onDismiss: () -> Unit
) : BaseVbBottomSheetDialogFragment<DialogStepTargetCompleteBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this({})

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.run {
            EventAgent.reportSimpleEvent("Sum_StepGoalAchieveDialoge_Show", false)
            FontHelper.applyFont(tvNotNow, DensityUtils.dp2px(this@StepTargetCompleteDialog, 20))
            val value = StepData.stepCount
            // The maximum comes from the saved target and the current value from the live count. A
            // count above the target is passed on unchanged.
            proStep.setMaxValues(AppPrefs.stepTarget.toFloat())
            proStep.setCurrentValues(value.toFloat())
            tvKmUnit.text = getString(R.string.App_Step3)
            tvKcalUnit.text = getString(R.string.App_Step4)
            tvKm.text = FontHelper.toKm(value).toString()
            tvKcal.text = FontHelper.toKcal(value).toString()
            tvShare.click {
                EventAgent.reportSimpleEvent("Sum_StepGoalAchieveDialoge_Share_Click", false)
                val bitmap = createBitmap(clContent)
                bitmap?.let {
                    // The file name is the app name plus today's formatted date, so shares on the
                    // same day use the same name.
                    val name = "${getString(R.string.pressure_app_name)}_${DateFormatter.formatTimestamp(System.currentTimeMillis(), "yyy-MM-dd")}.png"
                    context?.let { context ->
                        val file = saveBitmapToCache(context, bitmap, name)
                        startActivity(createShareIntent(context, file))
                    }
                }
            }
            ivClose.click {
                dismiss()
            }
            tvNotNow.click {
                EventAgent.reportSimpleEvent("Sum_StepGoalAchieveDialoge_NotNow_Click", false)
                dismiss()
            }
        }
    }

    // Renders the view into a bitmap of its current size
    private fun createBitmap(view: View): Bitmap? {
        // Uses the view's laid-out size at tap time. ARGB_8888 takes 4 bytes per pixel, so a 1000
        // by 1500 view needs 6,000,000 bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This call resolves to the constructor's lambda property, not to this method, since it
        // passes no DialogInterface.
        onDismiss.invoke()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
