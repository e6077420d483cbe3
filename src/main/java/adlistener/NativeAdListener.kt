package adlistener

import ads.callback.BannerAdListener
import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.databinding.ActivityStepBinding

/**
 * Listener of the step screen's native ad: a shown ad hides its placeholder, a failed one the
 * whole ad area.
 */
class NativeAdListener(private val binding: ActivityStepBinding) : BannerAdListener() {
    /**
     * Only the placeholder is hidden; the ad area stays so the shown ad remains visible.
     */
    override fun onAdShown(platform: Platform, type: ShowType?, price: Double) {
        binding.viewAd.placeholderAd.root.visibility = View.GONE
    }

    /**
     * Hiding the whole area leaves no empty slot on the step screen.
     */
    override fun onAdFailed(platform: Platform, type: ShowType?) {
        binding.viewAd.root.visibility = View.GONE
    }
}
