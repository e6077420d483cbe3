/*
 * Top-level bid reply envelope bound by Gson from the keys code, country, data, ip and success.
 * The nested data object leads on to the per-result entries.
 */
package com.jalvator.ads.bid.bean;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Kept so the SerializedName-mapped fields keep their names and still bind after shrinking.
 */
@Keep
public class BidResponse {

  @SerializedName("code")
  private int code;
  @SerializedName("country")
  private String country;
  /**
   * Null when the JSON has no data key, and getData then returns null.
   */
  @SerializedName("data")
  private BidDataResponse data;
  @SerializedName("ip")
  private String ip;
  /**
   * Binds as false if the key is absent.
   */
  @SerializedName("success")
  private boolean success;

  public int getCode() {
    return this.code;
  }

  public String getCountry() {
    return this.country;
  }

  public BidDataResponse getData() {
    return this.data;
  }

  public String getIp() {
    return this.ip;
  }

  public boolean isSuccess() {
    return this.success;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setData(BidDataResponse data) {
    this.data = data;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }
}
