package app.ads.loader3;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import sdk.AdSdk;

/**
 * The ad library's start-up state: its settings, whether it has been started, and which ad
 * networks have finished their own initialisation.
 */
public final class AdConfigManager {
    private static volatile AdConfigManager instance;

    /** Settings the app gives the ad library. */
    public static final class Config {
        public String appLang = "";
        public String channel = "";
        public boolean muted;
        public boolean muteAppEnabled;
        /** Test mode: networks are started in their test/debug mode. */
        public boolean enabled;
        public CacheListener cacheListener;
    }

    /** Told when cached ads have been dropped as no longer valid. */
    public interface CacheListener {
        void onAdInvalid();
    }

    /** The app's identity on the ad server. */
    public static final class AppInfo {
        public int appId;
    }

    public final Config config = new Config();
    public AppInfo appInfo;
    private volatile boolean inited;
    private final Set<Integer> initedPlatforms = new HashSet<>();

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (inited) {
            return;
        }
        AppInfo info = new AppInfo();
        info.appId = AdSdk.getInstance().appId;
        appInfo = info;
        config.appLang = context.getResources().getConfiguration().locale.getLanguage();
        inited = true;
    }

    public boolean isInited() {
        return inited;
    }

    /** Ads can be loaded once the library has started. */
    public boolean isEnabled() {
        return inited;
    }

    /** Called by a network's initialiser when its SDK is ready. */
    public synchronized void markPlatformInit(int platformId) {
        initedPlatforms.add(platformId);
    }

    public synchronized boolean isPlatformInit(int platformId) {
        return initedPlatforms.contains(platformId);
    }
}
