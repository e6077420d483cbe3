package com.obvivex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Lets its content be dragged along its orientation (horizontal unless set). Let go past the finish
 * proportion of its size on that axis, the content slides out and the listener hears
 * onSwipeFinish(true) and, by direction, onSwipeOpen (right or down) or onSwipeClose(true) (left or
 * up). A fling left or up short of that distance also closes it: onSwipeClose(false) and
 * onSwipeFinish(false). Otherwise the content slides back and the listener hears onSwipeCancel.
 * With changeAlpha (the default) the content fades as it is dragged.
 */
class SwipeBackLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    enum class Orientation { HORIZONTAL, VERTICAL }

    interface SwipeBackListener {
        fun onSwipeStart() {}
        fun onSwipeOpen() {}
        fun onSwipeClose(endPercent: Boolean) {}
        fun onSwipeFinish(finish: Boolean) {}
        fun onSwipeCancel() {}
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val flingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 10f
    private var orientation = Orientation.HORIZONTAL
    private var finishProportion = 0.5f
    private var changeAlpha = true
    private var listener: SwipeBackListener? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var offset = 0f
    private var velocityTracker: VelocityTracker? = null

    fun setSwipeBackListener(listener: SwipeBackListener) {
        this.listener = listener
    }

    fun setChangeAlpha(changeAlpha: Boolean) {
        this.changeAlpha = changeAlpha
    }

    fun setFinishHeightProportion(proportion: Float) {
        finishProportion = proportion
    }

    fun setOrientation(orientation: Orientation) {
        this.orientation = orientation
    }

    private fun size() = if (orientation == Orientation.HORIZONTAL) width else height

    private fun along(event: MotionEvent) =
        if (orientation == Orientation.HORIZONTAL) event.x - downX else event.y - downY

    private fun across(event: MotionEvent) =
        if (orientation == Orientation.HORIZONTAL) event.y - downY else event.x - downX

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(along(event)) > touchSlop && abs(along(event)) > abs(across(event))) {
                startDrag()
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        velocityTracker = (velocityTracker ?: VelocityTracker.obtain()).also { it.addMovement(event) }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(along(event)) > touchSlop) startDrag()
                if (dragging) moveTo(along(event))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    velocityTracker?.computeCurrentVelocity(1000)
                    val velocity = velocityTracker?.let {
                        if (orientation == Orientation.HORIZONTAL) it.xVelocity else it.yVelocity
                    } ?: 0f
                    release(velocity)
                }
                velocityTracker?.recycle()
                velocityTracker = null
                dragging = false
            }
        }
        return true
    }

    private fun startDrag() {
        dragging = true
        parent?.requestDisallowInterceptTouchEvent(true)
        listener?.onSwipeStart()
    }

    private fun moveTo(offset: Float) {
        this.offset = offset
        val fraction = if (size() > 0) minOf(1f, abs(offset) / size()) else 0f
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                if (orientation == Orientation.HORIZONTAL) translationX = offset else translationY = offset
                if (changeAlpha) alpha = 1f - fraction
            }
        }
    }

    private fun release(velocity: Float) {
        val passed = abs(offset) >= size() * finishProportion
        val forward = offset > 0
        when {
            passed -> slide(if (forward) size().toFloat() else -size().toFloat()) {
                listener?.onSwipeFinish(true)
                if (forward) listener?.onSwipeOpen() else listener?.onSwipeClose(true)
            }
            !forward && velocity < -flingVelocity -> slide(-size().toFloat()) {
                listener?.onSwipeClose(false)
                listener?.onSwipeFinish(false)
            }
            else -> slide(0f) { listener?.onSwipeCancel() }
        }
    }

    private fun slide(target: Float, end: () -> Unit) {
        if (childCount == 0) {
            offset = target
            end()
            return
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val animator = child.animate().setDuration(200)
            if (orientation == Orientation.HORIZONTAL) animator.translationX(target) else animator.translationY(target)
            if (changeAlpha) animator.alpha(if (target == 0f) 1f else 0f)
            if (i == 0) animator.withEndAction { offset = target; end() }
            animator.start()
        }
    }
}
