/*
 * Marks the female label selected and the male label unselected when the indicator's slide
 * animation ends, so the highlight switches only after the movement.
 */
package com.obvivex.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.obvivex.databinding.ActivityGenderSelectBinding

class FemaleSelectedAnimListener(
    private val binding: ActivityGenderSelectBinding
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.run {
            maleText.isSelected = false
            femaleText.isSelected = true
        }
    }
}
