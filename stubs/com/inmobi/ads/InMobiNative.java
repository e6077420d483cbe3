// Stands in for the InMobi SDK (which no registry here serves): InMobiNative. It loads nothing:
// every load fails with NO_FILL through its listener, on the main thread.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

public final class InMobiNative {
    private NativeAdEventListener listener;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void setVideoEventListener(VideoEventListener listener) {
    }

    public void load() {
        final NativeAdEventListener l = listener;
        if (l != null) {
            InMobiAdRequestStatus.post(new Runnable() {
                @Override
                public void run() {
                    l.onAdLoadFailed(InMobiNative.this, InMobiAdRequestStatus.noFill());
                }
            });
        }
    }

    public void load(byte[] response) {
        load();
    }

    /**
     * This getter and the ones below give null here, while the SDK returns the loaded ad's title,
     * description, call to action, icon and main view.
     */
    public String getAdTitle() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public String getAdCtaText() {
        return null;
    }

    public String getAdIconUrl() {
        return null;
    }

    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        return null;
    }

    public void reportAdClickAndOpenLandingPage() {
    }

    public void destroy() {
        listener = null;
    }
}
