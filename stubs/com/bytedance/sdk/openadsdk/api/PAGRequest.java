// Stands in for Pangle's (ByteDance PAG SDK, not served here) request base: carries the bid payload.
package com.bytedance.sdk.openadsdk.api;

public class PAGRequest {
    private String adString;

    public void setAdString(String adString) {
        this.adString = adString;
    }

    public String getAdString() {
        return adString;
    }
}
