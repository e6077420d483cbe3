/*
 * Loads AdMob native ads and renders the newest one into a NativeAdContainer. loadAd builds an
 * AdLoader on the main thread; each delivered ad becomes the current nativeAd and is also kept in
 * loadedAds, and the loader's listener forwards clicks, impressions, closes, opens, revenue and
 * failures to the AdAdapter notify methods. bindView later copies the current ad's texts into the
 * container, wraps the container's first child in a NativeAdView that has the asset views
 * registered, and destroy releases every ad the adapter has received.
 */
package ads.admob;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import ad.data.AdPaid;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalvator.ads.admanager.log.AdLog;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import bid.BidResult;
import ui.nativead.NativeAdContainer;
import sdk.AdSdk;

import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;

public final class NativeAdapter extends AdAdapter {
    /**
     * Every ad delivered to this adapter, the current one included, so destroy can release ads
     * that a newer load has replaced.
     */
    public final LinkedList<NativeAd> loadedAds = new LinkedList<>();
    /**
     * The most recently delivered ad; bindView and getMediationAdapterClassName read only this
     * one.
     */
    public NativeAd nativeAd;
    public final String tag = NativeAdapter.class.getSimpleName();
    public final LinkedList<UUID> requestIds = new LinkedList<>();
    public Handler handler = new Handler(Looper.getMainLooper());

    public NativeAdapter(AdLoadParams adLoadParams) {
        super(adLoadParams);
    }

    @Override
    public final void loadBidAd(String str, BidResult bidResult) {
    }

