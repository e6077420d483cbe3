/*
 * Holds one placement's strategy as Gson reads it from the ad config answer; every field but
 * adExtraInfo takes its value from the JSON key of the same name. A key that is absent leaves its
 * field at 0 or null. Only adExtraInfo has a setter, so the other values stay as parsed.
 */
package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

import java.util.List;

import app.store.CacheRecord;

/**
 * One placement's load strategy from the ad config: its waterfall groups, ad type, strategy
 * (waterfall or mixed) and pool settings.
 */
@Keep
public class ControllerData {
    public static final int STRATEGY_MODE_MIX = 2;

    private String placementId;
    private int adType;
    private List<GroupData> groups;
    private String country;
    private long strategyId;
    private int strategyMode;
    private int cloudSmithEnable;
    private int binaryConfig;
    private int countInGroup;
    private String instanceIds;
    /**
     * Gson skips transient fields, so this is null after parsing until a caller attaches a record
     * through setAdExtraInfo.
     */
    private transient CacheRecord adExtraInfo;

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return adType;
    }

    public List<GroupData> getGroups() {
        return groups;
    }

    public String getCountry() {
        return country;
    }

    public long getStrategyId() {
        return strategyId;
    }

    public int getStrategyMode() {
        return strategyMode;
    }

    public int getCloudSmithEnable() {
        return cloudSmithEnable;
    }

    public int getBinaryConfig() {
        return binaryConfig;
    }

    public int getCountInGroup() {
        return countInGroup;
    }

    public String getInstanceIds() {
        return instanceIds;
    }

    public CacheRecord getAdExtraInfo() {
        return adExtraInfo;
    }

    public void setAdExtraInfo(CacheRecord adExtraInfo) {
        this.adExtraInfo = adExtraInfo;
    }
}
