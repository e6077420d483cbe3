package com.jalvator.ads.optBean.net;

import json.JsonName;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Config response; success and code report the outcome of the call.
 */
@Keep
public class AdConfigRsp {

    @JsonName(value = "is_test")
    private boolean isTest;

    @JsonName(value = "ip")
    private String ip;

    @JsonName(value = "country")
    private String country;

    /**
     * Given as a list of doubles with no meaning fixed here, so only its readers decide what each
     * element is.
     */
    @JsonName(value = "uarx")
    private List<Double> uarx;

    /**
     * Event ids as the server lists them; null when absent, not empty.
     */
    @JsonName(value = "report_event_ids")
    private List<Integer> reportEventIds;

    @JsonName(value = "data")
    private AdConfigData adConfigData;

    @JsonName(value = "code")
    private int code;

    @JsonName(value = "success")
    private boolean success;

    @JsonName(value = "request_id")
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    /**
     * Read from is_test; the getter drops the is prefix from the field name.
     */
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

    /**
     * Null when the server sends no data, including on failure.
     */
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
