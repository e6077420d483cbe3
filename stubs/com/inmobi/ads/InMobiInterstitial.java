// Stands in for the InMobi SDK (which no registry here serves): InMobiInterstitial. It loads nothing:
// every fetch or load fails with NO_FILL through its listener, on the main thread; it is never ready.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

public final class InMobiInterstitial {
    private InterstitialAdEventListener listener;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void setListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        final InterstitialAdEventListener l = listener;
        if (l != null) {
            InMobiAdRequestStatus.post(new Runnable() {
                @Override
                public void run() {
                    l.onAdLoadFailed(InMobiInterstitial.this, InMobiAdRequestStatus.noFill());
                }
            });
        }
    }

    public void load(byte[] response) {
        load();
    }

    /**
     * Always false here, whereas the SDK returns true once an ad has loaded and can be shown.
     */
    public boolean isReady() {
        return false;
    }

    /**
     * Does nothing here, so no display callback fires, while the SDK shows the loaded ad full
     * screen.
     */
    public void show() {
    }

    public PreloadManager getPreloadManager() {
        return new PreloadManager() {
            @Override
            public void preload() {
                final InterstitialAdEventListener l = listener;
                if (l != null) {
                    InMobiAdRequestStatus.post(new Runnable() {
                        @Override
                        public void run() {
                            l.onAdFetchFailed(InMobiInterstitial.this, InMobiAdRequestStatus.noFill());
                        }
                    });
                }
            }

            @Override
            public void load() {
                InMobiInterstitial.this.load();
            }
        };
    }
}
