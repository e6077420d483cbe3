package app.region;

import android.content.Context;

/**
 * Where the ad library gets the user's region code from; the app may set a provider, without
 * one the region is unknown (empty).
 */
public final class RegionManager {
    private static volatile RegionManager instance;

    public interface RegionProvider {
        String getRegionCode(Context context);
    }

    public RegionProvider provider;

    public static RegionManager getInstance() {
        if (instance == null) {
            synchronized (RegionManager.class) {
                if (instance == null) {
                    instance = new RegionManager();
                }
            }
        }
        return instance;
    }
}
