package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * One ad network's settings in the config (consumption, request and show caps, retry
 * intervals); they override the global ones for its ads.
 */
@Keep
public class AdnData {
    private int platformId;
    /**
     * Keyed by ad type or "global", as in ConsumptionConfig.
     */
    private Map<String, ConsumptionConfig> consumptionConfig;
    private RequestFrequencyInterval requestFrequencyInterval;
    /**
     * Same form as the global retry intervals: seconds to wait, keyed by attempt as text.
     */
    private Map<String, Integer> requestRetryInterval;
    private Map<String, ShowFrequencyInterval> showFrequencyIntervalMap;

    public int getPlatformId() {
        return platformId;
    }

    public Map<String, ConsumptionConfig> getConsumptionConfig() {
        return consumptionConfig;
    }

    public RequestFrequencyInterval getRequestFrequencyInterval() {
        return requestFrequencyInterval;
    }

    public Map<String, Integer> getRequestRetryInterval() {
        return requestRetryInterval;
    }

    public Map<String, ShowFrequencyInterval> getShowFrequencyIntervalMap() {
        return showFrequencyIntervalMap;
    }
}
