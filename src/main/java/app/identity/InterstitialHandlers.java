package app.identity;

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

/**
 * The Mintegral interstitial handler of one load: the plain one or the bid one, whichever the load
 * made.
 */
public final class InterstitialHandlers {
    public Object handler;
    public Object bidHandler;

    public InterstitialHandlers(MBNewInterstitialHandler handler) {
        this.handler = handler;
    }

    public InterstitialHandlers(MBBidNewInterstitialHandler bidHandler) {
        this.bidHandler = bidHandler;
    }
}
