/*
 * Hides binding.tvMore once the animator this listener is attached to ends; the superclass
 * callback runs first, and nothing here shows the view again.
 */
package com.obvivex.ui.activity.news

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.view.isVisible
import com.obvivex.databinding.ActivityNewsOriginalBinding

class HideMoreListener(private val binding: ActivityNewsOriginalBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.tvMore.isVisible = false
    }
}
