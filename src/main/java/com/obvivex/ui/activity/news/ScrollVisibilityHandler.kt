/*
 * Handles a list of item positions for NewsDetailsActivity: the first entry drives the back-to-top
 * button and the voice player, and the last entry is stored as lastVisiblePosition.
 */
package com.obvivex.ui.activity.news

import android.view.View
import androidx.core.view.isVisible

class ScrollVisibilityHandler(private val activity: NewsDetailsActivity) :
    Function1<List<Int>, Unit> {

    /**
     * The list must be non-empty, since both the first and the last entries are read.
     */
    override fun invoke(indices: List<Int>) {
        val isCollapsed = indices[0] == 0
        activity.lastVisiblePosition = indices[indices.size - 1]
        activity.mViewBind.run {
            // 悬浮按钮的显示、隐藏
            if (!isCollapsed != ivTop.isVisible) {
                ivTop.visibility = if (!isCollapsed) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                ivTop.alpha = 0f
                ivTop.animate().setDuration(300).alpha(1f)
            }
        }
        // 语音播放器的显示、隐藏
        if (null != activity.entity && activity.entity?.isVoice() == true) {
            // For voice articles, the player fades in once the first entry is above 1. At 0 or 1
            // it fades out over 500 ms and is then hidden.
            if (indices[0] > 1 &&
                !activity.mViewBind.flVoice.isVisible
            ) {
                activity.mViewBind.flVoice.visibility = View.VISIBLE
                activity.mViewBind.flVoice.alpha = 0f
                activity.mViewBind.flVoice.animate().setDuration(500).alpha(1f)
            } else if (indices[0] <= 1 &&
                activity.mViewBind.flVoice.isVisible
            ) {
                activity.mViewBind.flVoice.animate().setDuration(500).alpha(0f)
                activity.mViewBind.flVoice.postDelayed({
                    activity.mViewBind.flVoice.isVisible = false
                }, 500)
            }
        }
    }
}
