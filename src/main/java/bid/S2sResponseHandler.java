/*
 * Turns the server's bid response into BidResults keyed by instance id and hands them to the bid
 * callback, first sending a report event with the request, the results and the elapsed time. A
 * failure hands over an empty map, so a non-null callback fires on success and on failure alike.
 */
package bid;

import android.util.LongSparseArray;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.bid.bean.BidResponse;
import com.jalvator.ads.bid.bean.BidS2SBidResponse;
import com.jalvator.ads.bid.bean.BidS2SResultDataResponse;
import com.jalvator.ads.bid.bean.BidS2SResultResponse;
import com.jalvator.ads.optBean.net.AdBidReq;
import app.report.EventSender;
import request.RequestCallback;
import request.RequestError;
import app.store.CacheRecord;
import ad.report.AdReportS2SBid;

import java.util.List;

public final class S2sResponseHandler implements RequestCallback {

    public final BidConfig.BidCallback listener;
    public final String placementKey;
    public final CacheRecord adInfo;
    public final AdBidReq request;
    /**
     * Milliseconds taken by the caller just before sending; subtracted from the response time for
     * the report.
     */
    public final long startTime;

    @Override
    public void onFailure(RequestError ex) {
        AdLog.d("BidS2SManager bid 异常 : " + ex.getMessage());
        if (listener != null) {
            // An empty map rather than null; BidRequester's callback then marks the s2s path done
            // with no bids.
            listener.onResult(new LongSparseArray<>());
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The response object must be a BidResponse or null; null yields an empty map.
        BidResponse bidResponse = (BidResponse) o;
        AdLog.d("BidS2SManager bid 结束");
        if (listener != null) {
            LongSparseArray<BidResult> bidInfoMap = new LongSparseArray<>();
            // Any null along the path to the results list leaves the map empty, and the event and
            // the callback still follow.
            if ((null != bidResponse) && (bidResponse.getData() != null) && (bidResponse.getData().getResults() != null)) {
                List<BidS2SResultResponse> results = bidResponse.getData().getResults();
                for (BidS2SResultResponse resultBean : results) {
                    if (resultBean.getData() == null) {
                        continue;
                    }
                    BidS2SResultDataResponse resultDataBean = resultBean.getData();
                    if (resultDataBean == null) {
                        continue;
                    }
                    String cur = resultDataBean.getCur();
                    BidS2SBidResponse bidResultBean = resultDataBean.getBid();
                    // Entries without data or a bid are skipped; a repeated instance id keeps the
                    // last entry.
                    if (bidResultBean == null) {
                        continue;
                    }
                    // Each result gets its own notifier, so its win and loss URLs stay with that
                    // bid.
                    BidResult bidInfo = new BidResult(bidResultBean.getPrice(),
                            cur,
                            bidResultBean.getPayload(),
                            new S2sBidNotifier(bidResultBean));
                    bidInfoMap.put(resultBean.getInstanceId(), bidInfo);
                }
            }
            // The report is sent before the callback, and only when a callback exists.
            sendEvent(placementKey, adInfo, request, bidInfoMap, System.currentTimeMillis() - startTime);
            listener.onResult(bidInfoMap);
        }
    }

    private static void sendEvent(
            String adPlacementId,
            CacheRecord bean,
            AdBidReq adBidRequestBean,
            LongSparseArray<BidResult> bidInfoMap,
            long time)
    {
        AdReportS2SBid reportBean = new AdReportS2SBid();
        reportBean.applyStrategy(bean);
        reportBean.adPlacementId = adPlacementId;
        reportBean.setRequestString(adBidRequestBean.toString());
        reportBean.setBidInfoMap(bidInfoMap);
        reportBean.time = time;
        EventSender.sendEvent(reportBean);
    }

    public S2sResponseHandler(BidConfig.BidCallback listener,
                       String placementKey,
                       CacheRecord adInfo,
                       AdBidReq request,
                       long startTime)
    {
        this.listener = listener;
        this.placementKey = placementKey;
        this.adInfo = adInfo;
        this.request = request;
        this.startTime = startTime;
    }
}
