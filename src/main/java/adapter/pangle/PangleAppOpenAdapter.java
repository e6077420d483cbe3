/*
 * Loads and shows a Pangle app-open ad. The waterfall load reads the ad's price from its media
 * extra info. When the price is positive, it reports it and attaches a BidResult with a
 * PangleAppOpenBidNotifier to the ad info passed in extras. The bid load sends the auction payload
 * and lets PangleAppOpenLoadListener store the ad. Both paths set appOpenAd before notifyLoaded,
 * and show needs that ad and an Activity.
 */
package adapter.pangle;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;

public final class PangleAppOpenAdapter extends AdAdapter {

    /**
     * Set by either load path and read by show; destroy only drops the reference.
     */
    public PAGAppOpenAd appOpenAd = null;

    public PangleAppOpenAdapter(AdRequestParams params) {
        super(params);
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void loadAd(int adV, String thirdUnitId, Map<String, Object> extras) {
        OptAdInfoInner info = null;
        if(extras != null) {
            try {
                // A missing key gives null and a wrong type is swallowed, so the load continues
                // without bid info.
                info = (OptAdInfoInner) extras.get("arg_ad_data_info");
            } catch (Exception e) {
            }
        }

        final OptAdInfoInner optAdInfo = info;

        PAGAppOpenRequest request = new PAGAppOpenRequest();
        // Load timeout in milliseconds, 30 seconds; the bid load path sets none.
        request.setTimeout(30000);
        PAGAppOpenAd.loadAd(thirdUnitId, request, new PAGAppOpenAdLoadListener() {

            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {

                if(ad != null && ad.getMediaExtraInfo() != null) {
                    double price = 0;
                    try {
                        Double price2 = (Double) ad.getMediaExtraInfo().get("price");
                        if(price2 != null) {
                            price =price2;
                        }
                    } catch (Exception e) {
                    }
                    // A price below 1e-10, including a missing price that stays 0, is only logged
                    // as a non-bidding unit. A price of 2.5 instead goes to reportPrice and into
                    // BidResult(2.5, "USD", "", notifier).
                    if(price < 1e-10) {
                        AdLog.e("Pangle 开屏 非Bidding广告单元 ===========================");
                    } else {
                        reportPrice(price);

                        if(optAdInfo != null) {
                            BidResult result = new BidResult(price, "USD", "", new PangleAppOpenBidNotifier(ad));
                            // setBidInfo links the notifier to this loaded ad, so the later
                            // auction outcome is reported to this instance.
                            result.consumed = true;
                            optAdInfo.setBidInfo(result);
                        }
                    }
                } else {
                    AdLog.e("Pangle 开屏 非Bidding广告单元 ===========================");
                }
                // Stored even when ad is null; notifyLoaded still fires, and show then returns
                // false.
                appOpenAd = ad;
                notifyLoaded();
            }

            @Override
            public void onError(int i, String s) {
                notifyError(-1001, i, s);
            }
        });

    }

    @Override
    public final void loadBidAd(String thirdUnitId, BidResult bidResult) {
        PAGAppOpenRequest request = new PAGAppOpenRequest();
        request.setAdString(bidResult.payload);
        PAGAppOpenAd.loadAd(thirdUnitId, request, new PangleAppOpenLoadListener(this));
    }

    @Override
    public final boolean show(@Nullable Activity activity) {
        // Returns false without showing when no ad is loaded or activity is null. The listener is
        // attached before show so the show callbacks reach it.
        if(appOpenAd != null && activity != null) {
            appOpenAd.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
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
            appOpenAd.show(activity);
            return true;
        }
        return false;
    }

    @Override
    public final void destroy() {
        appOpenAd = null;
    }
}
