/*
 * Shows a bottom sheet that asks for a one-to-five star rating. On opening, all five stars pop in
 * one by one, and then a guide image pulses in a loop. Tapping a star stops the pulse and replays
 * the stars up to the tapped one. It then reports currentRating through onRatingSelected and
 * dismisses. The animations are driven from a coroutine in AppScope that starts animators on the
 * main thread and stops once the dialog is no longer visible.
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
import com.obvivex.databinding.DialogScoreGuideBinding
import common.AppScope
import ext.bindClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.dpf
import views.goneIf

class ScoreGuideDialog(
    internal val onRatingSelected: (rating: Int) -> Unit,
    internal var onDismissCallback: ((dialog: DialogFragment) -> Unit)? = null
) : BaseVbBottomSheetDialogFragment<DialogScoreGuideBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this({})

    /**
     * Set by playAnim before its stars start, and read by selectRating's end action; 0 means no
     * rating.
     */
    internal var currentRating = DEFAULT_VALUE

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy and built with binding!!, so it must first be touched while the binding exists. Its
     * order, star 1 to 5, matches the indexes used in playAnim.
     */
    private val starViews by lazy {
        ArrayList<ImageView>().also {
            binding!!.run { it.add(ivStar1);it.add(ivStar2);it.add(ivStar3);it.add(ivStar4);it.add(ivStar5) }
        }
    }
    /**
     * One set per star, in starViews order. Each set grows the star from 0 through 0.55 and an
     * overshoot of 1.1 to 1 over 500 ms.
     */
    private val scaleAnimators by lazy {
        ArrayList<AnimatorSet>().also {
            starViews.forEach { view ->
                val set = AnimatorSet()
                val animator1 = ObjectAnimator.ofFloat(view, View.SCALE_X,0f, 0.55f, 1.1f, 1f).apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                }
                val animator2 = ObjectAnimator.ofFloat(view, View.SCALE_Y,0f, 0.55f, 1.1f, 1f).apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                }
                set.playTogether(animator1, animator2)
                it.add(set)
            }
        }
    }
    /**
     * Lifts the guide image by 20 dp and back while shrinking it to 0.88, in 1440 ms cycles. It
     * loops until selectRating or onDismiss cancels it.
     */
    private val pulseAnimator by lazy {
        val animator1 = ObjectAnimator.ofFloat(
            binding!!.ivGuide,
            View.TRANSLATION_Y,
            0f,
            -20f.dpf,
            0f
        ).apply {
            duration = 1440
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
        val animator2 = ObjectAnimator.ofFloat(binding!!.ivGuide, View.SCALE_X, 1f, 0.88f, 1f).apply {
            duration = 1440
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
        val animator3 = ObjectAnimator.ofFloat(binding!!.ivGuide, View.SCALE_Y, 1f, 0.88f, 1f).apply {
            duration = 1440
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }

        AnimatorSet().apply { playTogether(animator1, animator2, animator3) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        // Back press and outside taps do not close the sheet; only the close button or a finished
        // star selection does.
        isCancelable = false
        binding?.run {
            tvContent.text = getString(R.string.App_Rate2, getString(R.string.pressure_app_name))
            // Cleared after it runs, so onDismiss does not run it a second time.
            ivClose.bindClick { onDismissCallback?.invoke(this@ScoreGuideDialog);onDismissCallback = null;dismiss() }
            ivStar1.bindClick { selectRating(1) }
            ivStar2.bindClick { selectRating(2) }
            ivStar3.bindClick { selectRating(3) }
            ivStar4.bindClick { selectRating(4) }
            ivStar5.bindClick { selectRating(5) }

            // Index 4 starts at 400 ms and waits 100 ms, then onEnd waits 600 ms more, so the
            // pulse begins about 1100 ms after opening.
            playAnim(5) { pulseAnimator.start() }
        }
    }

    private fun selectRating(rating: Int) {
        if (pulseAnimator.isRunning) {
            pulseAnimator.cancel()
            binding?.ivGuide?.goneIf(false)
        }
        // Taps while any star is still scaling are dropped by playAnim's guard. For the opening
        // run that lasts until about 900 ms, when the fifth 500 ms set ends.
        playAnim(rating) { onRatingSelected(currentRating);dismiss() }
    }

    // Pops the stars in one after another up to [rating], then runs [onEnd] on the main thread.
    fun playAnim(rating: Int, onEnd: Runnable?) {
        // A zero rating or a run already in progress makes this a no-op, so runs never overlap.
        if (rating == DEFAULT_VALUE || scaleAnimators.any { it.isRunning }) return
        // Every star is reset to scale 0, and the loop stops after index rating - 1. For example,
        // rating 3 pops stars 1 to 3 at 0, 100 and 200 ms, leaves stars 4 and 5 at scale 0, and
        // runs onEnd near 900 ms.
        starViews.forEach {
            it.alpha = 1f
            it.scaleX = 0f
            it.scaleY = 0f
        }
        currentRating = rating
        AppScope.launch {
            scaleAnimators.forEachIndexed { index, set ->
                withContext(Dispatchers.Main) { set.start() }
                // Ends the run if the dialog was dismissed while stars were still popping.
                if (!isVisible) return@launch
                delay(100)
                if (index >= rating - 1) {
                    onEnd ?: return@launch
                    delay(600)
                    // Visibility is checked again because the dialog may have closed during the
                    // 600 ms wait.
                    withContext(Dispatchers.Main) { if (isVisible) onEnd.run() }
                    return@launch
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (pulseAnimator.isRunning) {
            pulseAnimator.cancel()
        }
        // After a star selection this still runs, following onRatingSelected. After the close
        // button it is already null.
        onDismissCallback?.invoke(this@ScoreGuideDialog)
    }
}
