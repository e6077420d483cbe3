package app.ads.loader3;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import adapter.BaseSdkInitializer;
import adapter.pangle.PangleSdkInitializer;
import adnetwork.ironsource.IronSourceNetwork;
import ads.admob.AdMobAdPlatform;
import ads.unity.UnityAdsInitAdapter;
import app.ads.facebook.FacebookSdkInitializer;
import app.ads.inmobi.InMobiInitializer;
import app.ads.max.MaxSdkInitializer;
import platform.AdNetworkPlatform;

/**
 * The ad networks' SDK initializers by platform id (4 AdMob, 6 Pangle, 7 ironSource, 10 Unity,
 * 11 Facebook, 13 InMobi, 14 Mintegral, 20 MAX). The one registry of the ad library: pools load
 * through an initializer, ads make their adapters through its network platform.
 */
public final class AdPlatformRegistry {

    private static final AdPlatformRegistry INSTANCE = new AdPlatformRegistry();

    /**
     * Keyed by getPlatformId(); registering another initializer with the same id replaces the
     * first.
     */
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

    /** The network platform (adapter factory) of the id, or null when none is registered. */
    @Nullable
    public AdNetworkPlatform getNetworkPlatform(int platformId) {
        // getPlatform holds the lock; the adapter factory is then read outside it.
        BaseSdkInitializer initializer = getPlatform(platformId);
        return initializer == null ? null : initializer.getAdNetworkPlatform();
    }

    /**
     * Registers the networks the app carries, once, when the ad library starts. The app's network
     * keys are not in the code, so the SDKs start with empty ones (Mintegral has no initializer of
     * its own and stays unregistered).
     */
    public synchronized void registerNetworks() {
        // Any registration already present counts as done, so an earlier register() call keeps
        // this default set from being added.
        if (platforms.size() > 0) {
            return;
        }
        register(new AdMobAdPlatform());
        register(new PangleSdkInitializer(""));
        register(new IronSourceNetwork(""));
        register(new UnityAdsInitAdapter(""));
        register(new FacebookSdkInitializer());
        register(new InMobiInitializer(""));
        register(new MaxSdkInitializer());
    }
}
