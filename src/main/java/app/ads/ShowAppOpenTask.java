package app.ads;

import android.app.Activity;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAdAppOpen;

import adapter.AdAdapter;

/**
 * Shows a loaded app-open ad on the given activity (posted to the main thread); a missing adapter
 * fails the show with -4008, an adapter that cannot show with -4009.
 */
public final class ShowAppOpenTask implements Runnable {
    private final ActualAdAppOpen actualAdAppOpen;
    private final Activity activity;

    public ShowAppOpenTask(ActualAdAppOpen actualAdAppOpen, Activity activity) {
        this.actualAdAppOpen = actualAdAppOpen;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Read once so the null check and show() use the same adapter.
        AdAdapter adAdapter = actualAdAppOpen.adapter;
        // show() is reached only with an adapter; a false return means it could not show.
        if (adAdapter == null || !adAdapter.show(activity)) {
            // -4008 for no adapter, -4009 for one whose show() returned false.
            if (actualAdAppOpen.adapter == null) {
                actualAdAppOpen.onShowFail(-4008, 0, "ad is null");
            } else {
                actualAdAppOpen.onShowFail(-4009, 0, "ad call show error");
            }
            AdLog.d(actualAdAppOpen.logTag, "AppOpen not loaded.");
        }
    }
}
