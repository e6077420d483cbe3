// Stands in for the InMobi SDK (which no registry here serves): InMobiBanner. It loads nothing:
// every fetch or load fails with NO_FILL through its listener, on the main thread.
package com.inmobi.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;

public final class InMobiBanner extends RelativeLayout {
    public enum AnimationType { ANIMATION_OFF, ROTATE_HORIZONTAL_AXIS, ANIMATION_ALPHA, ROTATE_VERTICAL_AXIS }

    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, while the SDK animates the change from one banner to the next with the chosen
     * type.
     */
    public void setAnimationType(AnimationType type) {
    }

    /**
     * Ignored here, so the banner never refreshes, whereas the SDK reloads it on a timer while
     * this is on.
     */
    public void setEnableAutoRefresh(boolean enable) {
    }

    public void setBannerSize(int widthDp, int heightDp) {
    }

    public void load() {
        final BannerAdEventListener l = listener;
        if (l != null) {
            InMobiAdRequestStatus.post(new Runnable() {
                @Override
                public void run() {
                    l.onAdLoadFailed(InMobiBanner.this, InMobiAdRequestStatus.noFill());
                }
            });
        }
    }

    /**
     * The bid response is ignored, and the call fails just as load() does, while the SDK renders
     * the ad from that response.
     */
    public void load(byte[] response) {
        load();
    }

    public PreloadManager getPreloadManager() {
        return new PreloadManager() {
            @Override
            public void preload() {
                final BannerAdEventListener l = listener;
                if (l != null) {
                    InMobiAdRequestStatus.post(new Runnable() {
                        @Override
                        public void run() {
                            l.onAdFetchFailed(InMobiBanner.this, InMobiAdRequestStatus.noFill());
                        }
                    });
                }
            }

            @Override
            public void load() {
                InMobiBanner.this.load();
            }
        };
    }

    public void destroy() {
        listener = null;
    }
}
