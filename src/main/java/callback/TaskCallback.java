package callback;

import admodel.AdInfo;

/**
 * An AdLoadCallback that also hears about each ad of a pool run: the run starting, every ad that
 * loaded and every ad that failed (with its ad type, waterfall step and message).
 */
public interface TaskCallback extends AdLoadCallback {
    /**
     * The defaults are empty, but onLoadEnd from AdLoadCallback still has to be implemented.
     */
    default void onTaskRun() {
    }

    default void onAdLoaded(AdInfo info) {
    }

    default void onAdLoadFailed(AdInfo info, int adType, int step, String message) {
    }
}
