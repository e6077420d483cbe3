/*
 * Image view that acts as a pressable button: pressing or gaining focus shrinks it to 90% scale,
 * and releasing or losing focus posts AdHelper.playScaleBounce on it. setPressed and
 * onFocusChanged both feed setTint, which keeps the running flag together with the end listener of
 * the shrink. The release delay is picked from that flag: 80 ms when the shrink has not yet ended,
 * else 0 ms.
 */
package com.project.baseres.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import android.view.ViewPropertyAnimator

import androidx.appcompat.widget.AppCompatImageView

import ads.util.AdHelper

class ImageSpringButton(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    private var running = false
    fun setRunning(running: Boolean) {
        this.running = running
    }

    private fun setTint(toPressed: Boolean) {
        val animator: ViewPropertyAnimator = animate()
        if (toPressed) {
            // Cancelling the earlier shrink fires its end listener, so running is briefly false
            // before the next line sets it.
            animator.cancel()

            running = true
            // Scales down slightly over 150 ms, as the other spring buttons do.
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
            // Posted through the view's handler, so the bounce runs on the UI thread after the
            // chosen delay.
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
        // A press and a focus gain both start the shrink; their releases both start the bounce.
        setTint(pressed)
    }
}
