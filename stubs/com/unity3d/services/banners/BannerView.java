// Stands in for Unity Ads' banners (com.unity3d.services.banners, not served here): BannerView.
// It loads nothing: each load fails with NO_FILL through its listener, on the main thread.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public final class BannerView extends RelativeLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Requests nothing and always fails with NO_FILL, unlike Unity Ads, whose banner loads an ad
     * for its placement and size.
     */
    public void load() {
        final IListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onBannerFailedToLoad(BannerView.this,
                            new BannerErrorInfo("No fill (Unity Ads stand-in)", BannerErrorInfo.BannerErrorCode.NO_FILL));
                }
            });
        }
    }

    public void destroy() {
        listener = null;
    }
}
