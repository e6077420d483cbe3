package manager;

import java.util.HashMap;
import java.util.Map;

import adapter.BaseSdkInitializer;

/**
 * The ad networks' SDK initialisers by platform id. A pool loads an ad through its network's
 * initialiser, which starts the SDK if needed and then runs the load; a network without one is
 * not supported (the load fails with -2002).
 */
public final class PlatformManager {
    private static final PlatformManager INSTANCE = new PlatformManager();

    private final Map<Integer, BaseSdkInitializer> initializers = new HashMap<>();

    public static PlatformManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(BaseSdkInitializer initializer) {
        initializers.put(initializer.getPlatformId(), initializer);
    }

    public synchronized BaseSdkInitializer getAdapter(int platformId) {
        return initializers.get(platformId);
    }
}
