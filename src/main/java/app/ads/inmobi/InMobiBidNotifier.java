package app.ads.inmobi;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import bid.LossReason;
import bid.PlatformBidListener;

/**
 * The bid source of an InMobi bid result. InMobi's SDK takes no win or loss notice, so both are
 * accepted and dropped.
 */
public final class InMobiBidNotifier implements PlatformBidListener {

    @Override
    public final void onWin(OptAdInfoInner winner, OptAdInfoInner showing) {
    }

    @Override
    public final void onLoss(OptAdInfoInner loser, OptAdInfoInner winner, LossReason reason) {
    }
}
