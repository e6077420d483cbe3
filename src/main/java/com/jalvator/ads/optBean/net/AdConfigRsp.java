/*
 * Read-only model of the config response: status code and success flag, request id, ip and
 * country, the event ids to report, the uarx list of doubles and the AdConfigData payload under
 * data.
 */
package com.jalvator.ads.optBean.net;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AdConfigRsp {

    /**
     * Named isTest so that the getter reads isTest(); Gson matches it by the is_test key, not by
     * the field name.
     */
    @SerializedName(value = "is_test")
    private boolean isTest;

    @SerializedName(value = "ip")
    private String ip;

    @SerializedName(value = "country")
    private String country;

    @SerializedName(value = "uarx")
    private List<Double> uarx;

    @SerializedName(value = "report_event_ids")
    private List<Integer> reportEventIds;

    /**
     * Null when the response has no data key; check it before reading adns or placements.
     */
    @SerializedName(value = "data")
    private AdConfigData adConfigData;

    @SerializedName(value = "code")
    private int code;

    @SerializedName(value = "success")
    private boolean success;

    @SerializedName(value = "request_id")
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public boolean isTest() {
        return isTest;
    }

    public String getIp() {
        return ip;
    }

    public String getCountry() {
        return country;
    }

    public List<Double> getUarx() {
        return uarx;
    }

    public List<Integer> getReportEventIds() {
        return reportEventIds;
    }

    public AdConfigData getAdConfigData() {
        return adConfigData;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

}
