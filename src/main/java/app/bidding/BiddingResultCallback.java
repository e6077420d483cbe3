/*
 * Turns a bidding data callback into a queued result. Success and failure each push one g_2 built
 * from the bidder's c and d fields and the value of d_2.a(utils). The success map or the failure
 * text goes into its own argument, and null goes into the other.
 */
package app.bidding;

import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.utils.d_2;
import com.ironsource.mediationsdk.utils.g_2;

import java.util.Map;
import java.util.concurrent.BlockingQueue;

public final class BiddingResultCallback implements BiddingDataCallback {

    public com.ironsource.mediationsdk.bidding.a_2 bidder;

    public d_2 utils;

    /**
     * Raw-typed queue. add() throws IllegalStateException instead of blocking if a
     * capacity-bounded queue is full.
     */
    public BlockingQueue resultQueue;

    public BiddingResultCallback(com.ironsource.mediationsdk.bidding.a_2 bidder, d_2 utils, BlockingQueue resultQueue) {
        this.bidder = bidder;
        this.utils = utils;
        this.resultQueue = resultQueue;
    }

    @Override
    public void onFailure(String s) {
        resultQueue.add(new g_2(bidder.c, bidder.d, null, d_2.a(utils), s));
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        resultQueue.add(new g_2(bidder.c, bidder.d, map, d_2.a(utils), null));
    }
}
