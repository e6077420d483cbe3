/*
 * Lazily creates one process-wide AdCache of AdCacheBean entries, using double-checked locking on
 * the class; the volatile field lets other threads see the fully built instance.
 */
package app.singleton;

import app.ad.cache.AdCache;
import app.cache.AdCacheBean;

public final class ObjectSingleton extends AdCache<AdCacheBean<?>> {

    public volatile static ObjectSingleton instance;

    public static ObjectSingleton getInstance() {
        if (instance == null) {
            synchronized (ObjectSingleton.class) {
                if (instance == null) {
                    instance = new ObjectSingleton();
                }
            }
        }
        return instance;
    }
}
