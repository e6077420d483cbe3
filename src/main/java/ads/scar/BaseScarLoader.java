/*
 * Template for SCAR ad loaders: load builds a Google AdRequest carrying the slot's query info and
 * the config's ad string, then hands it to the subclass's doLoad. Without query info no request is
 * built, and the error handler receives a missing-query-info error instead.
 */
package ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;

import ads.api.AdConfig;
import ads.api.AdLoader2;
import ads.api.LoadCallback;
import ads.errors.AdErrorHandler;
import ads.errors.AdErrors;
import ads.query.QueryInfoData;

public abstract class BaseScarLoader implements AdLoader2 {
    public Context context;
    public AdConfig config;
    public QueryInfoData adSlot;
    public AdErrorHandler errorHandler;

    public BaseScarLoader(Context context, AdConfig config, QueryInfoData adSlot, AdErrorHandler errorHandler) {
        this.context = context;
        this.config = config;
        this.adSlot = adSlot;
        this.errorHandler = errorHandler;
    }

    /**
     * Final, so every subclass keeps the query-info check ahead of doLoad.
     */
    public final void load(LoadCallback callback) {
        if (adSlot != null) {
            final AdInfo adInfo = new AdInfo(adSlot.queryInfo, config.adString);
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
            doLoad(callback, adRequest);
        } else {
            errorHandler.handleError(AdErrors.missingQueryInfo(config));
        }
    }

    /**
     * Subclasses start the actual load with the prepared request and report the result through
     * callback.
     */
    public abstract void doLoad(final LoadCallback callback, final AdRequest adRequest);
}
