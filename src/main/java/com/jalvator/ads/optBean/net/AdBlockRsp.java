package com.jalvator.ads.optBean.net;

import json.JsonName;

import androidx.annotation.Keep;

/**
 * Response that carries the block list.
 */
@Keep
public class AdBlockRsp {

    @JsonName(value = "code")
    private int code;

    @JsonName(value = "data")
    private AdBlockData data;

    @JsonName(value = "success")
    private boolean success;

    /**
     * Has no JsonName, unlike the other fields, so its JSON mapping depends on the serializer's
     * default naming.
     */
    private Long timestamp;

    public int getCode() {
        return code;
    }

    /**
     * Null when the response has no data object, so callers check it before reading the block
     * list.
     */
    public AdBlockData getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(AdBlockData data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
