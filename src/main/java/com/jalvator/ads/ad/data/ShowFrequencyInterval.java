package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

/**
 * Show cap from the ad config: at most limit shows within interval seconds, then no shows for
 * blockDuration seconds.
 */
@Keep
public class ShowFrequencyInterval {
    private long interval;
    private int limit;
    private long blockDuration;

    public long getInterval() {
        return interval;
    }

    public int getLimit() {
        return limit;
    }

    public long getBlockDuration() {
        return blockDuration;
    }
}
