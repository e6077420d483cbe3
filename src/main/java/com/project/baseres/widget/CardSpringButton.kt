/*
 * Card view that shrinks to 90% scale while pressed or focused and, on release or focus loss,
 * hands itself to AdHelper.playScaleBounce. setPressed and onFocusChanged both route into setTint,
 * which shares the running flag with the shrink's end listener. running is true from the start of
 * the shrink until it ends, so a release during that window waits 80 ms, and a later one runs
 * after 0 ms.
 */
package com.project.baseres.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewPropertyAnimator

import androidx.cardview.widget.CardView

import ads.util.AdHelper

class CardSpringButton(
    context: Context, attrs: AttributeSet?
) : CardView(context, attrs) {

    private val targetScale = 0.9f
    private var running = false
    fun setRunning(running: Boolean) {
        this.running = running
    }

    private fun setTint(toPressed: Boolean) {
        val animator: ViewPropertyAnimator = animate()
        if (toPressed) {
            // Cancelling also fires the earlier end listener, which clears running just before it
            // is set again below.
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
        // Focus gain counts as a press and focus loss as a release.
        setTint(gainFocus)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        setTint(pressed)
    }
}
