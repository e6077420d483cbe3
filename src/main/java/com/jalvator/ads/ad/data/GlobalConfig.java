package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * App-wide ad settings of the config: consumption settings by key, request and show caps, and the
 * load retry intervals (seconds to wait, by attempt).
 */
@Keep
public class GlobalConfig {
    /**
     * A network's own maps in AdnData override these for that network's ads.
     */
    private Map<String, ConsumptionConfig> consumptionConfig;
    private RequestFrequencyInterval requestFrequencyInterval;
    /**
     * JSON object keys are text, so the attempt numbers are strings here.
     */
    private Map<String, Integer> requestRetryInterval;
    private Map<String, ShowFrequencyInterval> showFrequencyIntervalMap;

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
