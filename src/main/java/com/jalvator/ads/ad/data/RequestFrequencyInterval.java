package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

/**
 * Request cap from the ad config: at most limit load requests within interval seconds, then no requests for
 * blockDuration seconds.
 */
@Keep
public class RequestFrequencyInterval {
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
