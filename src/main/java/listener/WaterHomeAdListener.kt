package listener

import ads.callback.BannerAdListener
import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.databinding.ActivityWaterBinding

/**
 * Listener of the water screen's "Water_Home_Middle" native ad: a shown ad hides its placeholder,
 * a failed one the whole ad area.
 */
class WaterHomeAdListener(private val binding: ActivityWaterBinding) : BannerAdListener() {
    override fun onAdShown(platform: Platform, type: ShowType?, price: Double) {
        // Only the placeholder goes and the ad area stays.
        binding.viewInsight.viewAd.placeholderAd.root.visibility = View.GONE
    }

    override fun onAdFailed(platform: Platform, type: ShowType?) {
        // The whole ad area goes, so no empty placeholder is left on screen.
        binding.viewInsight.viewAd.root.visibility = View.GONE
    }
}
