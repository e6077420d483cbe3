package callback;

import admodel.AdError2;
import admodel.AdInfo;
import admodel.LoadStatus;

/**
 * Hears how one ad load run goes: the first ad that arrived, the end of the run (success, or
 * failure with the reason), and a load that was refused because one is already running.
 */
public interface AdLoadCallback {
    /**
     * The defaults are empty, so an implementation needs to override only onLoadEnd.
     */
    default void onLoadFirst(AdInfo info) {
    }

    void onLoadEnd(LoadStatus status, AdInfo info, AdError2 error);

    default void onLoadRepeated() {
    }
}
