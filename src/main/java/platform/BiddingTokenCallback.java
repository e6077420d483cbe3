package platform;

import bid.BidResult;

/**
 * The outcome of a client-side bid a {@link BiddingTokenProvider} runs.
 */
public interface BiddingTokenCallback {

    void onBidSuccess(BidResult bidResult);

    /**
     * A failure is reported as a message only, with no code or exception.
     */
    void onBidFailed(String message);
}
