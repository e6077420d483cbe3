/*
 * One entry of BidDataResponse's results list, bound by Gson: status, error code and event id
 * alongside the nested result data. instanceId is a long, so JSON numbers beyond int range still
 * bind.
 */
package com.jalvator.ads.bid.bean;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public class BidS2SResultResponse {

  /**
   * Null when the entry has no data key.
   */
  @SerializedName("data")
  private BidS2SResultDataResponse data;
  @SerializedName("errorcode")
  private int errorCode;
  @SerializedName("eventid")
  private int eventId;
  @SerializedName("instance_id")
  private long instanceId;
  /**
   * Binds as 0 when absent, as do errorCode and eventId.
   */
  @SerializedName("status")
  private int status;

  public BidS2SResultDataResponse getData() {
    return this.data;
  }

  public int getErrorCode() {
    return this.errorCode;
  }

  public int getEventId() {
    return this.eventId;
  }

  public long getInstanceId() {
    return this.instanceId;
  }

  public int getStatus() {
    return this.status;
  }

  public void setData(BidS2SResultDataResponse data) {
    this.data = data;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
  }

  public void setInstanceId(long instanceId) {
    this.instanceId = instanceId;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}
