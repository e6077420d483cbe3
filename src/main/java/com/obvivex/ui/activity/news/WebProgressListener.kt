/*
 * Uses a player listener interface to drive the page's loading bar: progress is copied to it, and
 * the bar shows below 100 and hides at 100 or above.
 */
package com.obvivex.ui.activity.news

import android.view.View
import com.obvivex.databinding.ActivityNewsOriginalBinding
import app.player.VideoPlayerListener

class WebProgressListener(private val binding: ActivityNewsOriginalBinding) :
    VideoPlayerListener {
    override fun onBuffering(progress: Int) {
        binding.loadingPro.progress = progress
        binding.loadingPro.visibility = if (progress < 100) View.VISIBLE else View.GONE
    }

    override fun isReady() {
    }
}
