/*
 * Holds one ad instance as Gson reads it from the config, plus run-time state in transient fields
 * that Gson neither reads nor writes. getWeightEcpm prices the instance and prefers an attached
 * bid. setAndRestorePredictEcpm lets a prediction replace ecpm while getConfiguredEcpm still
 * returns the configured value. Setters for index, ecpm, precision, cpmValueForFloor and the cs
 * indexes let callers change those values after parsing.
 */
package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

import app.store.CacheRecord;
import app.store.PoolConfig;
import bid.BidResult;

/**
 * One ad instance of a waterfall group: which network and network ad id it loads, its price
 * (configured, real and bid), its place in the waterfall and its own caps. The bid result, the
 * strategy record and the pool slot are attached at run time.
 */
@Keep
public class OptAdInfoInner {
    private int platformId;
    private long instanceId;
    private String adId;
    private String placementId;
    private int adType;
    private int controllerDataAdType;
    private int controllerDataStrategyMode;
    private int cloudSmithEnable;
    private int index;
    private int bidType;
    private double ecpm;
    private double realEcpm;
    private double reportEcpm;
    private int precision;
    private int realPrecision;
    private String realCurrency;
    private int forecastLevel;
    private double cpmValueForFloor;
    private int csListIndex;
    private int csGroupIndex;
    private int bannerSize;
    private long adExpiredTime;
    private long groupId;
    private java.util.Map<String, Integer> requestRetryInterval;
    private RequestFrequencyInterval requestFrequencyInterval;
    private ShowFrequencyInterval showFrequencyInterval;
    /**
     * Because Gson skips transient fields, right after parsing predicted is false, configuredEcpm
     * is 0, and bidInfo, adExtraInfo and adExtraPlatformInfo are null until they are set.
     */
    private transient boolean predicted;
    private transient double configuredEcpm;
    private transient BidResult bidInfo;
    private transient CacheRecord adExtraInfo;
    private transient PoolConfig adExtraPlatformInfo;

    public int getPlatformId() {
        return platformId;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public String getAdId() {
        return adId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return adType;
    }

    public int getControllerDataAdType() {
        return controllerDataAdType;
    }

    public int getControllerDataStrategyMode() {
        return controllerDataStrategyMode;
    }

    public int getCloudSmithEnable() {
        return cloudSmithEnable;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getBidType() {
        return bidType;
    }

    public double getEcpm() {
        return ecpm;
    }

    /**
     * Once a prediction has run, this changes only the ecpm used for weighing; getConfiguredEcpm
     * keeps returning the value saved by the first prediction.
     */
    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getRealEcpm() {
        return realEcpm;
    }

    public double getReportEcpm() {
        return reportEcpm;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public int getRealPrecision() {
        return realPrecision;
    }

    public String getRealCurrency() {
        return realCurrency;
    }

    public int getForecastLevel() {
        return forecastLevel;
    }

    public double getCpmValueForFloor() {
        return cpmValueForFloor;
    }

    public void setCpmValueForFloor(double cpmValueForFloor) {
        this.cpmValueForFloor = cpmValueForFloor;
    }

    public void setCsListIndex(int csListIndex) {
        this.csListIndex = csListIndex;
    }

    public void setCsGroupIndex(int csGroupIndex) {
        this.csGroupIndex = csGroupIndex;
    }

    /**
     * Weighs this instance with a predicted eCPM; the configured eCPM is kept the first time so
     * the prediction never overwrites it for good.
     */
    public void setAndRestorePredictEcpm(double predictEcpm) {
        // Only the first prediction saves the configured value. Example: ecpm is 1.5 from the
        // config, then predictions of 2.0 and 0.8 arrive. configuredEcpm becomes 1.5 once, ecpm
        // ends at 0.8, and getConfiguredEcpm still gives 1.5.
        if (!predicted) {
            configuredEcpm = ecpm;
            predicted = true;
        }
        ecpm = predictEcpm;
    }

    /** The eCPM from the config, before any prediction. */
    public double getConfiguredEcpm() {
        // Without a prediction, ecpm has never been replaced, so it is still the configured value.
        return predicted ? configuredEcpm : ecpm;
    }

    public int getCsListIndex() {
        return csListIndex;
    }

    public int getCsGroupIndex() {
        return csGroupIndex;
    }

    public int getBannerSize() {
        return bannerSize;
    }

    public long getAdExpiredTime() {
        return adExpiredTime;
    }

    public long getGroupId() {
        return groupId;
    }

    public java.util.Map<String, Integer> getRequestRetryInterval() {
        return requestRetryInterval;
    }

    public RequestFrequencyInterval getRequestFrequencyInterval() {
        return requestFrequencyInterval;
    }

    public ShowFrequencyInterval getShowFrequencyInterval() {
        return showFrequencyInterval;
    }

    /** The configured eCPM, or the bid price when this instance won a bid. */
    public double getWeightEcpm() {
        // Both conditions must hold. A nonzero bidType with a bid at 3.2 gives 3.2. A bidType of 0
        // gives ecpm even when a bid is attached. A nonzero bidType without bidInfo falls back to
        // ecpm.
        return bidType != 0 && bidInfo != null ? bidInfo.price : ecpm;
    }

    /** The bid price alone (0 without a bid). */
    public double getWeightBidEcpm() {
        // Unlike getWeightEcpm, this ignores bidType, so any attached bid counts.
        return bidInfo != null ? bidInfo.price : 0;
    }

    public BidResult getBidInfo() {
        return bidInfo;
    }

    public void setBidInfo(BidResult bidInfo) {
        this.bidInfo = bidInfo;
    }

    public CacheRecord getAdExtraInfo() {
        return adExtraInfo;
    }

    public void setAdExtraInfo(CacheRecord adExtraInfo) {
        this.adExtraInfo = adExtraInfo;
    }

    public PoolConfig getAdExtraPlatformInfo() {
        return adExtraPlatformInfo;
    }

    public void setAdExtraPlatformInfo(PoolConfig adExtraPlatformInfo) {
        this.adExtraPlatformInfo = adExtraPlatformInfo;
    }

    /** Short description for the ad logs. */
    public String toEasyString() {
        // Shows the current ecpm, which is the predicted value rather than the configured one
        // after setAndRestorePredictEcpm.
        return "platformId=" + platformId + " instanceId=" + instanceId + " adId=" + adId + " ecpm=" + ecpm;
    }
}
