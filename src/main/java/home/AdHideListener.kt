/*
 * Reacts to banner ad events on the home screen binding: a failure collapses the whole ad area,
 * while a successful show removes only the placeholder so the ad stays visible.
 */
package home

import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.databinding.FragmentMainHomeBinding
import ads.callback.BannerAdListener as AdCallbackBase

/**
 * 首页广告回调：隐藏广告区域或广告占位图。
 */
internal class AdHideListener(
    private val binding: FragmentMainHomeBinding
) : AdCallbackBase() {
    override fun onAdFailed() {
        // 隐藏整个广告区域
        binding.viewAd.root.visibility = View.GONE
    }

    override fun onAdShown(platform: Platform, type: ShowType?, value: Double) {
        // 隐藏广告占位图
        binding.viewAd.placeholderAd.root.visibility = View.GONE
    }
}
