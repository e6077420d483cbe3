/*
 * Full-screen dialog shown while the water ball animation plays. It closes itself when that
 * animation ends, and every dismissal then runs the caller's callback. On opening, it reports a
 * show event, applies a zero bottom offset to the ad area, and requests a native ad into that
 * area. Its listener hides the area if the ad fails, or removes the placeholder once the ad shows.
 */
package com.obvivex.ui.dialog

import app.ads7.AdManager
import agent.EventAgent
import android.animation.Animator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.ads.base.model.NativeViewType
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.obvivex.databinding.DialogWaterDrinkingBinding
import agent.DensityUtils
import ads.util.FontHelper

class WaterDrinkingDialog(private val onDismissCallback: () -> Unit) :
    BaseVbDialogFragment<DialogWaterDrinkingBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this({})

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.run {
            EventAgent.reportSimpleEvent("Sum_DrinkingHome_Show", false)
            // Inside binding.run, this.view is the binding's ad layout named view, not the
            // initView parameter of the same name.
            FontHelper.applyBottomOffset(this.view.root, 0)
            waterBallView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                // Only the end of the animation matters: dismissing here leads to onDismiss and so
                // to the caller's callback.
                override fun onAnimationEnd(animator: Animator) {
                    dismiss()
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}

            })

            AdManager.showNativeMix(this.view.rlAd, NativeViewType.Native11, "Water_Drinking",
                WaterDrinkingAdListener(this)
            )
        }


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after the base dismissal handling, on every dismissal, whether from
        // the animation or from the user.
        onDismissCallback()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.let { DensityUtils.applyFullScreen(it, true) }
        return super.onCreateDialog(savedInstanceState)
    }

}
