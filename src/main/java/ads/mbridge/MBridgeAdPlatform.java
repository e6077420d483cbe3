package ads.mbridge;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import adapter.BaseSdkInitializer;

/**
 * Mintegral's platform (id 14): besides starting the SDK, it keeps the unit ids that hold a loaded
 * ad, so a unit is not loaded twice before it is shown. Starting the SDK and making the adapters is
 * the concrete platform's part.
 */
public abstract class MBridgeAdPlatform extends BaseSdkInitializer {

    /**
     * Synchronized set: each add, check or remove is atomic, but a check followed by an add is
     * not.
     */
    public final Set<String> loadedAdIds = Collections.synchronizedSet(new HashSet<String>());

    @Override
    public int getPlatformId() {
        // Mintegral's id, the same 14 that PlatformResolver maps to Mintegral.
        return 14;
    }

    public void addLoadedAd(String adId) {
        loadedAdIds.add(adId);
    }

    public boolean isAdLoaded(String adId) {
        return loadedAdIds.contains(adId);
    }

    public void removeLoadedAd(String adId) {
        loadedAdIds.remove(adId);
    }
}
