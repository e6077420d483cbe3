package ads.api;

import android.app.Activity;

/**
 * Loads one ad and shows it.
 */
public interface AdLoader2 {

    /**
     * The callback hears only success; no method reports a failed load.
     */
    void load(LoadCallback callback);

    void show(Activity activity);
}
