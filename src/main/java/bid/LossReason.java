/*
 * Reasons passed to a bid listener's onLoss when a bid does not win.
 */
package bid;

public enum LossReason {
    AD_LOAD_FAIL,
    TIMEOUT,
    LOST_TO_HIGHER_BIDDER,
    BID_WIN_NOT_SHOW;
}
