/*
 * Shows a pop-up panel of three measurement types, with the given type in the center and the other
 * two on the left and right, and reports the user's pick through a Listener. setup fills the three
 * slots from the MeasureStyle table and stores each slot's MeasureType in its background view's
 * tag. It then binds the clicks and plays the entry animation. hide plays the reverse animation
 * and turns the view invisible only once the backdrop fade ends. Every click path calls onDismiss
 * and then hide, and a slot click calls onTypeSelected before both.
 */
package com.obvivex.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import clicks.bindClick
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.LayoutMeasureAddBinding
import com.obvivex.ui.activity.main.MainActivity
import agent.DensityUtils
import app.pressure.MeasureType
import ui.binding.ViewBindingDelegate

class MeasureAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding by ViewBindingDelegate(LayoutMeasureAddBinding::class.java, this)

    /**
     * Each call rebinds all click handlers and restarts the entry animation from below the screen,
     * so the same call also re-opens the panel.
     */
    fun setup(measureType: MeasureType, listener: Listener) {
        try {
            // 非主界面时三角居中
            if ((context is MainActivity).not()) {
                // Only for hosts other than MainActivity: the triangle's start margin is cleared
                // and its horizontal bias set to one half so it sits centered; if the view is
                // absent, the ?. call skips it.
                binding.root.findViewById<View?>(R.id.iv_triangle)?.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = 0
                        horizontalBias = 0.5f
                    }
                    // Assigning the edited params back makes the view request a new layout;
                    // without it, the new margin and bias wait for some other layout pass.
                    layoutParams = layoutParams
                }
            }
        } catch (e: Exception) {
        }
        val heart = MeasureType.HeartRate
        val sugar = MeasureType.Sugar
        val pressure = MeasureType.Pressure
        // Each branch puts the given type in the center and the other two in Heart, Pressure,
        // Sugar order across left and right, e.g. Pressure gives Heart on the left and Sugar on
        // the right; any other MeasureType reaches else and leaves the slot views as they were.
        when (measureType) {
            MeasureType.HeartRate -> {
                binding.ivCenterBg.setBackgroundColor(MeasureStyle.Heart.colorValue)
                binding.ivCenter.setImageResource(MeasureStyle.Heart.iconRes)
                binding.tvCenter.setText(MeasureStyle.Heart.textRes)

                binding.ivLeftBg.setTag(pressure)
                binding.ivLeftBg.setBackgroundColor(MeasureStyle.Pressure.colorValue)
                binding.ivLeft.setImageResource(MeasureStyle.Pressure.iconRes)
                binding.tvLeft.setText(MeasureStyle.Pressure.textRes)

                binding.ivRightBg.setTag(sugar)
                binding.ivRightBg.setBackgroundColor(MeasureStyle.Sugar.colorValue)
                binding.ivRight.setImageResource(MeasureStyle.Sugar.iconRes)
                binding.tvRight.setText(MeasureStyle.Sugar.textRes)
            }

            MeasureType.Pressure -> {
                binding.ivCenterBg.setBackgroundColor(MeasureStyle.Pressure.colorValue)
                binding.ivCenter.setImageResource(MeasureStyle.Pressure.iconRes)
                binding.tvCenter.setText(MeasureStyle.Pressure.textRes)

                binding.ivLeftBg.setTag(heart)
                binding.ivLeftBg.setBackgroundColor(MeasureStyle.Heart.colorValue)
                binding.ivLeft.setImageResource(MeasureStyle.Heart.iconRes)
                binding.tvLeft.setText(MeasureStyle.Heart.textRes)

                binding.ivRightBg.setTag(sugar)
                binding.ivRightBg.setBackgroundColor(MeasureStyle.Sugar.colorValue)
                binding.ivRight.setImageResource(MeasureStyle.Sugar.iconRes)
                binding.tvRight.setText(MeasureStyle.Sugar.textRes)
            }

            MeasureType.Sugar -> {
                binding.ivCenterBg.setBackgroundColor(MeasureStyle.Sugar.colorValue)
                binding.ivCenter.setImageResource(MeasureStyle.Sugar.iconRes)
                binding.tvCenter.setText(MeasureStyle.Sugar.textRes)

                binding.ivLeftBg.setTag(heart)
                binding.ivLeftBg.setBackgroundColor(MeasureStyle.Heart.colorValue)
                binding.ivLeft.setImageResource(MeasureStyle.Heart.iconRes)
                binding.tvLeft.setText(MeasureStyle.Heart.textRes)

                binding.ivRightBg.setTag(pressure)
                binding.ivRightBg.setBackgroundColor(MeasureStyle.Pressure.colorValue)
                binding.ivRight.setImageResource(MeasureStyle.Pressure.iconRes)
                binding.tvRight.setText(MeasureStyle.Pressure.textRes)
            }

            else -> {}
        }

        // The center tag is set for every type, including those the when leaves unstyled, so the
        // center click always reports the type passed in.
        binding.ivCenterBg.tag = measureType
        binding.ivCenterBg.bindClick {
            // The reported type comes from the clicked view's tag set above rather than from
            // measureType, so each handler reports its own slot.
            listener.onTypeSelected(it.tag as MeasureType)
            listener.onDismiss()
            hide()
        }
        binding.ivLeftBg.bindClick {
            listener.onTypeSelected(it.tag as MeasureType)
            listener.onDismiss()
            hide()
        }
        binding.ivRightBg.bindClick {
            listener.onTypeSelected(it.tag as MeasureType)
            listener.onDismiss()
            hide()
        }
        // Clicks that land on the root rather than on a slot close the panel without a selection.
        binding.root.bindClick {
            listener.onDismiss()
            hide()
        }
        // 内容区在可见区域下方的像素偏移量
        val offset =
            DensityUtils.getScreenHeight(context) * 1.5f * 0.45857988165680474
        binding.clContent.translationY = offset.toFloat()
        binding.ivBgAll.alpha = 0f
        binding.clContent.alpha = 0f
        // The content slides up over 400 ms while fading in over 250 ms, and the backdrop fades in
        // over 1000 ms.
        binding.clContent.animate()
            .setDuration(400)
            .translationY(0f)
        binding.clContent.animate()
            .setDuration(250)
            .alpha(1f)
        // A ViewPropertyAnimator keeps its listener between animations, so clearing the one set by
        // hide stops the end of this fade-in from making the view invisible again.
        binding.ivBgAll.animate()
            .alpha(1f)
            .setDuration(1000)
            .setListener(null)
        isVisible = true
    }

    fun hide() {
        // Returns early once the view is hidden, so a later dismiss does not replay the exit
        // animation on a view that is already gone.
        if (isVisible.not()) {
            return
        }
        // 内容区在可见区域下方的像素偏移量
        val offset =
            DensityUtils.getScreenHeight(context) * 1.5f * 0.45857988165680474
        binding.clContent.animate()
            .setDuration(400)
            .translationY(offset.toFloat())
        // Visibility drops only when the 1000 ms backdrop fade ends, after the 400 ms slide is
        // done; both onAnimationEnd overloads set it, so whichever one is invoked hides the view.
        binding.ivBgAll.animate()
            .setDuration(1000)
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@MeasureAddView.isVisible = false
                }

                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    super.onAnimationEnd(animation, isReverse)
                    this@MeasureAddView.isVisible = false
                }
            })
    }

    /**
     * Callback for the panel: on a slot click onTypeSelected runs before onDismiss, and a root
     * click calls only onDismiss.
     */
    interface Listener {
        fun onTypeSelected(type: MeasureType)
        fun onDismiss()
    }

    /**
     * Holds the backdrop color, icon drawable and label string for each type's slot; Heart's color
     * is eight hex digits with a leading alpha byte, so its background is translucent, unlike the
     * other two.
     */
    enum class MeasureStyle(val colorValue: Int, val iconRes: Int, val textRes: Int) {
        Heart(
            Color.parseColor("#33F35064"),
            R.drawable.svg_commo8,
            R.string.App_HeartRate,
        ),
        Pressure(
            Color.parseColor("#10B1AB"),
            R.drawable.svg_measure_blood_pressure,
            R.string.App_bloodpressure,
        ),
        Sugar(
            Color.parseColor("#1164E0"),
            R.drawable.svg_commo9,
            R.string.App_bloodsugar,
        )
    }
}
