package bidwin;

import com.jalvator.ads.ad.data.OptAdInfoInner;

/**
 * Told when a bid ad of a pool won and was loaded, so the bid source can be notified of the win.
 */
public interface BidWinListener {
    /**
     * [winner] is the bid ad that was loaded, for the win notice.
     */
    void onBidWin(OptAdInfoInner winner);
}
