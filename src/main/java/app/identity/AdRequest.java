package app.identity;

import app.cache.AdCacheBean;

/**
 * One placement's request as an ad holder keeps it: the placement id, the cached ad taken for the
 * current show, and the request type (1 for a banner session's own placement).
 */
public class AdRequest {
    public final Object placementId;
    public AdCacheBean cacheBean;
    public int type;

    public AdRequest(Object placementId) {
        this.placementId = placementId;
    }
}
