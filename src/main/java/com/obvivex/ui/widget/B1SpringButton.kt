/*
 * Lays out a rounded button from R.layout.layout_b1. Pressing or focusing it shrinks the whole
 * view with a short scale animation, and releasing or clicking it hands the view to
 * AdHelper.playScaleBounce. The shared running flag records whether the shrink is still playing,
 * and a release waits 80 ms while it is set. A light strip inside the layout sweeps across the
 * button's width in a loop that starts after attach and whose animator is cancelled on detach. The
 * label text and a full-width option are read once from styled attributes in the constructor.
 */
package com.obvivex.ui.widget

import agent.DensityUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.clicks.ViewClickBinder

import com.appsinnova.android.bloodpressure.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.obvivex.`R$styleable` as styleable

import ads.util.AdHelper

class B1SpringButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val pressedScale = 0.9f

    private var running: Boolean = false

    private var contentView: TextView? = null

    private var lightAnimator: ViewPropertyAnimator? = null

    init {
        // Inflation must come first because every findViewById below looks up views added by this
        // layout.
        View.inflate(context, R.layout.layout_b1, this)
        contentView = findViewById(R.id.tv_content)
        contentView?.let {
            ViewClickBinder.bind(it) {
                resetTint()
            }
        }
        try {
            findViewById<ImageView>(R.id.iv_bg)?.run {
                (parent as ViewGroup).clipChildren = false
                background = createBackgroundDrawable(25)
            }
        } catch (_: Exception) {
        }
        // Index 0 of styleable.pickerAttrs is read as the label and index 1 as a flag, and the
        // TypedArray is recycled once both have been read.
        val t = context.obtainStyledAttributes(
            attrs,
            styleable.pickerAttrs,
            0,
            0
        )
        contentView?.text = t.getString(0)
        if (t.getBoolean(1, false)) {
            findViewById<View>(R.id.view_card).run {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
                    // A width of 0 means match-constraint in ConstraintLayout, so view_card
                    // stretches to its horizontal constraints when the flag is true.
                    it.width = 0
                }
                this@B1SpringButton.requestLayout()
            }
        }
        t.recycle()
    }

    /**
     * Press and release share this entry. A press cancels any animation already running on this
     * view and starts a 150 ms shrink, while a release schedules the bounce.
     */
    private fun setTint(pressed: Boolean) {
        val animator = this.animate()
        if (pressed) {
            animator.cancel()
            running = true
            val toScale: Float = pressedScale
            animate().setDuration(150L).scaleX(toScale).scaleY(toScale)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                        super.onAnimationEnd(animation, isReverse)

                        this@B1SpringButton.running = false
                    }


                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        this@B1SpringButton.running = false
                    }
                }).start()
        } else {
            // Example: a release 50 ms into the 150 ms shrink finds running true and posts the
            // bounce 80 ms later, while a release after the shrink has ended posts it with no
            // delay.
            postDelayed({
                this@B1SpringButton.resetTint()
            }, if (running) 80L else 0L)
        }
    }

    /**
     * Corner size and shadow elevation are the dp2px results for 25 and 8 taken against this view,
     * and the fill and shadow use the same color string.
     */
    fun createBackgroundDrawable(radius: Int): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(DensityUtils.dp2px(this, 25).toFloat())
            .build()

        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(Color.parseColor("#33EF7C08"))
            setPaintStyle(Paint.Style.FILL)
            setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            initializeElevationOverlay(context)
            setShadowColor(Color.parseColor("#33EF7C08"))
            elevation = DensityUtils.dp2px(this@B1SpringButton, 8).toFloat()
        }
        return shapeDrawable
    }

    fun startLightAnimation() {
        try {
            findViewById<FrameLayout>(R.id.iv_b62_light)?.run {
                alpha = 1.0f
                // A tag of false, set by setLightVisible(false), keeps the strip hidden across
                // restarts. A null or true tag makes it visible.
                if (tag == null || tag == true) {
                    visibility = View.VISIBLE
                }
                // animate() returns the view's single ViewPropertyAnimator, which starts on the
                // next frame without an explicit start call. The stored reference is what
                // onDetachedFromWindow cancels.
                lightAnimator = animate()?.apply {
                    setDuration(2200)
                }
                lightAnimator?.translationX(this@B1SpringButton.width.toFloat())
                lightAnimator?.setListener(LightFadeListener(this, this@B1SpringButton))
            }
        } catch (e: Exception) {
        }
    }

    // Hides the light strip, moves it back past the left edge and starts the sweep again.
    class LightFadeListener(
        private val layout: FrameLayout,
        private val b1: B1SpringButton
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            super.onAnimationEnd(animation, isReverse)
            layout.alpha = 0f
            // Example: if dp2px returns 75 for 25, the next sweep starts at translationX -75 and
            // runs to the button's width.
            layout.translationX = DensityUtils.dp2px(b1, 25) * -1.0f
            b1.startLightAnimation()
        }

        override fun onAnimationEnd(animation: Animator) {
            super@LightFadeListener.onAnimationEnd(animation)
            layout.alpha = 0f
            layout.translationX = DensityUtils.dp2px(b1, 25) * -1.0f
            b1.startLightAnimation()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting runs the first sweep on a later message-queue turn instead of inside the attach
        // callback.
        post { startLightAnimation() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lightAnimator?.cancel()
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Gaining focus shrinks the view like a press, and losing focus schedules the bounce.
        setTint(gainFocus)
    }

    fun setLightVisible(visible: Boolean) {
        try {
            findViewById<FrameLayout>(R.id.iv_b62_light)?.run {
                visibility = if (visible) View.VISIBLE else View.GONE
                // Storing visibility in the tag stops startLightAnimation, which runs again after
                // every sweep, from forcing the strip back to visible.
                tag = visible
            }
        } catch (_: Exception) {
        }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        setTint(pressed)
    }

    /**
     * Returns plain text, so markup passed to setContent comes back without its HTML tags. It
     * returns an empty string when the label view is missing.
     */
    fun getContent(): String {
        return contentView?.text?.toString() ?: ""
    }

    fun setContent(content: String) {
        contentView?.text = Html.fromHtml(content)
    }

    /**
     * Sets the flag that decides whether setTint delays the release by 80 ms.
     */
    fun setRunning(b: Boolean) {
        running = b
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Used by the click binding and by the delayed release, and it only forwards this view to
         * AdHelper.playScaleBounce.
         */
        private fun B1SpringButton.resetTint() {
            AdHelper.playScaleBounce(this)
        }
    }

}
