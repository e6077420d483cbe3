/*
 * Reads the Google advertising id on whatever thread runs it and, only when Play services report
 * success, stores it in AdIds.advertisingId and in MmkvStore under key_ad_id.
 */
package app.adid;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

import ads.util.MmkvStore;

/**
 * Fetches the Google Advertising ID and stores it when Play services are available.
 */
public final class AdvertisingIdFetcher implements Runnable {

    public final Context appContext;

    public AdvertisingIdFetcher(Context context) {
        appContext = context;
    }

    @Override public void run() {
        Context ctx = appContext.getApplicationContext();
        try {
            // Zero is ConnectionResult.SUCCESS; any other status skips the lookup, and any
            // exception from the check or lookup is swallowed, so a failed attempt leaves the
            // stored values as they were.
            boolean available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx) == 0;
            if (available) {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
                AdIds.advertisingId = info.getId();
                MmkvStore.INSTANCE.putString("key_ad_id", AdIds.advertisingId, false);
            }
        } catch (Exception e) {
            // Ignore
        }
    }
}
