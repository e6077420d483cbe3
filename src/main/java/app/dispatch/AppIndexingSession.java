package app.dispatch;

import com.facebook.appevents.codeless.ViewIndexer;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the codeless app-indexing session check that {@link DispatchRunnable} runs: whether
 * indexing is on for this app, whether a check is running, this device's session id and the
 * indexer to schedule once indexing is on.
 */
public final class AppIndexingSession {
    /**
     * Off until a check turns it on.
     */
    public static final AtomicBoolean appIndexingEnabled = new AtomicBoolean(false);
    public static volatile boolean checkingSession;
    public static String deviceSessionId;
    public static ViewIndexer appIndexer;

    private AppIndexingSession() {
    }

    /**
     * This device's session id, made on first use and kept until indexing is found off.
     */
    public static String getDeviceSessionId() {
        // Made on first use; once set, every call returns the same id.
        if (deviceSessionId == null) {
            deviceSessionId = UUID.randomUUID().toString();
        }
        return deviceSessionId;
    }
}
