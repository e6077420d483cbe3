package bid;

import platform.BiddingTokenCallback;

/**
 * Client-side bids: each runs as a task whose outcome comes back through its result callback.
 */
public final class BidManager {

    /**
     * Holds only the callback type. C2sBidTask passes each provider an anonymous ResultCallback.
     */
    public static final class BidTask {

        /** Receives the outcome of one network's client-side bid. */
        public interface ResultCallback extends BiddingTokenCallback {
        }
    }
}
