package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.callback.InitError;
import app.ads.callback.InitListener;
import platform.AdNetworkPlatform;

/**
 * One ad network's SDK: starts it and names the {@link AdNetworkPlatform} that makes its adapters.
 * Each network registers one under its platform id (see app.ads.loader3.AdPlatformRegistry).
 */
public abstract class BaseSdkInitializer {

    /** The listener {@link #start} hands to {@link #initialize}. */
    public interface InitCallback extends InitListener {
    }

    /**
     * volatile, so a start reported on another thread is seen by loadAd and isReady.
     */
    public volatile boolean initialized;

    public AdNetworkPlatform platform;

    /** Starts the network's SDK and reports the outcome to the listener. */
    public abstract void initialize(@NonNull InitListener listener);

    public abstract int getPlatformId();

    public abstract Class<? extends AdNetworkPlatform> getAdapterClass();

    /** Whether the SDK has started. */
    public boolean isReady() {
        return initialized;
    }

    /** Starts the SDK; the outcome goes to the listener, if one is given. */
    public void start(@Nullable final InitListener listener) {
        initialize(new InitCallback() {
            @Override
            public void onInitSuccess(int platformId) {
                // The flag is set before the listener runs, so a load started from the callback
                // sees the SDK ready. An init error leaves it false, so the next loadAd starts the
                // SDK again.
                initialized = true;
                if (listener != null) {
                    listener.onInitSuccess(platformId);
                }
            }

            @Override
            public void onInitError(int platformId, @NonNull InitError error) {
                if (listener != null) {
                    listener.onInitError(platformId, error);
                }
            }
        });
    }

    /**
     * A pool's load: starts the SDK if it has not started yet, then tells the listener, which runs
     * the load on success.
     */
    public void loadAd(@NonNull InitListener listener) {
        if (initialized) {
            // When the SDK has already started, the listener hears success at once, on the
            // caller's thread.
            listener.onInitSuccess(getPlatformId());
            return;
        }
        // Each loadAd that comes before the first start ends calls start, and so initialize, on
        // its own.
        start(listener);
    }

    /** The network's platform, made once from {@link #getAdapterClass()}. */
    @Nullable
    public synchronized AdNetworkPlatform getAdNetworkPlatform() {
        // synchronized, so concurrent callers get one instance. A failed or absent class is not
        // stored, so the next call tries again.
        if (platform == null) {
            Class<? extends AdNetworkPlatform> cls = getAdapterClass();
            if (cls == null) {
                return null;
            }
            try {
                platform = cls.newInstance();
                // The platform keeps a link back to the initializer that made it.
                platform.sdkInitializer = this;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return platform;
    }
}
