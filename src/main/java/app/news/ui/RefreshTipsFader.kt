/*
 * Fades the refresh tip in over 300 ms, waits, then starts fading it out; it must run inside a
 * coroutine.
 */
package app.news.ui

import android.view.View
import com.obvivex.databinding.FragmentNewsBinding
import kotlinx.coroutines.delay

class RefreshTipsFader(private val binding: FragmentNewsBinding) {
    suspend fun fade() {
        binding.tvRefreshTips.visibility = View.VISIBLE
        binding.tvRefreshTips.alpha = 0f
        binding.tvRefreshTips.animate()
            .setDuration(300)
            .alpha(1f)

        // The 1800 ms wait starts with the fade-in, so the tip stays fully shown for about 1500
        // ms.
        delay(1800L)

        // The fade-out is not awaited, and the view stays VISIBLE at alpha 0.
        binding.tvRefreshTips.animate()
            .setDuration(300)
            .alpha(0f)
    }
}
