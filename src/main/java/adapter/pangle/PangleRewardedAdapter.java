/*
 * Loads Pangle rewarded ads in the same two ways as the native adapter. loadAd reads an optional
 * positive price from the loaded ad's media extra info to set the bid price and attach a
 * BidResult. loadBidAd loads from a bid payload through RewardedLoadListener. rewardedAd is set
 * only for a non-null result, and destroy clears it.
 */
package adapter.pangle;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import bid.BidResult;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

public final class PangleRewardedAdapter extends AdAdapter {

    public PAGRewardedAd rewardedAd;

    @Override
    public void destroy() {
        // Only drops the reference to the loaded ad.
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }

    @Override
    public void loadAd(String adUnitId, Map<String, Object> params) {
        OptAdInfoInner optAdInfoInner = null;
        if (params != null) {
            try {
                // A missing key or a value of the wrong type leaves this null; the load goes ahead
                // without bid info.
                optAdInfoInner = (OptAdInfoInner) params.get("arg_ad_data_info");
            } catch (Exception ignored) {
            }
        }
        final OptAdInfoInner capturedInfo = optAdInfoInner;

        PAGRewardedAd.loadAd(adUnitId, new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
            @Override
            public void onAdLoaded(final PAGRewardedAd pagRewardedAd) {

                // 非Bidding广告单元
                if (pagRewardedAd == null || pagRewardedAd.getMediaExtraInfo() == null) {
                    // Only logged; the null check below decides failure.
                    AdLog.e("Pangle 激励 非Bidding广告单元 ===========================");
                } else {
                    Double price = 0.0;
                    try {
                        // A missing key gives null and a non-Double value throws; either way ecpm
                        // becomes 0.0.
                        price = (Double) pagRewardedAd.getMediaExtraInfo().get("price");
                    } catch (Exception ignored) {
                    }
                    double ecpm = price == null ? 0.0 : price;

                    // 低于阀值时打印异常
                    if (ecpm < 1e-10) {
                        // Prices of zero or below set no bid price.
                        AdLog.e("Pangle 激励 非Bidding广告单元 ===========================");
                    } else {
                        // For example, a price of 2.0 sets a bid price of 2.0 whether or not an
                        // OptAdInfoInner was passed.
                        setBidPrice(ecpm);

                        if (capturedInfo != null) {
                            // Empty payload and USD; RewardedBidNotifier carries the win or loss
                            // outcome back to this ad.
                            BidResult bidResult = new BidResult(
                                    ecpm,
                                    "USD",
                                    "",
                                    new RewardedBidNotifier(pagRewardedAd)
                            );
                            bidResult.consumed = true;
                            capturedInfo.setBidInfo(bidResult);
                        }
                    }
                }

                // A null ad here is reported as a failed load.
                if (pagRewardedAd == null) {
                    // Inner code 0 here, unlike the -1 used by the native adapter.
                    loadFailed(-1001, 0, "rewarded ad is null");
                    return;
                }
                // Reached only for a non-null ad, so a null load leaves any earlier rewardedAd in
                // place.
                rewardedAd = pagRewardedAd;
                loadSucceeded();
            }

            @Override
            public void onError(int code, String message) {
                // The SDK code and message are passed on under outer code -1001.
                loadFailed(-1001, code, message);
            }
        });
    }

    @Override
    public void loadBidAd(String adUnitId, BidResult bidResult) {
        PAGRewardedRequest request = new PAGRewardedRequest();
        // bidResult must not be null; its payload becomes the request's ad string.
        request.setAdString(bidResult.payload);
        PAGRewardedAd.loadAd(adUnitId, request, new RewardedLoadListener(this));
    }

    /**
     * Takes AdRequestParams, where the native adapter takes AdLoadParams.
     */
    public PangleRewardedAdapter(AdRequestParams adapterParams) {
        super(adapterParams);
    }

    @Override
    public String getMediationAdapterClassName() {
        return null;
    }

}
