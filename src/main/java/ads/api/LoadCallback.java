package ads.api;

/**
 * Told when an ad has loaded.
 */
public interface LoadCallback {

    /**
     * Only success is reported; nothing here tells of a failed load.
     */
    void onAdLoaded();
}
