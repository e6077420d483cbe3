package interload;

import ad.cache.TaskController;
import app.ads.loader2.AdLoadTask;
import app.ads.loader2.AdLoaderCache;
import callback.AdLoadCallback;
import interload.InterstitialTaskController;

/**
 * Loads interstitial ads for a placement once the ad config is there, through a InterstitialTaskController.
 */
public final class InterAdLoaderCallback extends AdLoadTask {

    public InterAdLoaderCallback(AdLoaderCache cache, String placementId, AdLoadCallback callback, boolean refresh) {
        super(cache, placementId, callback, refresh);
    }

    /**
     * Each ad id of the placement gets its own InterstitialTaskController, whose loaded ads go to
     * the interstitial cache.
     */
    @Override
    protected TaskController createController(String adId) {
        return new InterstitialTaskController(adId);
    }
}
