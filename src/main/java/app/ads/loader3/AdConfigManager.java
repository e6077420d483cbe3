package app.ads.loader3;

import android.content.Context;

import adapter.BaseSdkInitializer;
import app.eventcache.ExecutorHolder;
import app.eventcache.UploadQueue;
import sdk.AdSdk;

/**
 * The ad library's start-up state: its settings, whether it has been started, and which ad
 * networks have finished their own initialisation.
 */
public final class AdConfigManager {
    /**
     * volatile so the double-checked creation in getInstance never hands out a half-built
     * instance.
     */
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

    /**
     * synchronized together with the inited check, so two concurrent starts cannot both register
     * networks and fetch config.
     */
    public synchronized void init(Context context) {
        if (inited) {
            return;
        }
        AppInfo info = new AppInfo();
        // AdSdk must have its appId before this runs; BaseAdHelper.init starts AdSdk first.
        info.appId = AdSdk.getInstance().appId;
        appInfo = info;
        config.appLang = context.getResources().getConfiguration().locale.getLanguage();
        // Does nothing after the first registration.
        AdPlatformRegistry.getInstance().registerNetworks();
        UploadQueue.SingletonHolder.instance.uploader = new EmptyAdCallback();
        ExecutorHolder.execute(new ConfigTask(EventTracker.getInstance(), context, true));
        // Set last, so a start that throws partway is run again on the next call.
        inited = true;
    }

    public boolean isInited() {
        return inited;
    }

    /** Ads can be loaded once the library has started. */
    public boolean isEnabled() {
        return inited;
    }

    /** Whether the network of the id is registered and its SDK has started. */
    public boolean isPlatformInit(int platformId) {
        BaseSdkInitializer platform = AdPlatformRegistry.getInstance().getPlatform(platformId);
        // False both for an id with no registered initializer and for one whose SDK is not ready
        // yet.
        return platform != null && platform.isReady();
    }
}
