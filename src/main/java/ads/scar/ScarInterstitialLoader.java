/*
 * Loads and shows a Google interstitial for a SCAR slot. The constructor creates the ad with the
 * config's unit id and wraps the SCAR handler in an AdListenerHolder. doLoad installs that
 * holder's listener and stores the callback before calling loadAd. show only displays an ad that
 * reports itself loaded.
 */
package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.api.AdConfig;
import ads.api.LoadCallback;
import ads.errors.AdErrorHandler;
import ads.errors.AdErrors;
import ads.query.QueryInfoData;

public final class ScarInterstitialLoader extends BaseScarLoader {
    public InterstitialAd interstitial;
    public AdListenerHolder listenerHolder;

    public ScarInterstitialLoader(Context context, QueryInfoData adSlot, AdConfig config, AdErrorHandler errorHandler, ScarInterstitialAdHandler scarHandler) {
        super(context, config, adSlot, errorHandler);

        this.interstitial = new InterstitialAd(this.context);
        this.interstitial.setAdUnitId(this.config.adUnitId);
        this.listenerHolder = new AdListenerHolder(scarHandler);
    }

    @Override
    public final void show(Activity activity) {
        // 测试能不能被show，广告没加载上就不让显示
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            // A show request made before any load has finished is reported to the error handler
            // rather than thrown.
            errorHandler.handleError(AdErrors.notLoaded(config));
        }
    }

    @Override
    public final void doLoad(final LoadCallback callback, AdRequest adRequest) {
        // The listener and callback are set before loadAd, so an onAdLoaded from this request
        // reaches the new callback; a later doLoad replaces the callback for any pending load.
        this.interstitial.setAdListener(this.listenerHolder.listener);
        this.listenerHolder.callback = callback;
        this.interstitial.loadAd(adRequest);
    }
}
