/*
 * Wraps one Audience Network interstitial. Either load method replaces the interstitialAd field
 * with a fresh SDK object and loads it, the bid variant adding bidInfo.payload through withBid.
 * The inner listener turns SDK callbacks into the base class's notify events. show() asks the SDK
 * to display whatever is in the field, and destroy() releases it.
 */
package app.ads.facebook;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;
import sdk.AdSdk;

public final class FacebookInterstitialAd extends AdAdapter {
    /**
     * Null until the first load and again after destroy().
     */
    public InterstitialAd interstitialAd;

    public FacebookInterstitialAd(AdRequestParams params) {
        super(params);
    }

    @Override
    public String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public void loadAd(String adId, Map<String, Object> extra) {
        AdLog.d("e load : " + adId);
        Context context = AdSdk.getInstance().getContext();

        interstitialAd = new InterstitialAd(context, adId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener2())
                .build());
    }

    @Override
    public void loadBidAd(String adId, BidResult bidInfo) {
        AdLog.d("e loadWithBid : " + adId + " | bidInfo.getBidid() :" + bidInfo.payload);
        Context context = AdSdk.getInstance().getContext();

        interstitialAd = new InterstitialAd(context, adId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withBid(bidInfo.payload)
                .withAdListener(new InterstitialAdListener2())
                .build());
    }

    @Override
    public boolean show(@Nullable Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show();
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    public final class InterstitialAdListener2 implements InterstitialAdListener {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Impression and shown are both reported at display time, because this listener's
            // onLoggingImpression reports nothing.
            notifyImpression();
            notifyShown();
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            notifyClosed();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            AdLog.d("e onError : " + ad.getPlacementId()
                    + " | adError code : " + adError.getErrorCode()
                    + " | msg : " + adError.getErrorMessage()
            );
            // Uses the same fixed code -1001 alongside the SDK's code and message as the banner
            // and native formats.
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

        }

    }
}
