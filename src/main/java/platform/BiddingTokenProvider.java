package platform;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalvator.ads.ad.data.OptAdInfoInner;

/**
 * A network's bidding side: the buyer uid (bidding token) sent with server-side bid requests, and
 * the client-side bid the network runs itself.
 */
public abstract class BiddingTokenProvider {

    /** The network's bidding token for this device. */
    public String getBuyerUid(@NonNull Context context) {
        // Returns null unless the network overrides it.
        return null;
    }

    /** Runs a client-side bid for the unit; the outcome goes to the callback. */
    public void requestBid(Context context, String adUnitId, OptAdInfoInner adInfo, BiddingTokenCallback callback) {
    }

    /**
     * Empty by default, like requestBid, whose default never calls the callback.
     */
    public void release() {
    }
}
