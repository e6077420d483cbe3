package timeout;

import com.jalvator.ads.optActualAd.ad.ActualAd;

/**
 * Scheduled when a full-screen ad is asked to show: if the network has neither shown it nor
 * failed by then (both cancel this task), the show counts as failed.
 */
public final class TimeoutTask implements Runnable {
    private final ActualAd ad;

    public TimeoutTask(ActualAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        // Fired, so the stored handle is dropped before the show failure is reported.
        ad.timeoutFuture = null;
        ad.onShowFail(-4011, 0, "ad show timeout");
    }
}
