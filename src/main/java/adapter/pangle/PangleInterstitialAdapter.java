/*
 * Loads and shows a Pangle interstitial ad. The waterfall load reads a price from the ad's media
 * extra info. When the price is positive, it reports it and attaches a BidResult with a
 * PangleInterstitialBidNotifier to the ad info from extras. The bid load sends the auction payload
 * and relies on PangleInterstitialLoadListener to store the ad. Both paths set interstitialAd
 * before notifyLoaded, which show then uses.
 */
package adapter.pangle;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;

public final class PangleInterstitialAdapter extends AdAdapter {

    /**
     * Written by both load paths and read by show; destroy drops it without any SDK call.
     */
    public PAGInterstitialAd interstitialAd;

    public PangleInterstitialAdapter(AdRequestParams params) {
        super(params);
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void destroy() {
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    @Override
    public final void loadAd(final String thirdUnitId, Map<String, Object> extras) {
        OptAdInfoInner info = null;
        if(extras != null) {
            try {
                // A missing key gives null and a wrong type is swallowed, so the load goes on
                // without bid info.
                info = (OptAdInfoInner) extras.get("arg_ad_data_info");
            } catch (Exception e) {
            }
        }

        final OptAdInfoInner optAdInfo = info;

        PAGInterstitialAd.loadAd(thirdUnitId, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {

                if(ad != null && ad.getMediaExtraInfo() != null) {
                    double price = 0;
                    try {
                        Double price2 = (Double) ad.getMediaExtraInfo().get("price");
                        if(price2 != null) {
                            price =price2;
                        }
                    } catch (Exception e) {
                    }
                    // A price below 1e-10, for example a missing key that leaves 0, is only logged
                    // as a non-bidding unit. A price of 1.2 gives reportPrice(1.2) and, when ad
                    // info is present, stores BidResult(1.2, "USD", "", notifier) on it.
                    if(price < 1e-10) {
                        AdLog.e("Pangle 插页 非Bidding广告单元 ===========================");
                    } else {
                        reportPrice(price);

                        if(optAdInfo != null) {
                            BidResult result = new BidResult(price, "USD", "", new PangleInterstitialBidNotifier(ad));
                            result.consumed = true;
                            optAdInfo.setBidInfo(result);
                        }
                    }
                } else {
                    AdLog.e("Pangle 插页 非Bidding广告单元 ===========================");
                }
                // Stored even when ad is null; notifyLoaded still fires, and show then returns
                // false.
                interstitialAd = ad;
                notifyLoaded();
            }

            @Override
            public void onError(int i, String s) {
                notifyError(-1001, i, s);
            }
        });
    }

    @Override
    public final void loadBidAd(final String thirdUnitId, BidResult bidResult) {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        request.setAdString(bidResult.payload);
        // The listener writes the loaded ad into interstitialAd; no price is read on this path.
        PAGInterstitialAd.loadAd(thirdUnitId, request, new PangleInterstitialLoadListener(this));
    }

    @Override
    public final boolean show(@Nullable Activity activity) {
        // Only the loaded ad is checked; activity goes straight to the SDK show call. The listener
        // is attached first so the show callbacks reach this adapter.
        if (interstitialAd != null) {
            interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                @Override
                public void onAdShowed() {
                    notifyShown();
                    notifyImpression();
                }

                @Override
                public void onAdClicked() {
                    notifyClicked();
                }

                @Override
                public void onAdDismissed() {
                    notifyDismissed();
                }
            });
            interstitialAd.show(activity);
            return true;
        }
        return false;
    }
}
