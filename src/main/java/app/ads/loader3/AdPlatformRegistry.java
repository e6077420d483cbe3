package app.ads.loader3;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import adapter.BaseSdkInitializer;

/**
 * The ad networks' SDK initializers by platform id (4 AdMob, 6 Pangle, 7 ironSource, 10 Unity,
 * 11 Facebook, 13 InMobi, 14 Mintegral, 20 MAX).
 */
public final class AdPlatformRegistry {

    private static final AdPlatformRegistry INSTANCE = new AdPlatformRegistry();

    private final SparseArray<BaseSdkInitializer> platforms = new SparseArray<>();

    public static AdPlatformRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(BaseSdkInitializer platform) {
        platforms.put(platform.getPlatformId(), platform);
    }

    @Nullable
    public synchronized BaseSdkInitializer getPlatform(int platformId) {
        return platforms.get(platformId);
    }
}
