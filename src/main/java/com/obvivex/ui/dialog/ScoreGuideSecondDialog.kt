/*
 * Shows a non-cancelable bottom-sheet rating prompt whose five stars pop in one at a time. Its OK
 * button is unlocked once the last pop has started. Close, OK and Cancel all dismiss it, and close
 * and OK clear onClose first so that onDismiss cannot call it a second time. The star list and
 * animators are lazy and read the binding, so they must first be touched after the view exists, as
 * initView does.
 */
package com.obvivex.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogScoreSecondGuideBinding
import common.AppScope
import common.click
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScoreGuideSecondDialog(
    val onConfirm: (() -> Unit)?,
    var onClose: ((DialogFragment) -> Unit)?
) : BaseVbBottomSheetDialogFragment<DialogScoreSecondGuideBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this(null, null)

    private val scoreViews by lazy {
        ArrayList<ImageView>().apply {
            add(binding!!.ivStar1)
            add(binding!!.ivStar2)
            add(binding!!.ivStar3)
            add(binding!!.ivStar4)
            add(binding!!.ivStar5)
        }
    }

    /**
     * One AnimatorSet per star, in the same order as scoreViews, so index i animates star i+1.
     * Both axes run keyframes 0, 0.55, 1.1 and 1 linearly over 400 ms, about 133 ms per step,
     * giving a small overshoot to 110% before settling.
     */
    internal val scaleAnimators by lazy {
        ArrayList<AnimatorSet>().apply {
            for (view in scoreViews) {
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, View.SCALE_X, *floatArrayOf(0f, 0.55f, 1.1f, 1f)).apply {
                        duration = 400L
                        interpolator = LinearInterpolator()
                    },
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, *floatArrayOf(0f, 0.55f, 1.1f, 1f)).apply {
                        duration = 400L
                        interpolator = LinearInterpolator()
                    }
                )
                add(animatorSet)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        isCancelable = false
        binding?.run {
            tvOk.isEnabled = false
            tvTitle.text = getString(R.string.App_Rate2, getString(R.string.pressure_app_name))
            ivClose.click {
                onClose?.invoke(this@ScoreGuideSecondDialog)
                // onClose has just been called here, so nulling it leaves nothing for onDismiss to
                // call when the dismiss below reaches it.
                onClose = null
                dismiss()
            }
            tvOk.click {
                onClose = null
                onConfirm?.invoke()
                dismiss()
            }
            // Cancel leaves onClose set, so onClose still runs once, from onDismiss.
            tvCancel.click {
                dismiss()
            }
            val onPlayEnd = { binding?.tvOk?.isEnabled = true }
            val playFinished = 5
            // Skips the reset while any star is mid-animation, so a running pop is not snapped
            // back to zero.
            if (scaleAnimators.any { it.isRunning }.not()) {
                scoreViews.forEach {
                    it.alpha = 1f
                    it.scaleX = 0f
                    it.scaleY = 0f
                }
                // Pops the stars in one after another
                AppScope.launch {
                    var index = 0
                    // Each star starts 400 ms after the previous one, so the fifth starts at 2000
                    // ms. OK is enabled at that point, while the last pop still has 400 ms to run.
                    while (index < playFinished) {
                        delay(400L)
                        scaleAnimators[index].start()
                        index++
                    }
                    onPlayEnd()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal unless the close or confirm button cleared onClose first.
        onClose?.invoke(this@ScoreGuideSecondDialog)
    }

}
