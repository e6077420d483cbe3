/*
 * Lazily created, process-wide holder of the ad-unit-id-to-TaskController map that AdLoadTask
 * reads and fills; creation uses double-checked locking on a volatile field.
 */
package app.ads.loader2;

import java.util.HashMap;

import ad.cache.TaskController;

public final class AdLoaderCache {

    public static volatile AdLoaderCache instance;

    public HashMap<String, TaskController> adLoaders = new HashMap<>();

    public static AdLoaderCache getInstance() {

        if (instance == null) {

            synchronized (AdLoaderCache.class) {

                if (instance == null) {

                    instance = new AdLoaderCache();
                }
            }
        }
        return instance;
    }

}