    @Override
    public final void loadAd(final String str, Map<String, Object> map) {
        // The content URL defaults to empty; a value of another type is swallowed by the catch and
        // leaves it empty, while a missing key yields null, which is handled where the request is
        // built.
        String str2 = "";
        if (map != null) {
            try {
                str2 = (String) map.get("arg_ad_content_url");
            } catch (Exception unused) {
            }
        }
        AdLog.d(this.tag, "NativeAd contentUrl:" + str2);
        final String str3 = str2;
        // The map and content URL are read before posting; the loader itself is built and run on
        // the main thread.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                Context c = AdSdk.getInstance().getContext();
                AdLoader.Builder forNativeAd = new AdLoader.Builder(c, str).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // A newer ad replaces nativeAd, but the older one stays in loadedAds until
                        // destroy.
                        NativeAdapter.this.nativeAd = ad;
                        NativeAdapter.this.loadedAds.add(ad);
                        ad.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                // Native revenue is built with type 3 and sent to both notifyPaid and trackPaid.
                AdPaid adPaid = AdValueUtils.buildRevenue(3, adValue);
                NativeAdapter.this.notifyPaid(adPaid);
                NativeAdapter.this.trackPaid(adPaid);
            }
        });
                        NativeAdapter.this.notifyLoaded();
                    }
                });
                // After this listener is attached, the loader is built and the request carries the
                // content URL only when it is non-null and non-empty.
                forNativeAd.withAdListener(new AdListener() {
                    // set when a click was already reported, so onAdOpened does not report it again
                    public boolean clicked = false;

                    @Override
                    public final void onAdClicked() {
                        this.clicked = true;
                        NativeAdapter.this.notifyClicked();
                    }

                    @Override
                    public final void onAdImpression() {
                        // An impression or close clears the click flag, so a stale click cannot
                        // suppress the click reported for the next open.
                        this.clicked = false;
                        NativeAdapter.this.notifyImpression();
                    }

                    @Override
                    public final void onAdClosed() {
                        this.clicked = false;
                        NativeAdapter.this.notifyClosed();
                    }

                    @Override
                    public final void onAdOpened() {
                        // With onAdClicked then onAdOpened, notifyClicked runs once, from
                        // onAdClicked; with onAdOpened alone it runs here, so each open reports
                        // exactly one click before notifyOpened.
                        if (!this.clicked) {
                            NativeAdapter.this.notifyClicked();
                        }
                        this.clicked = false;
                        NativeAdapter.this.notifyOpened();
                    }

                    @Override
                    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AdLog.e(NativeAdapter.this.tag, new StringBuilder("NativeAd onAdFailedToLoad errorMsg = ").append(loadAdError.toString()).append(", adId:").append(str).toString());
                        // Load failures use code -1001 with the SDK code, and only the SDK error
                        // text as the message.
                        NativeAdapter.this.notifyLoadFailed(-1001, loadAdError.getCode(), loadAdError.toString());
                    }
                }).build().loadAd(str3 != null && !str3.isEmpty() ? new AdRequest.Builder().setContentUrl(str3).build() : new AdRequest.Builder().build());
            }
        });
    }

    @Override
    public final String getMediationAdapterClassName() {
        // Returns null when no ad is loaded, the ad has no response info, or reading the name
        // throws.
        String str = null;
        if (this.nativeAd == null) {
            return null;
        }
        try {
            if (this.nativeAd.getResponseInfo() != null) {
                str = this.nativeAd.getResponseInfo().getMediationAdapterClassName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public final boolean bindView(NativeAdContainer container) {
        // Returns false when the container has no context, no ad is loaded, or any step throws;
        // rendered becomes true only after every step has run.
        Context context = container.getContext();
        boolean rendered = false;
        if (context != null) {
            NativeAd nativeAd = this.nativeAd;
            if (nativeAd != null) {
                try {
                    String headline = nativeAd.getHeadline();
                    String body = nativeAd.getBody();
                    String callToAction = nativeAd.getCallToAction();
                    container.setTitle(headline);
                    container.setDesc(body);
                    container.setcallToActionViewText(callToAction);
                    // The NativeAdView is created here but joins the hierarchy only further down,
                    // around the container's first child; the container's own title, description
                    // and call-to-action views are registered as its asset views.
                    NativeAdView adView = new NativeAdView(container.getContext());
                    View titleView = container.getTitleView();
                    if (titleView != null) {
                        adView.setHeadlineView(titleView);
                    }
                    View descView = container.getDescView();
                    if (descView != null) {
                        adView.setBodyView(descView);
                    }
                    View callToActionView = container.getCallToActionView();
                    if (callToActionView != null) {
                        adView.setCallToActionView(callToActionView);
                    }
                    ViewGroup mediaContainer = container.getMediaView();
                    if (mediaContainer != null) {
                        // Any previous media is removed and a fresh MediaView is added, so
                        // repeated binds do not stack views.
                        mediaContainer.removeAllViews();
                        MediaView mediaView = new MediaView(container.getContext());
                        mediaContainer.addView(mediaView);
                        RelativeLayout.LayoutParams mediaParams = new RelativeLayout.LayoutParams(-1, -2);
                        // CENTER_IN_PARENT
                        mediaParams.addRule(13);
                        mediaView.setLayoutParams(mediaParams);
                        adView.setMediaView(mediaView);
                    }
                    ViewGroup iconContainer = container.getAdIconView();
                    if (iconContainer != null) {
                        iconContainer.removeAllViews();
                        ImageView iconView = new ImageView(container.getContext());
                        iconContainer.addView(iconView);
                        // addView has just given the icon view layout params, so getLayoutParams
                        // is non-null here.
                        ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
                        iconParams.width = -1;
                        iconParams.height = -1;
                        NativeAd.Image icon = nativeAd.getIcon();
                        // The drawable is set only when the ad has an icon with a drawable; the
                        // icon view is registered either way.
                        if (icon != null && icon.getDrawable() != null) {
                            iconView.setImageDrawable(icon.getDrawable());
                        }
                        adView.setIconView(iconView);
                    }
                    // when the container has no ad label of its own, a default "Ad" label is added
                    TextView adLabel = null;
                    TextView adFlagView = container.getAdFlagView();
                    if (adFlagView == null) {
                        adLabel = new TextView(container.getContext());
                        // The default label is 50 by 35 pixels with 15-pixel side margins and
                        // shows "Ad" at text size 10.
                        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(50, 35);
                        // ALIGN_PARENT_TOP
                        labelParams.addRule(10);
                        labelParams.setMargins(15, 0, 15, 0);
                        adLabel.setLayoutParams(labelParams);
                        adLabel.setBackgroundColor(Color.argb(255, 234, 234, 234));
                        adLabel.setGravity(17);
                        adLabel.setText("Ad");
                        adLabel.setTextSize(10.0f);
                        adLabel.setTextColor(Color.argb(255, 45, 174, 201));
                        adView.setAdvertiserView(adLabel);
                    } else {
                        adView.setAdvertiserView(adFlagView);
                    }
                    // Called after every asset view has been set; the AdChoices view, when
                    // present, is then raised above its siblings.
                    adView.setNativeAd(nativeAd);
                    View adChoicesView = adView.getAdChoicesView();
                    if (adChoicesView != null) {
                        adChoicesView.bringToFront();
                    }
                    // Only when the container already has a child is that child moved into the
                    // NativeAdView and the NativeAdView added back to the container; with no
                    // children the NativeAdView stays detached.
                    if (container.getChildCount() > 0) {
                        View childAt = container.getChildAt(0);
                        container.removeView(childAt);
                        adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        adView.addView(childAt);
                        container.addView(adView);
                    }
                    // The default label is detached from any parent, then added to the container
                    // last and brought to front so it draws over the ad.
                    if (adLabel != null) {
                        if (adLabel.getParent() instanceof ViewGroup) {
                            ((ViewGroup) adLabel.getParent()).removeView(adLabel);
                        }
                        container.addView(adLabel);
                        adLabel.bringToFront();
                    }
                    rendered = true;
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        return rendered;
    }

    @Override
    public final void destroy() {
        // Each non-current ad is destroyed in the loop and the current one once afterwards, so an
        // ad held in both places is not destroyed twice; an exception stops the remaining cleanup
        // and is printed.
        try {
            for (NativeAd ad : this.loadedAds) {
                if (ad != this.nativeAd) {
                    ad.destroy();
                }
            }
            this.loadedAds.clear();
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
                this.nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
