package bannerload;

import ad.cache.TaskController;
import app.ads.loader2.AdLoadTask;
import app.ads.loader2.AdLoaderCache;
import callback.AdLoadCallback;
import ad.loader.AdLoaderImpl;

/**
 * Loads banner ads for a placement once the ad config is there, through a AdLoaderImpl.
 */
public final class AdLoaderCallback extends AdLoadTask {

    public AdLoaderCallback(AdLoaderCache cache, String placementId, AdLoadCallback callback, boolean primary) {
        super(cache, placementId, callback, primary);
    }

    @Override
    protected TaskController createController(String adId) {
        return new AdLoaderImpl(adId);
    }
}
