/*
 * Constraint layout that acts as a pressable button: a press or focus gain scales it to 90% over
 * 150 ms, and a release or focus loss passes it to AdHelper.playScaleBounce. Both setPressed and
 * onFocusChanged call setTint, which reads the running flag that the shrink's end listener clears.
 * For example, a tap released 50 ms into the shrink finds running true and posts the bounce after
 * 80 ms; one released after the shrink ends posts it after 0 ms.
 */
package com.project.baseres.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewPropertyAnimator

import androidx.constraintlayout.widget.ConstraintLayout

import ads.util.AdHelper

class ConstraintSpringButton(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val targetScale = 0.9f
    private var running = false
    fun setRunning(running: Boolean) {
        this.running = running
    }

    private fun setTint(toPressed: Boolean) {
        val animator: ViewPropertyAnimator = animate()
        if (toPressed) {
            // Stops any scale still in progress so the new shrink starts from the current scale.
            animator.cancel()

            running = true
            animate().setDuration(150)
                .scaleX(targetScale)
                .scaleY(targetScale)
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
        // Focus changes follow the same path as presses.
        setTint(gainFocus)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        setTint(pressed)
    }
}
