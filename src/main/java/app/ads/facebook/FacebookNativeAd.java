/*
 * Loads one Audience Network native ad and binds it into the app's NativeAdContainer. Loading
 * stores a new NativeAd and forwards its SDK events to the base notify methods. bindView must run
 * after a successful load: it reads the stored ad to fill whichever slots the container provides
 * and registers the non-null views as clickable. It then wraps the container's first child
 * together with an ad-options view and tags each bound view with its role.
 */
package app.ads.facebook;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import bid.BidResult;
import sdk.AdSdk;
import ui.nativead.NativeAdContainer;

public final class FacebookNativeAd extends AdAdapter {
    public NativeAd nativeAd;
    public final String tag = FacebookNativeAd.class.getSimpleName();

    public FacebookNativeAd(AdLoadParams params) {
        super(params);
    }

    @Override
    public String getMediationAdapterClassName() {
        return "";
    }

    @Override
    public void loadAd(String adId, Map<String, Object> extra) {
        AdLog.d(tag, "load : " + adId);
        Context context = AdSdk.getInstance().getContext();
        nativeAd = new NativeAd(context, adId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(new NativeAdEventListener())
                .build()
        );
    }

    @Override
    public void loadBidAd(String adId, BidResult bidInfo) {
        AdLog.d(tag + " loadWithBid : " + adId + " | bidInfo.getBidid() :" + bidInfo.payload);
        Context context = AdSdk.getInstance().getContext();
        nativeAd = new NativeAd(context, adId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withBid(bidInfo.payload)
                .withAdListener(new NativeAdEventListener())
                .build());
    }

    @Override
    public boolean bindView(NativeAdContainer nativeAdView) {
        Context context = nativeAdView.getContext();
        if (context == null || nativeAd == null) {
            return false;
        }
        notifyImpression();
        notifyShown();

        // Each slot is filled only if the container exposes that view, so a layout may omit any of
        // them.
        if (nativeAdView.getTitleView() != null) {
            nativeAdView.setTitle(nativeAd.getAdvertiserName());
        }

        if (nativeAdView.getDescView() != null) {
            nativeAdView.setDesc(nativeAd.getAdBodyText());
        }
        if (nativeAdView.getCallToActionView() != null) {
            nativeAdView.setcallToActionViewText(nativeAd.getAdCallToAction());
        }
        com.facebook.ads.MediaView mediaView = null;
        if (nativeAdView.getMediaView() != null) {
            // The slot is cleared first so repeated binds do not stack MediaViews. The new
            // MediaView is then centred in it.
            nativeAdView.getMediaView().removeAllViews();
            mediaView = new com.facebook.ads.MediaView(nativeAdView.getContext());
            nativeAdView.getMediaView().addView(mediaView);
            RelativeLayout.LayoutParams mediaViewParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mediaViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mediaView.setLayoutParams(mediaViewParams);
        }

        // Create a MediaView for the Ad's Icon
        com.facebook.ads.MediaView adIconView = null;
        if (nativeAdView.getAdIconView() != null) {
            nativeAdView.getAdIconView().removeAllViews();
            adIconView = new com.facebook.ads.MediaView(nativeAdView.getContext());
            nativeAdView.getAdIconView().addView(adIconView);
            // getLayoutParams is non-null here only because addView has just given the icon view
            // its parent's default params.
            adIconView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            adIconView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // Add the MediaView and ad's Icon to the clickable areas
        List<View> clickableViews = new ArrayList<View>();
        // Null entries are skipped. For example, a container with only a title and a
        // call-to-action view gives a two-element list.
        for (View view : new View[]{adIconView, mediaView, nativeAdView.getTitleView(),
                nativeAdView.getDescView(), nativeAdView.getCallToActionView()}) {
            if (view != null) {
                clickableViews.add(view);
            }
        }

        // mediaView and adIconView may still be null here when the container lacks those slots.
        nativeAd.registerViewForInteraction(nativeAdView, mediaView, adIconView, clickableViews);
        // Only child 0 is moved into the new NativeAdLayout. Any further children stay directly in
        // the container, ahead of the wrapper, which is appended last. A container with no
        // children gets no ad-options view.
        if (nativeAdView.getChildCount() > 0) {
            NativeAdLayout adChoicesContainer = new NativeAdLayout(nativeAdView.getContext());
            View contentView = nativeAdView.getChildAt(0);
            nativeAdView.removeView(contentView);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            adChoicesContainer.setLayoutParams(params);
            adChoicesContainer.addView(contentView);
            AdOptionsView adOptionsView = new AdOptionsView(nativeAdView.getContext(), nativeAd, adChoicesContainer);
            FrameLayout.LayoutParams optionLp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            optionLp.gravity = Gravity.END;
            // Margins are in pixels and put 15 px between the options view and both side edges,
            // with the options view pinned to the end edge.
            optionLp.setMargins(15, 0, 15, 0);
            adChoicesContainer.addView(adOptionsView, optionLp);
            nativeAdView.addView(adChoicesContainer);
        }

        // Tags each bound view with its component role. The checks mirror the slot checks above,
        // so only views that exist are tagged.
        if (adIconView != null) {
            NativeAdBase.NativeComponentTag.tagView(adIconView, NativeAdBase.NativeComponentTag.AD_ICON);
        }
        if (nativeAdView.getTitleView() != null) {
            NativeAdBase.NativeComponentTag.tagView(nativeAdView.getTitleView(), NativeAdBase.NativeComponentTag.AD_TITLE);
        }
        if (nativeAdView.getDescView() != null) {
            NativeAdBase.NativeComponentTag.tagView(nativeAdView.getDescView(), NativeAdBase.NativeComponentTag.AD_BODY);
        }
        if (nativeAdView.getCallToActionView() != null) {
            NativeAdBase.NativeComponentTag.tagView(nativeAdView.getCallToActionView(), NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
        }
        return true;
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * onLoggingImpression only logs, because bindView has already reported the impression.
     */
    public final class NativeAdEventListener implements NativeAdListener {

        @Override
        public void onMediaDownloaded(Ad ad) {
            // Native ad finished downloading all assets
            AdLog.i(tag, "onMediaDownloaded: ");
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            notifyError(-1001, adError.getErrorCode(), adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            notifyLoaded();
        }

        @Override
        public void onAdClicked(Ad ad) {
            notifyClicked();
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            AdLog.i(tag, "onLoggingImpression: ");
        }

    }
}
