/*
 * Contract for a loader: auto-load mode, completion check, stopping refresh, and state updates
 * that take a callback.
 */
package ad.cache;

import callback.AdLoadCallback;

public interface TaskController {
    boolean isAutoMode();

    boolean isLoadingComplete();

    void startAutoLoad(boolean enabled);

    void stopAutoRefresh();

    void updateState(boolean state, AdLoadCallback adLoadCallback);
}
