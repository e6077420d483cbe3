package ad.task;

import com.jalvator.ads.optActualAd.ad.ActualAd;

/**
 * Scheduled when an ad starts loading: if it is still loading (state 2) when this runs, the
 * load is failed as timed out. ActualAd cancels this task when the load ends first.
 */
public final class LoadTimeoutTask implements Runnable {
    public final ActualAd ad;

    public LoadTimeoutTask(ActualAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        // Only a load still in state 2 is failed, so a load that ended first is left alone. The
        // timeout is reported as -1003 with platform code 0.
        if (ad.state == 2) {
            ad.onLoadFail(-1003, 0, "load timeout");
        }
    }
}
