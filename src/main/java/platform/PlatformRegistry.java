package platform;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad networks the ad library can load from, by platform id; each network registers itself
 * when its SDK is set up. An unknown id gives null.
 */
public final class PlatformRegistry {
    private static final Map<Integer, AdNetworkPlatform> PLATFORMS = new HashMap<>();

    private PlatformRegistry() {
    }

    public static synchronized void register(int platformId, AdNetworkPlatform platform) {
        PLATFORMS.put(platformId, platform);
    }

    public static synchronized AdNetworkPlatform getPlatform(int platformId) {
        return PLATFORMS.get(platformId);
    }
}
