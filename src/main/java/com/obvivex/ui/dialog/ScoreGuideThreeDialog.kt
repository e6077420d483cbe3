/*
 * Shows a full-screen, non-cancelable feedback sheet that replays the user's star score and
 * collects a text comment. The submit button starts disabled, and InputWatcher enables it whenever
 * the field holds text. Submitting hands that text to onSubmit. The close button calls onClose and
 * then clears it, and submit clears it without calling it. onDismiss calls whatever is left, so
 * these paths never report a close twice.
 */
package com.obvivex.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogScoreThreeGuideBinding
import common.AppScope
import common.click
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScoreGuideThreeDialog(
    val scoreLevel: Int,
    val onSubmit: ((String) -> Unit)?,
    var onClose: ((DialogFragment) -> Unit)?
) : BaseVbBottomSheetDialogFragment<DialogScoreThreeGuideBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this(0, null, null)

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
     * Five sets in star order, where index i drives star i+1 through scale 0, 0.55, 1.1 and 1 over
     * 400 ms on both axes.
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
        isFullscreen = true
        binding?.run {
            tvOk.isEnabled = false
            tvTitle.text = getString(R.string.App_Rate10, getString(R.string.pressure_app_name))
            tv1Tip.text = getString(R.string.App_Rate9, getString(R.string.pressure_app_name))
            ivClose.click {
                onClose?.invoke(this@ScoreGuideThreeDialog)
                onClose = null
                dismiss()
            }
            // Clearing onClose first means a submit never also reports a close.
            tvOk.click {
                onClose = null
                onSubmit?.invoke(etView.text.toString())
                dismiss()
            }
            // The watcher holds this binding and re-evaluates the submit button after each edit.
            etView.addTextChangedListener(InputWatcher(this))
            val onPlayEnd = {}
            // scoreLevel must be 0 to 5, the size of scaleAnimators. With 0, as from the
            // no-argument constructor, nothing is reset or animated.
            if (scoreLevel != 0) {
                if (scaleAnimators.any { it.isRunning }.not()) {
                    // All five stars are shrunk to zero, but only the first scoreLevel are grown
                    // back. With scoreLevel 3, stars one to three start at 400, 800 and 1200 ms,
                    // and stars four and five stay at scale zero.
                    scoreViews.forEach {
                        it.alpha = 1f
                        it.scaleX = 0f
                        it.scaleY = 0f
                    }
                    // Pops in as many stars as the given score, one after another
                    AppScope.launch {
                        var index = 0
                        while (index < scoreLevel) {
                            delay(400L)
                            scaleAnimators[index].start()
                            index++
                        }
                        onPlayEnd()
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Does nothing after the close button has already invoked onClose. The close button and
        // the submit path both clear it first.
        onClose?.invoke(this@ScoreGuideThreeDialog)
    }

    /**
     * Enables the submit button exactly when the field is non-empty, so clearing the text disables
     * it again. A null Editable counts as empty.
     */
    class InputWatcher(private val binding: DialogScoreThreeGuideBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.tvOk.isEnabled = (s?.length ?: 0) > 0
        }
    }

}
