/*
 * Fades the "more" view out when the page scrolls down by more than 30 and back in on any upward
 * scroll, each over 500 ms. The exact alpha checks of 1 and 0 ignore scrolls while a fade is still
 * running.
 */
package com.obvivex.ui.activity.news

import app.ui.clicks.AppUtils
import android.view.View
import com.obvivex.databinding.ActivityNewsOriginalBinding
import web.OnScrollChangedCallback

class WebScrollListener(private val binding: ActivityNewsOriginalBinding) :
    OnScrollChangedCallback {
    override fun onScrollChanged(dy: Int) {
        AppUtils.logPressure("setOnScrollChangedCallback dy:$dy")
        if (dy > 30 && binding.tvMore.alpha == 1f) {
            binding.tvMore.animate().setDuration(500).alpha(0.0f)
                .setListener(HideMoreListener(binding))
        } else if (dy < 0 && binding.tvMore.alpha == 0f) {
            binding.tvMore.visibility = View.VISIBLE
            // The animator keeps its listener between animations, so it is cleared here to keep
            // the fade-out listener off the fade-in.
            binding.tvMore.animate().setListener(null)
            binding.tvMore.animate().setDuration(500).alpha(1f)
        }
    }
}
