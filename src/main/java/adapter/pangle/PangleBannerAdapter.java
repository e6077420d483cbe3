/*
 * Loads a Pangle banner and places it in a caller's container. The waterfall load picks the size
 * from adV and reads a price from the ad's media extra info. When that price is positive, it
 * reports it and attaches a BidResult with a PangleBannerBidNotifier to the ad info from extras.
 * The bid load sends the auction payload and skips the price step. Both loads store bannerAd
 * before notifyLoaded, show puts the banner view into the container, and destroy releases the ad
 * on the main thread.
 */
package adapter.pangle;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;
import app.util2.MainThread;

public final class PangleBannerAdapter extends AdAdapter {

    /**
     * Simple class name, used as the tag for the load start, success and failure log lines.
     */
    public final String logTag = PangleBannerAdapter.class.getSimpleName();

    public PAGBannerAd bannerAd;

    /**
     * Set by each show and cleared by the first onAdShowed, so shown and impression are reported
     * once per show even if the SDK repeats the callback.
     */
    public boolean pendingShow = false;

    public PangleBannerAdapter(AdRequestParams params) {
        super(params);
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void loadBannerAd(final String thirdUnitId, int adV, Map<String, Object> extras) {
        AdLog.d(logTag, "load : " + thirdUnitId);

        OptAdInfoInner info = null;
        if(extras != null) {
            try {
                // A missing or mistyped entry leaves the info null, and the load then runs without
                // bid info.
                info = (OptAdInfoInner) extras.get("arg_ad_data_info");
            } catch (Exception e) {
            }
        }

        final OptAdInfoInner optAdInfo = info;

        // 1001 requests the 320x50 banner, anything else the 300x250 one
        PAGBannerSize size = adV == 1001 ? PAGBannerSize.BANNER_W_320_H_50 :
                PAGBannerSize.BANNER_W_300_H_250;
        PAGBannerAd.loadAd(thirdUnitId, new PAGBannerRequest(size), new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                AdLog.d(logTag, "LoadFail : " + thirdUnitId + " | code : " + code + " | message : " + message);
                notifyError(-1001, code, message);
            }

            @Override
            public void onAdLoaded(PAGBannerAd ad) {

                if(ad != null && ad.getMediaExtraInfo() != null) {
                    double price = 0;
                    try {
                        Double price2 = (Double) ad.getMediaExtraInfo().get("price");
                        if(price2 != null) {
                            price =price2;
                        }
                    } catch (Exception e) {
                    }
                    // A price under 1e-10, such as a missing key that leaves 0, marks a
                    // non-bidding unit and is only logged. A price of 0.8 gives reportPrice(0.8)
                    // and, when ad info is present, stores BidResult(0.8, "USD", "", notifier) on
                    // it.
                    if(price < 1e-10) {
                        AdLog.e("Pangle Banner 非Bidding广告单元 ===========================");
                    } else {
                        reportPrice(price);

                        if(optAdInfo != null) {
                            BidResult result = new BidResult(price, "USD", "", new PangleBannerBidNotifier(ad));
                            result.consumed = true;
                            optAdInfo.setBidInfo(result);
                        }
                    }
                } else {
                    AdLog.e("Pangle Banner 非Bidding广告单元 ===========================");
                }

                // Assigned even when ad is null; in that case show later returns false.
                bannerAd = ad;
                notifyLoaded();

                AdLog.d(logTag, "LoadSuccess : " + thirdUnitId);
            }
        });
    }

    @Override
    public final void loadBannerBidAd(final String thirdUnitId, int adV, BidResult bidResult) {
        AdLog.d(logTag, "load : " + thirdUnitId);
        PAGBannerSize size = adV == 1001 ? PAGBannerSize.BANNER_W_320_H_50 :
                PAGBannerSize.BANNER_W_300_H_250;
        PAGBannerRequest request = new PAGBannerRequest(size);
        // The bid payload decides which ad is served, so this load reads no price back and
        // attaches no bid info.
        request.setAdString(bidResult.payload);
        PAGBannerAd.loadAd(thirdUnitId, request, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                AdLog.d(logTag, "LoadFail : " + thirdUnitId + " | code : " + code + " | message : " + message);
                notifyError(-1001, code, message);
            }

            @Override
            public void onAdLoaded(PAGBannerAd ad) {
                bannerAd = ad;
                notifyLoaded();

                AdLog.d(logTag, "LoadSuccess : " + thirdUnitId);
            }
        });
    }

    @Override
    public final boolean show(ViewGroup container) {
        // Returns false when nothing is loaded; when an ad is present, container must be non-null.
        if(bannerAd != null) {
            pendingShow = true;
            bannerAd.setAdInteractionListener(new PAGBannerAdInteractionListener() {
                @Override
                public void onAdShowed() {
                    if(pendingShow) {
                        pendingShow = false;
                        notifyShown();
                        notifyImpression();
                    }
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
            // Clears the container first so it holds only this banner's view.
            container.removeAllViews();
            container.addView(bannerAd.getBannerView());

            return true;
        }
        return false;
    }

    @Override
    public final void destroy() {
        // The task is posted to the main thread, so bannerAd stays set until it runs. The finally
        // block clears the field even when the SDK destroy throws.
        MainThread.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                if(bannerAd != null) {
                    try {
                        bannerAd.destroy();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    } finally {
                        bannerAd = null;
                    }
                }
            }
        });
    }
}
