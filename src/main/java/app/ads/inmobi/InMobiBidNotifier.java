package app.ads.inmobi;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import bid.LossReason;
import bid.PlatformBidListener;

/**
 * The win/loss listener of an InMobi client-side bid: InMobi takes no win or loss notice, so both
 * are ignored.
 */
public final class InMobiBidNotifier implements PlatformBidListener {

    /**
     * Empty: no notice is sent to InMobi when its bid wins or loses.
     */
    @Override
    public void onWin(OptAdInfoInner winner, OptAdInfoInner showing) {
    }

    @Override
    public void onLoss(OptAdInfoInner loser, OptAdInfoInner winner, LossReason reason) {
    }
}
