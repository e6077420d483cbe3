/*
 * Gson-bound data for one bid result: the nested bid plus the bidid, cur and id strings. Each
 * string field is null when its key is absent from the JSON.
 */
package com.jalvator.ads.bid.bean;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public class BidS2SResultDataResponse {

  /**
   * Holds the priced bid, reached through BidS2SResultResponse.getData().
   */
  @SerializedName("bid")
  private BidS2SBidResponse bid;
  @SerializedName("bidid")
  private String bidId;
  @SerializedName("cur")
  private String cur;
  @SerializedName("id")
  private String id;

  public BidS2SBidResponse getBid() {
    return this.bid;
  }

  public String getBidId() {
    return this.bidId;
  }

  public String getCur() {
    return this.cur;
  }

  public String getId() {
    return this.id;
  }

  public void setBid(BidS2SBidResponse bid) {
    this.bid = bid;
  }

  public void setBidId(String bidId) {
    this.bidId = bidId;
  }

  public void setCur(String cur) {
    this.cur = cur;
  }

  public void setId(String id) {
    this.id = id;
  }
}
