/*
 * Runs the bid step for a list of ad instances. It drops ads that fail
 * CloudSmithUtils.checkCloudSmithLimit and marks uninitialized platform-10 ads with a placeholder
 * bid. It then requests bids through BidRequester and, when they complete, rebuilds the same list
 * with the bid ads inserted by weightEcpm among the non-bidding ads before passing it to the
 * callback. handleInstance records an instance's failed load through WaterfallStrategy and
 * AdLoadFailLimiter.
 */
package ads.cloudsmith;

import android.content.Context;
import android.util.LongSparseArray;

import bid.BidRequester;
import bid.BidResult;
import bid.BidSession;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;


import app.ads.loader3.AdConfigManager;

import app.report.Reporter;

import sdk.AdSdk;

import ads.util.FontHelper;

public final class DirectBidHelper {

    /**
     * Called from the bid session's onComplete, not on the directBid caller's stack; it is skipped
     * when null.
     */
    public interface BidResultCallback {
        void onResult(List<OptAdInfoInner> result);
    }

    public static final int defaultValue  = 0;

    /**
     * The list is modified in place both before the request and inside onComplete, so it must be
     * mutable and should not be changed elsewhere while bids are pending.
     */
    public static void directBid(final Context context, final ControllerData controller,
                          final List<OptAdInfoInner> list,
                          final BidResultCallback callback) {
        StringBuilder removeList = new StringBuilder();

        for (Iterator<OptAdInfoInner> iterator = list.iterator(); iterator.hasNext(); ) {
            OptAdInfoInner ad = iterator.next();
            //  做一下限制条件的剪枝
            boolean isRemove = CloudSmithUtils.checkCloudSmithLimit(context, controller.getPlacementId(), ad, removeList);
            if (isRemove) {
                iterator.remove();
            }
            //平台10的loader没有初始化时，生成一个非常小的ecpm值的bidinfo
            if (ad.getPlatformId() == 10){
                if (!AdConfigManager.getInstance().isPlatformInit(10)){
                    ad.setBidInfo(new BidResult(0.0001,"USD","not init",null));
                }else if (ad.getBidInfo() != null && ad.getBidInfo().payload != null && ad.getBidInfo().payload.equals("not init")){
                    ad.setBidInfo(null);
                }
            }
        }

        BidRequester.requestBids(controller.getPlacementId(), list, new BidSession() {
            @Override
            public void onComplete(LongSparseArray<BidResult> bids) {
                AdLog.d("g" + " onBidComplete");
                final ArrayList<OptAdInfoInner> hasBidInfoList = new ArrayList<>();//返回了竞价结果的instance存放这里
                final ArrayList<OptAdInfoInner> notBidInfoList = new ArrayList<>();//没有返回竞价结果的存放这里
                // The catch is empty, so an exception ends onComplete without calling the
                // callback.
                try {
                    for (OptAdInfoInner ad : list) {
                        if (ad.getBidType() == 0) {
                            continue;
                        }
                        if (bids.get(ad.getInstanceId()) != null) {
                            ad.setBidInfo(bids.get(ad.getInstanceId()));
                            hasBidInfoList.add(ad);
                        } else if (ad.getBidInfo() != null && ad.getBidInfo().payload != null
                                && ad.getBidInfo().payload.equals("not init")) {
                            hasBidInfoList.add(ad);//没有初始化时生成的bidinfo也要添加进来
                        }else {
                            notBidInfoList.add(ad);
                        }
                    }

                    // Only bidType 0 ads remain, and bidding ads without a bid leave the result.
                    list.removeAll(hasBidInfoList);
                    list.removeAll(notBidInfoList);
                    int hasBidInfoListSize = hasBidInfoList.size();
                    // Each bid ad goes before the first remaining entry with a lower weightEcpm,
                    // and ties go after existing entries; for example, 3 into [5,3,1] gives
                    // [5,3,3,1].
                    for (int i = 0; i < hasBidInfoListSize; i++) {
                        OptAdInfoInner ad = hasBidInfoList.remove(0);
                        int insertPos = list.size();
                        for (int j = 0; j < list.size(); j++) {
                            OptAdInfoInner compare = list.get(j);
                            if (ad.getWeightEcpm() > compare.getWeightEcpm()) {
                                insertPos = j;
                                break;
                            }
                        }
                        list.add(insertPos, ad);
                    }

                    if (AdLog.isShowDLog()) {
                        AdLog.d("g" + "  DirectBid后返回的结果 : " + describeList(list));
                    }
                    if (callback != null) {
                        callback.onResult(list);
                    }
                }catch (Exception e){

                }
            }
        });
    }

    public static String describeList(List<OptAdInfoInner> list) {
        if (list != null && !list.isEmpty()) {
            StringBuilder allOrder = new StringBuilder();

            for (OptAdInfoInner opt : list) {
                allOrder.append(opt.getInstanceId());
                allOrder.append(":");
                allOrder.append(opt.getWeightEcpm());
                allOrder.append(",");
            }

            return allOrder.substring(0, allOrder.length() - 1);
        }
        return "";
    }

    /**
     * instanceId starts at 0 so the error report still has a value if reading it throws, for
     * example on a null ad. Here the whole ad object, not just its id, goes to
     * WaterfallStrategy.notifyLoadResult.
     */
    public static void handleInstance(OptAdInfoInner optAdInfoInner,UUID uuid) {
        long instanceId = 0L;
        try {
            instanceId = optAdInfoInner.getInstanceId();
            if (FontHelper.isEnabled()) {
                Context context = AdSdk.getInstance().getContext();
                WaterfallStrategy.notifyLoadResult(context, optAdInfoInner, uuid, false);
                AdLoadFailLimiter.recordLoadFailure(context, instanceId, 1);
            }
        } catch (Throwable t) {
            Reporter.reportError(-5006, t, "", 0, instanceId, 0);
        }
    }
}
