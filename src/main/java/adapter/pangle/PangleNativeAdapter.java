/*
 * Loads Pangle native ads and renders them into a NativeAdContainer. loadAd makes a plain request;
 * if the loaded ad carries a positive price in its media extra info, it records that price and
 * attaches a BidResult to the OptAdInfoInner passed in params. loadBidAd instead loads from a bid
 * payload through NativeLoadListener. Both paths store the ad in nativeAd, which bindView reads to
 * fill the text, media, icon and logo views and to register interaction, and which destroy clears.
 * bindView therefore only succeeds after a load has succeeded.
 */
package adapter.pangle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import bid.BidResult;
import ui.nativead.NativeAdContainer;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.nativeview.AdIconView;

import java.util.ArrayList;
import java.util.Map;

public final class PangleNativeAdapter extends AdAdapter {
    /**
     * Also used by NativeLoadListener as its log tag.
     */
    public final String tag = PangleNativeAdapter.class.getSimpleName();

    /**
     * Public so NativeLoadListener can set it. It is null before a load, after a null load result,
     * and after destroy.
     */
    public PAGNativeAd nativeAd;

    @Override
    public void loadAd(String adUnitId, Map<String, Object> params) {
        AdLog.d(tag, "load : " + adUnitId);
        OptAdInfoInner optAdInfoInner = null;
        if (params != null) {
            try {
                // A missing key yields null. A value of another type throws ClassCastException,
                // which is swallowed, so bid info is skipped but the load still goes ahead.
                optAdInfoInner = (OptAdInfoInner) params.get("arg_ad_data_info");
            } catch (Exception ignored) {
            }
        }
        // Final copy so the anonymous listener below can capture it.
        final OptAdInfoInner capturedInfo = optAdInfoInner;

        PAGNativeAd.loadAd(adUnitId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
            @Override
            public void onAdLoaded(PAGNativeAd pagNativeAd) {

                // 非Bidding广告单元
                if (pagNativeAd == null || pagNativeAd.getMediaExtraInfo() == null) {
                    // A null ad or missing extra info is only logged here; the null check further
                    // down decides success or failure.
                    AdLog.e("Pangle 原生 非Bidding广告单元 ===========================");
                } else {
                    Double price = 0.0;
                    try {
                        // A missing key gives null, and a non-Double value throws and leaves 0.0.
                        // Either way ecpm ends up 0.0.
                        price = (Double) pagNativeAd.getMediaExtraInfo().get("price");
                    } catch (Exception e) {

                    }
                    double ecpm = price == null ? 0.0 : price;

                    // 低于阀值时打印异常
                    if (ecpm < 1e-10) {
                        // Zero or negative prices, such as 0.0 or -0.5, land here and set no bid
                        // price.
                        AdLog.e("Pangle 原生 非Bidding广告单元 ===========================");
                    } else {
                        // For example, a price of 0.85 calls setBidPrice(0.85) even when no
                        // OptAdInfoInner was passed.
                        setBidPrice(ecpm);

                        if (capturedInfo != null) {
                            // Empty payload and USD currency. The notifier wraps this ad so later
                            // win or loss calls reach Pangle.
                            BidResult bidResult = new BidResult(
                                    ecpm,
                                    "USD",
                                    "",
                                    new NativeBidNotifier(pagNativeAd)
                            );
                            bidResult.consumed = true;
                            capturedInfo.setBidInfo(bidResult);
                        }
                    }
                }

                // Stored only after the price handling, so bid info is already attached by the
                // time loadSucceeded fires.
                nativeAd = pagNativeAd;

                if (nativeAd == null) {
                    // A null ad is reported as no fill with inner code -1, and it also clears any
                    // earlier ad.
                    loadFailed(-1001, -1, "feedAdListener loaded success .but ad no fill ");
                    AdLog.d(tag, "feedAdListener loaded success .but ad no fill ");
                } else {
                    loadSucceeded();
                }
            }

            @Override
            public void onError(int code, String message) {
                AdLog.d(tag, "onNativeFail : " + code + " : " + message);
                // The SDK code and message become the inner code and message under outer code
                // -1001.
                loadFailed(-1001, code, message);
            }
        });
    }

    @Override
    public void loadBidAd(String adUnitId, BidResult bidResult) {
        // bidResult is dereferenced, so it must not be null. This path sets no bid price and
        // attaches no BidResult.
        AdLog.d(tag, "load : " + adUnitId);
        PAGNativeRequest adRequest = new PAGNativeRequest();
        adRequest.setAdString(bidResult.payload);
        PAGNativeAd.loadAd(adUnitId, adRequest, new NativeLoadListener(this));
    }

    @Override
    public String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public boolean bindView(NativeAdContainer render) {
        // Returns true only when every step up to registration finishes. A null context, no loaded
        // ad, or any Throwable (which is printed) gives false.
        boolean result = false;
        Context context = render.getContext();
        if (context == null || nativeAd == null) {
            return result;
        }


        // A fresh holder on each bind, so each binding reports its own first show.
        NativeAdHolder nativeAdHolder = new NativeAdHolder(nativeAd, this);

        // This is the ad just stored in the holder, which was already checked as non-null above.
        PAGNativeAd ad = (PAGNativeAd) nativeAdHolder.nativeAd;
        if (ad != null) {
            try {
                // Set before registration so a show callback fired after registering is counted.
                nativeAdHolder.pendingShow = true;
                final PAGNativeAdData adData = ad.getNativeAdData();
                final String title = adData.getTitle();
                final String description = adData.getDescription();
                String ctaText = adData.getButtonText();
                render.setTitle(title);
                render.setDesc(description);
                render.setcallToActionViewText(ctaText);


                ViewGroup mediaContainer = render.getMediaView();
                // media views are collected here but not passed on to the registration
                ArrayList<View> mediaViews = new ArrayList<>();
                if (mediaContainer != null) {
                    // Clears the earlier ad's media so rebinding does not stack views.
                    mediaContainer.removeAllViews();
                    // If the media view has no layout params, it gets WRAP_CONTENT ones; either
                    // way, width and height are then forced to WRAP_CONTENT.
                    ViewGroup.LayoutParams layoutParams = adData.getMediaView().getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        adData.getMediaView().setLayoutParams(layoutParams);
                    }
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    // A media view that still has another parent makes addView throw; the catch
                    // below then turns this into false.
                    mediaContainer.addView(adData.getMediaView());
                    mediaViews.add(adData.getMediaView());
                }


                PAGImageItem icon = adData.getIcon();
                // The icon is loaded only when both the icon data and its container exist.
                if (icon != null && render.getAdIconView() != null) {
                    ViewGroup iconContainer = render.getAdIconView();
                    iconContainer.removeAllViews();
                    ImageView imageView = new ImageView(render.getContext());
                    // Added before the layout params are touched, because addView gives the
                    // ImageView default params; before that, getLayoutParams would be null. Glide
                    // then loads the image URL into it asynchronously.
                    iconContainer.addView(imageView);
                    imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    Glide.with(imageView).asDrawable().load(icon.getImageUrl()).into(imageView);
                }

                // The whole container is both clickable and a creative view; the call-to-action
                // view is added only to the creative list.
                ArrayList<View> mClickViews = new ArrayList<>();
                mClickViews.add(render);
                ArrayList<View> mCreativeViews = new ArrayList<>();
                mCreativeViews.add(render);

                if (render.getCallToActionView() != null) {
                    mCreativeViews.add(render.getCallToActionView());
                }

                if (render.getAdLogoIconView() != null) {
                    AdIconView adChoiceView = render.getAdLogoIconView();
                    if (adChoiceView != null) {
                        // The SDK's logo view is placed in the container, and bringToFront draws
                        // it above its siblings.
                        adChoiceView.setVisibility(View.VISIBLE);
                        View adLogoView = adData.getAdLogoView();
                        adChoiceView.addView(adLogoView);
                        adChoiceView.bringToFront();
                    }
                }
                // The listener wraps the holder, so show and click callbacks reach this adapter
                // through pendingShow.
                ad.registerViewForInteraction(render,
                        mClickViews,
                        mCreativeViews,
                        null,
                        new NativeInteractionListener(nativeAdHolder));
                // Reached only if nothing above threw.
                result = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    @Override
    public void destroy() {
        // Only drops the reference, so a later bindView returns false until another load succeeds.
        nativeAd = null;
    }

    /**
     * Passes the load params straight to AdAdapter.
     */
    public PangleNativeAdapter(AdLoadParams adapterParams) {
        super(adapterParams);
    }
}
