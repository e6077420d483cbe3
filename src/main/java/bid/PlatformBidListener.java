/*
 * Notified of a bid's outcome: a win, or a loss with the winner and a reason.
 */
package bid;

import com.jalvator.ads.ad.data.OptAdInfoInner;

public interface PlatformBidListener
{
    void onWin(OptAdInfoInner winner, OptAdInfoInner showing);
    void onLoss(OptAdInfoInner loser, OptAdInfoInner winner, LossReason reason);
}
