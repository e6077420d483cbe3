/*
 * Process-wide holder of one shared HashMap, created lazily with double-checked locking; the
 * volatile field makes the built instance visible to other threads.
 */
package app.singleton;

import java.util.HashMap;

public final class MapSingleton {
    public HashMap cache = new HashMap();

    public volatile static MapSingleton instance;

    public static MapSingleton getInstance() {
        if (instance == null) {
            synchronized (MapSingleton.class) {
                if (instance == null) {
                    instance = new MapSingleton();
                }
            }
        }
        return instance;
    }

}
