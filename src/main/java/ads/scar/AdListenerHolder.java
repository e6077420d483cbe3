/*
 * Bridges Google Mobile Ads listener events into a SCAR interstitial handler and, for successful
 * loads, into an optional load callback. The loader installs this listener on its ad and sets the
 * callback before each load, so a load event reaches the callback from the latest load call.
 */
package ads.scar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.api.LoadCallback;

/**
 * Forwards every ad event, a failed load included, to the handler. Only onAdLoaded also reaches the
 * load callback, and only once one has been set.
 */
public final class AdListenerHolder {
    public ScarInterstitialAdHandler handler;
    public LoadCallback callback;
    /**
     * Created once per holder, so every ad given this listener shares the same handler and
     * whichever callback is current.
     */
    public AdListener listener = new AdListenerBridge();

    public AdListenerHolder(ScarInterstitialAdHandler scarInterstitialAdHandler) {
        this.handler = scarInterstitialAdHandler;
    }

    private class AdListenerBridge extends AdListener {
        @Override
        public void onAdLoaded() {
            handler.onAdLoaded();
            // The callback is read when the event arrives, so one set after the listener was
            // installed still receives it.
            if (callback != null) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // Only the code and message are passed on to the handler.
            handler.onAdFailedToLoad(error.getCode(), error.getMessage());
        }

        @Override
        public void onAdClosed() {
            handler.onAdClosed();
        }

        @Override
        public void onAdOpened() {
            handler.onAdOpened();
        }

        @Override
        public void onAdClicked() {
            handler.onAdClicked();
        }
    }
}
