/*
 * Reacts to banner ad callbacks. On load it waits for the banner's next pre-draw pass and then
 * posts the banner's height on the app-wide event bus. On show it makes the banner visible.
 */
package main.push

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.ActivityMainBinding
import event.BannerHeightEvent

class BannerAdListener(private val binding: ActivityMainBinding) : ads.callback.BannerAdListener() {
    override fun onAdLoaded(platform: Platform, type: ShowType?, ecpm: Double) {
        // The height is read just before drawing, so the banner has already been laid out.
        OneShotPreDrawListener.add(
            binding.bannerAd,
            BannerHeightRunnable(binding.bannerAd, binding)
        )
    }

    override fun onAdShown(platform: Platform, type: ShowType?) {
        binding.bannerAd.visibility = View.VISIBLE
    }

    class BannerHeightRunnable(private val view: View, private val binding: ActivityMainBinding) :
        Runnable {
        override fun run() {
            val event = BannerHeightEvent(binding.bannerAd.height)
            // The event's class name serves as the bus key.
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(event::class.java.name, event)
        }
    }
}
