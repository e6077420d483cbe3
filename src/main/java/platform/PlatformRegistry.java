package platform;

import androidx.annotation.Nullable;

import app.ads.loader3.AdPlatformRegistry;

/**
 * The ad networks' platforms (adapter factories) by platform id, looked up in the one registry
 * ({@link AdPlatformRegistry}). An unknown id gives null.
 */
public final class PlatformRegistry {

    private PlatformRegistry() {
    }

    @Nullable
    public static AdNetworkPlatform getPlatform(int platformId) {
        // Delegates to the single registry; an id it does not know gives null.
        return AdPlatformRegistry.getInstance().getNetworkPlatform(platformId);
    }
}
