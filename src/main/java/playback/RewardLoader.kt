package playback

import app.ads4.NativeAdHolder

/**
 * The rewarded-ad loader of one placement; its holder keeps the placement id itself as request.
 */
class RewardLoader(placementId: String) {
    /**
     * Typed as Any, so callers must cast to reach the holder.
     */
    val adHolder: Any = NativeAdHolder(placementId, 1)
}
