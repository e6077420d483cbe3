/*
 * Loads and shows banner-style ads in one of two forms chosen by the type code: 1002 loads a
 * rectangle AdView of height 250, and any other code loads a native banner ad. Both load paths,
 * plain and bid, create the SDK object, store it in a field and forward its callbacks to the base
 * class's notify methods. show() then puts whichever field is set into the given container, and
 * destroy() releases and clears both fields.
 */
package app.ads.facebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appsinnova.android.bloodpressure.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;
import sdk.AdSdk;

public final class FacebookBannerAd extends AdAdapter {
    /**
     * Set only by a type-1002 load. show() checks this field before nativeBannerAd, so it is the
     * one displayed if both are non-null.
     */
    public AdView bannerView;
    /**
     * Set by any load whose type is not 1002, and rendered into an inflated layout only at show
     * time.
     */
    public NativeBannerAd nativeBannerAd;

    public FacebookBannerAd(AdRequestParams params) {
        super(params);
    }

    @Override
    public String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public void loadBannerAd(String adId, int type, Map<String, Object> extra) {
        AdLog.d("c load : " + adId);
        // adSize only matters to the AdView branch. For example, type 0 picks BANNER_HEIGHT_50 but
        // then takes the native-banner branch, which does not use it.
        AdSize adSize;
        if (type != 1002) {
            adSize = AdSize.BANNER_HEIGHT_50;
        } else {
            adSize = AdSize.RECTANGLE_HEIGHT_250;
        }
        Context context = AdSdk.getInstance().getContext();
        if (type == 1002) {
            bannerView = new AdView(context, adId, adSize);
            bannerView.loadAd(bannerView.buildLoadAdConfig()
                    .withAdListener(new BannerAdListener())
                    .build()
            );
        } else {
            nativeBannerAd = new NativeBannerAd(context, adId);
            // The anonymous listener maps SDK events to the base notify calls. Errors are reported
            // with the fixed code -1001 plus the SDK's own code and message.
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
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
                    notifyImpression();
                }
            }).build());
        }
    }

    @Override
    public void loadBannerBidAd(String adId, int type, BidResult bidInfo) {
        AdLog.d("c loadWithBid : " + adId + " | bidInfo.getBidid() :" + bidInfo.payload);
        AdSize adSize;
        if (type != 1002) {
            adSize = AdSize.BANNER_HEIGHT_50;
        } else {
            adSize = AdSize.RECTANGLE_HEIGHT_250;
        }
        Context context = AdSdk.getInstance().getContext();
        if (type == 1002) {
            bannerView = new AdView(context, adId, adSize);
            bannerView.loadAd(bannerView.buildLoadAdConfig()
                    .withBid(bidInfo.payload)
                    .withAdListener(new BannerAdListener())
                    .build()
            );
        } else {
            nativeBannerAd = new NativeBannerAd(context, adId);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withBid(bidInfo.payload).withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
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
                    notifyImpression();
                }
            }).build());
        }
    }

    @Override
    public boolean show(ViewGroup viewGroup) {
        if (bannerView != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(bannerView);
            AdLog.d("c show");
            return true;
        } else if (nativeBannerAd != null) {
            // Any view registered by an earlier show() is released before the new layout is bound,
            // so show() can run again on the same ad.
            nativeBannerAd.unregisterView();
            Context context = AdSdk.getInstance().getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // The layout is inflated without a parent and is only attached to viewGroup after the
            // ad has been registered on it.
            NativeAdLayout adView = (NativeAdLayout) LayoutInflater.from(context).inflate(R.layout.view_native_banner, null);

            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, adView);
            // The container is cleared first, so repeated shows do not stack ad-options views.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Set the Text.
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            MediaView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
            // Binds the whole inflated layout, with the icon MediaView, to the native banner ad
            // for interaction.
            nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon);
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd.destroy();
            nativeBannerAd = null;
        }
    }

    /**
     * Used only by the rectangle AdView path. It forwards SDK events exactly as the native
     * banner's anonymous listener does, and adds log lines for errors and successful loads.
     */
    public final class BannerAdListener implements AdListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            AdLog.d("c", "onError: ad： msgCode: " + adError.getErrorCode() + " adError msg:" + adError.getErrorMessage());
            notifyError(-1001, adError.getErrorCode(), adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            AdLog.d("c LoadSuccess");
            notifyLoaded();
        }

        @Override
        public void onAdClicked(Ad ad) {
            notifyClicked();
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            notifyImpression();//广告曝光回调

        }
    }
}
