/*
 * Response wrapper for a block query: a numeric code, a success flag, an AdBlockData payload and
 * an optional timestamp.
 */
package com.jalvator.ads.optBean.net;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public class AdBlockRsp {

    @SerializedName(value = "code")
    private int code;

    /**
     * Null when the response carries no data object; check it before reading the blocked
     * instances.
     */
    @SerializedName(value = "data")
    private AdBlockData data;

    /**
     * A primitive boolean, so a response without this key reads as false.
     */
    @SerializedName(value = "success")
    private boolean success;

    /**
     * Has no SerializedName, unlike the other fields, so its JSON mapping depends on the serializer's
     * default naming.
     */
    private Long timestamp;

    public int getCode() {
        return code;
    }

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
