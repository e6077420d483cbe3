package reward;

import ad.cache.TaskController;
import app.ads.loader2.AdLoadTask;
import app.ads.loader2.AdLoaderCache;
import app.ads5.AdLoader2;
import callback.AdLoadCallback;

/**
 * Loads rewarded ads for a placement once the ad config is there, through an AdLoader2.
 */
public final class RewardAdLoadTask extends AdLoadTask {

    public RewardAdLoadTask(AdLoaderCache cache, String placementId, AdLoadCallback callback) {
        super(cache, placementId, callback);
    }

    /**
     * Each call builds a new AdLoader2 for the given ad id; none is reused.
     */
    @Override
    protected TaskController createController(String adId) {
        return new AdLoader2(adId);
    }
}
