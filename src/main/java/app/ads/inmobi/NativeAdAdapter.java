/*
 * Loads an InMobi native ad and binds its assets into a NativeAdContainer. loadAd posts to a
 * main-looper Handler, which creates the InMobiNative with an inner NativeAdListener and a video
 * listener that only logs. NativeAdListener reports load, click, impression, paid and full-screen
 * open and close through the base notify methods. bindView needs nativeAd set by a load. It fills
 * the icon, title, description, call-to-action text and a media view sized to the screen, then
 * routes call-to-action taps through ClickHandler tag 0. destroy releases the SDK object.
 */
package app.ads.inmobi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.jalvator.ads.admanager.log.AdLog;
import com.squareup.picasso.Picasso;

import app.ui.clicks.AppUtils;
import ad.data.AdPaid;
import ads.util.AdHelper;
import bid.BidResult;
import adapter.AdAdapter;
import adapter.AdLoadParams;
import sdk.AdSdk;
import ui.nativead.NativeAdContainer;

import java.util.Map;

public final class NativeAdAdapter extends AdAdapter {
    /**
     * Used as the log tag by this adapter, its video listener and NativeAdListener.
     */
    public final String tag = NativeAdAdapter.class.getSimpleName();
    public InMobiNative nativeAd;
    public VideoEventListener videoListener;
    /**
     * Posting through this Handler puts SDK object creation on the main thread whatever thread
     * calls loadAd.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());;

    public NativeAdAdapter(AdLoadParams p) {
        super(p);
    }

    @Override
    public final String getMediationAdapterClassName() {
        return "";
    }

    @Override
    public final void destroy() {
        // The SDK object is destroyed before the reference is cleared. After this, bindView
        // returns false until another load sets nativeAd.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        videoListener = null;
    }

    @Override
    public final void loadAd(final String adUnitId, Map<String, Object> params) {
        AdLog.d(tag, "load : " + adUnitId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The unit id is converted with AppUtils.parseLongOrZero here, rather than with
                // Long.parseLong as the interstitial adapters do.
                nativeAd = new InMobiNative(AdSdk.getInstance().getContext(), AppUtils.INSTANCE.parseLongOrZero(adUnitId), new NativeAdListener());
                // Each video callback calls the SDK base method, then only logs. None of them
                // reaches the adapter's notify methods.
                videoListener = new VideoEventListener() {
                    @Override
                    public void onAudioStateChanged(InMobiNative inMobiNative, boolean b) {
                        super.onAudioStateChanged(inMobiNative, b);
                        AdLog.d(tag, "Audio state changed");
                    }

                    @Override
                    public void onVideoCompleted(InMobiNative inMobiNative) {
                        super.onVideoCompleted(inMobiNative);
                        AdLog.d(tag, "Video completed");
                    }

                    @Override
                    public void onVideoSkipped(InMobiNative inMobiNative) {
                        super.onVideoSkipped(inMobiNative);
                        AdLog.d(tag, "Video skipped");
                    }
                };

                nativeAd.setVideoEventListener(videoListener);
                nativeAd.load();
            }
        });
    }

    @Override
    public final void loadBidAd(String adUnitId, final BidResult bidResult) {

    }

    @Override
    public final boolean bindView(final NativeAdContainer container) {
        // Returns false without touching the container when it has no context or no ad is loaded.
        // Any exception while binding is printed and also yields false, and views added before the
        // exception stay in the container.
        if (container.getContext() == null || nativeAd == null) { return false; }

        try {
            ViewGroup iconView = container.getAdIconView();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.END_OF);
            ImageView iconImage = new ImageView(container.getContext());
            // Each call adds another ImageView to the icon holder. Picasso then fills it from the
            // ad's icon URL.
            iconView.addView(iconImage, params);
            Picasso.get().load(nativeAd.getAdIconUrl()).into(iconImage);

            container.setTitle(nativeAd.getAdTitle());
            container.setDesc(nativeAd.getAdDescription());
            container.setcallToActionViewText(nativeAd.getAdCtaText());

            final ViewGroup mediaLayout = container.getMediaView();
            DisplayMetrics metrics = container.getResources().getDisplayMetrics();
            // For example, on a 1080 px wide screen where dpToPx(32) gives 96, the primary view is
            // requested at 984 px wide.
            int width = (metrics.widthPixels - AdHelper.dpToPx(32.0F));
            // width in pixels: screen width less 32dp
            View mediaContentView = nativeAd.getPrimaryViewOfWidth(container.getContext(), mediaLayout, container, width);
            mediaLayout.addView(mediaContentView);

            View cta = container.getCallToActionView();
            // Tag 0 makes ClickHandler call reportAdClickAndOpenLandingPage on this ad when the
            // call-to-action view is tapped.
            cta.setOnClickListener(new ClickHandler(nativeAd, 0));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    public final class NativeAdListener extends NativeAdEventListener {
        /**
         * Metadata saved from the load-success callback and read by onAdImpressed. It is null
         * until a load has succeeded.
         */
        public AdMetaInfo metaInfo;

        @Override
        public void onAdLoadSucceeded(@NonNull InMobiNative ad, @NonNull AdMetaInfo metaInfo) {
            AdLog.d(tag, "Strand loaded at position mPosition");
            notifyLoaded();
            this.metaInfo = metaInfo;
        }

        @Override
        public void onAdLoadFailed(@NonNull InMobiNative ad, @NonNull InMobiAdRequestStatus status) {
            AdLog.d(tag, "Ad Load failed  formPosition(" + status.getMessage() + ")");
            // Uses the same scheme as the interstitial listeners: first code -1001, second the SDK
            // status enum ordinal, plus the SDK message.
            notifyLoadFailed(-1001, status.getStatusCode().ordinal(), status.getMessage());
        }

        @Override
        public void onAdClicked(@NonNull InMobiNative ad) {
            notifyClicked();
        }

        @Override
        public void onAdImpressed(@NonNull InMobiNative ad) {
            notifyShown();

            // Without saved metadata the impression is still reported as shown, but no paid or
            // impression record is sent.
            if (metaInfo == null) return;
            // Constant 3 here, against 2 in the interstitial listeners and 4 in the rewarded ones.
            AdPaid paid = AppUtils.INSTANCE.buildBidInfo(metaInfo, 3);
            notifyPaid(paid);
            notifyImpression(paid);
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
            AdLog.d(tag, "User left app.");
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
            AdLog.d(tag, "Ad fullscreen displayed.");
            // Full-screen display maps to opened and dismissal to closed. The will-display,
            // status-change and fetch events only log.
            notifyOpened();
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
            AdLog.d(tag, "Ad fullscreen dismissed.");
            notifyClosed();
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
            AdLog.d(tag, "Ad going fullscreen.");
        }

        @Override
        public void onAdStatusChanged(@NonNull InMobiNative inMobiNative) {
            AdLog.d(tag, "Ad status changed");
        }

        @Override
        public void onAdFetchSuccessful(@NonNull InMobiNative inMobiNative, @NonNull AdMetaInfo metaInfo) {
            AdLog.d(tag, "onAdFetchSuccessful with bid " + metaInfo.getBid());
        }
    }
}
