/*
 * Bids are gathered by counting. run sets the number of outstanding answers and starts one request
 * per ad. Every outcome goes through answered: a bid, a failure, a missing provider or a thrown
 * exception. answered records any bid and counts down under the task's own lock, and the answer
 * that takes the count to zero delivers the map. Example: with three ads and one network lacking a
 * provider, the count drops from 3 to 2 at once, and the two remaining answers, in either order,
 * take it to 0.
 */
package bid;

import android.content.Context;
import android.util.LongSparseArray;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.List;

import platform.AdNetworkPlatform;
import platform.BiddingTokenProvider;
import platform.PlatformRegistry;
import sdk.AdSdk;

/**
 * The client-side bids of one placement: asks each ad's network (its bidding token provider) for
 * a bid and, once every network has answered, hands the bids by instance id to the callback. An
 * ad whose network has no provider counts as answered without a bid.
 */
public final class C2sBidTask implements Runnable {

    public final String placement;
    public final List<OptAdInfoInner> infoList;
    public final C2sBidManager.C2sCallback callback;

    /**
     * Only successful bids are stored here, keyed by instance id; a later bid for the same id
     * replaces the earlier one.
     */
    private final LongSparseArray<BidResult> results = new LongSparseArray<>();
    private int pending;

    public C2sBidTask(String placement, List<OptAdInfoInner> infoList, C2sBidManager.C2sCallback callback) {
        this.placement = placement;
        this.infoList = infoList;
        this.callback = callback;
    }

    @Override
    public void run() {
        Context context = AdSdk.getInstance().getContext();
        synchronized (this) {
            // The count is set to the full list size before any request goes out, so answers that
            // arrive during the loop cannot reach zero while later requests are still unsent.
            pending = infoList.size();
        }
        for (final OptAdInfoInner info : infoList) {
            AdNetworkPlatform platform = PlatformRegistry.getPlatform(info.getPlatformId());
            BiddingTokenProvider provider = platform == null ? null : platform.getBiddingTokenProvider();
            if (provider == null) {
                AdLog.d("C2sBidTask " + placement + " no bidder for platform " + info.getPlatformId());
                answered(info, null);
                continue;
            }
            try {
                provider.requestBid(context, info.getAdId(), info, new BidManager.BidTask.ResultCallback() {
                    @Override
                    public void onBidSuccess(BidResult bidResult) {
                        answered(info, bidResult);
                    }

                    @Override
                    public void onBidFailed(String message) {
                        AdLog.d("C2sBidTask " + placement + " bid failed: " + message);
                        answered(info, null);
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
                answered(info, null);
            }
        }
    }

    private void answered(OptAdInfoInner info, BidResult bidResult) {
        boolean done;
        synchronized (this) {
            if (bidResult != null) {
                results.put(info.getInstanceId(), bidResult);
            }
            pending--;
            done = pending == 0;
        }
        // The callback runs outside the lock, on whichever thread delivered the last answer.
        if (done) {
            callback.onResult(results);
        }
    }
}
