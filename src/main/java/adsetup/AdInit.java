package adsetup;

import app.ads.loader2.AdLoaderCache;

/**
 * Makes sure the shared load-task map exists before a rewarded holder is used.
 */
public final class AdInit {
    private AdInit() {
    }

    public static void initialize() {
        // Called only for the side effect of creating the cache instance.
        AdLoaderCache.getInstance();
    }
}
