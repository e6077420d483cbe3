/*
 * Bottom sheet that congratulates the user on reaching the water goal. It shows the number of
 * cups, the per-cup capacity from AppPrefs and the total in millilitres. Share draws the content
 * area into a bitmap, saves it under a dated file name and starts a share intent. Close and "not
 * now" only dismiss. Every dismissal runs the callback from the caller.
 */
package com.obvivex.ui.dialog

import agent.EventAgent
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogWaterTargetCompleteBinding
import agent.DensityUtils
import app.data.AppPrefs
import share.ShareUtils
import ads.util.DateFormatter
import ads.util.FontHelper
import viewclick.clicks

class WaterTargetCompleteDialog(
    private val waterTarget: Int,
    private val onDismiss: () -> Unit
) : BaseVbBottomSheetDialogFragment<DialogWaterTargetCompleteBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this(0, {})

    companion object {
        // Equals the waterTarget that the no-argument constructor passes.
        const val UNSET_VALUE = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.run {
            EventAgent.reportSimpleEvent("Sum_WaterGoalAchieveDialoge_Show", false)
            FontHelper.applyBottomOffset(tvNotNow, DensityUtils.dp2px(this@WaterTargetCompleteDialog, 20))
            val capacity = AppPrefs.userWaterCapacity
            // The total is cups times per-cup capacity: for example, a waterTarget of 8 with a
            // capacity of 250 gives "2000ML".
            tvTotalWater.text = """${waterTarget * capacity}ML"""
            tvCapacity.text = "${capacity}ML"
            tvCups.text = "$waterTarget${getText(R.string.App_Water7)}"
            tvShare.clicks {
                EventAgent.reportSimpleEvent("Sum_WaterGoalAchieveDialoge_Share_Click", false)
                view2Bitmap(clContent)?.let { bitmap ->
                    val fileName = getString(R.string.pressure_app_name) + "_" +
                        DateFormatter.formatTimestamp(System.currentTimeMillis(), "yyy-MM-dd") + ".png"
                    // A detached fragment has no context, and then the share is silently skipped.
                    context?.let { ctx ->
                        startActivity(ShareUtils.shareImageIntent(ctx, ShareUtils.saveBitmap(ctx, bitmap, fileName)))
                    }
                }
            }
            ivClose.clicks { dismiss() }
            tvNotNow.clicks {
                EventAgent.reportSimpleEvent("Sum_WaterGoalAchieveDialoge_NotNow_Click", false)
                dismiss()
            }
        }
    }

    // 将视图绘制为位图，用于分享
    private fun view2Bitmap(view: View): Bitmap? {
        // createBitmap throws if the view's width or height is zero, so the view must already be
        // laid out. That holds once the sheet is visible and its share button can be clicked.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The lambda property named onDismiss shadows this method's name. invoke() calls the
        // caller's lambda and does not recurse.
        onDismiss.invoke()
    }
}
