/*
 * Text view that acts as a pressable button while enabled: a press or focus gain shrinks it to 90%
 * scale over 150 ms, and a release or focus loss posts AdHelper.playScaleBounce on it. setPressed
 * and onFocusChanged both go through setTint, which shares the running flag with the shrink's end
 * listener to choose an 80 ms or 0 ms release delay. animationSet, which callers can assign, is
 * cancelled on each press along with the view's own animator.
 */
package com.project.baseres.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.graphics.Rect
import android.view.ViewPropertyAnimator

import androidx.appcompat.widget.AppCompatTextView

import ads.util.AdHelper

class TextViewSpringButton(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * Assigned from outside; setTint only cancels it when a press starts.
     */
    var animationSet: AnimatorSet? = null
    private var running = false
    fun setRunning(running: Boolean) {
        this.running = running
    }

    private fun setTint(toPressed: Boolean) {
        // A disabled view neither shrinks nor bounces, for presses and focus changes alike.
        if (!isEnabled) {
            return
        }

        val animator: ViewPropertyAnimator = animate()
        if (toPressed) {
            animator.cancel()
            // Stops an assigned animation set so it does not fight the shrink over the scale.
            animationSet?.cancel()
            running = true
            // Scales down slightly over 150 ms; running stays true until the end callback clears it.
            animate().setDuration(150)
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        setRunning(false)
                    }
                }).start()
        } else {
            // Release a little later while the press animation is still running
            val delayed = if (running) {
                80L
            } else {
                0L
            }
            postDelayed({
                AdHelper.playScaleBounce(this)
            }, delayed)
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        setTint(gainFocus)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        setTint(pressed)
    }
}
