/*
 * Keeps one process-wide map from ad id to the task controller that ConfigLoadCallback creates;
 * getInstance builds the single instance lazily under double-checked locking.
 */
package adconfig;

import java.util.HashMap;

/**
 * Ad configuration cache
 */
public final class AdConfigCache {

    public HashMap configMap = new HashMap();

    public static volatile AdConfigCache instance;

    public static AdConfigCache getInstance() {
        if (instance == null) {
            synchronized (AdConfigCache.class) {
                if (instance == null) {
                    instance = new AdConfigCache();
                }
            }
        }
        return instance;
    }


}
