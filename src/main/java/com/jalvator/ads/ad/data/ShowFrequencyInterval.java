package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

/**
 * Show cap from the ad config: at most limit shows within interval seconds, then no shows for
 * blockDuration seconds.
 */
@Keep
public class ShowFrequencyInterval {
    private int interval;
    private int limit;
    /**
     * All three stay 0 when the config omits them.
     */
    private long blockDuration;

    public int getInterval() {
        return interval;
    }

    public int getLimit() {
        return limit;
    }

    public long getBlockDuration() {
        return blockDuration;
    }
}
