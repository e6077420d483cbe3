/*
 * Wraps one MBridge reward video handler, plain or bid. Each constructor sets its own field and
 * leaves the other null, so both fields need null checks.
 */
package ads.mbridge;

import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;

public final class RewardVideoHolder {
    public MBRewardVideoHandler handler;
    public MBBidRewardVideoHandler bidHandler;

    public RewardVideoHolder(MBRewardVideoHandler rewardVideoHandler) {
        this.handler = rewardVideoHandler;
    }

    public RewardVideoHolder(MBBidRewardVideoHandler bidRewardVideoHandler) {
        this.bidHandler = bidRewardVideoHandler;
    }
}
