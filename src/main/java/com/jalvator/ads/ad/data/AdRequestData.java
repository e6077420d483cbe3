package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The ad config server's answer: a result code (0 is success; 10004 asks to retry soon), the
 * placements' strategies, the networks' and the global settings, and the strategy identity the
 * reports carry.
 */
@Keep
public class AdRequestData {
    private int code;
    private String message;
    /**
     * Gson leaves a field the answer lacks at its default: null for objects, 0 for numbers.
     */
    private List<ControllerData> data;
    private List<AdnData> adns;
    private GlobalConfig global;
    private long strategyId;
    private long strategyVersion;
    private String country;
    private String requestId;
    private int poolTest;
    private List<Integer> eventIds;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        // A code missing from the answer is also 0 after parsing, so it counts as success; 10004
        // fails here like any other code.
        return code == 0;
    }

    public String getMessage() {
        return message;
    }

    public List<ControllerData> getData() {
        return data;
    }

    public List<AdnData> getAdns() {
        return adns;
    }

    public GlobalConfig getGlobal() {
        return global;
    }

    public long getStrategyId() {
        return strategyId;
    }

    public long getStrategyVersion() {
        return strategyVersion;
    }

    public String getCountry() {
        return country;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getPoolTest() {
        return poolTest;
    }

    public List<Integer> getEventIds() {
        return eventIds;
    }
}
