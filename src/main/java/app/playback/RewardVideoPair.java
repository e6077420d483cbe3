package app.playback;

import com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;

/**
 * The Mintegral reward-video handler of one load: the plain one or the bid one, whichever the load
 * made.
 */
public final class RewardVideoPair {
    public Object handler;
    public Object bidHandler;

    public RewardVideoPair(MBInterstitialVideoHandler handler) {
        this.handler = handler;
    }

    public RewardVideoPair(MBBidInterstitialVideoHandler bidHandler) {
        this.bidHandler = bidHandler;
    }
}
