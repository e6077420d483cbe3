package mix;

import ad.cache.TaskController;
import app.ads.loader2.AdLoadTask;
import app.ads.loader2.AdLoaderCache;
import callback.AdLoadCallback;
import adloader.AdLoader;

/**
 * Loads mixed native ads for a placement once the ad config is there, through a AdLoader.
 */
public final class MixAdLoadTask extends AdLoadTask {

    public MixAdLoadTask(AdLoaderCache cache, String placementId, AdLoadCallback callback, boolean refresh) {
        super(cache, placementId, callback, refresh);
    }

    /**
     * Each ad id of the placement gets its own AdLoader.
     */
    @Override
    protected TaskController createController(String adId) {
        return new AdLoader(adId);
    }
}
