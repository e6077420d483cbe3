/*
 * Data section of a bid reply as Gson binds it: a list of per-result entries plus success and
 * total counts.
 */
package com.jalvator.ads.bid.bean;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Kept so the SerializedName-mapped fields keep their names and still bind after shrinking.
 */
@Keep
public class BidDataResponse {

  /**
   * Stays null if the JSON has no results key, because Gson leaves absent fields unset.
   */
  @SerializedName("results")
  private List<BidS2SResultResponse> results;
  /**
   * Binds as 0 when the key is absent, as does total.
   */
  @SerializedName("success")
  private int success;
  @SerializedName("total")
  private int total;

  public List<BidS2SResultResponse> getResults() {
    return this.results;
  }

  public int getSuccess() {
    return this.success;
  }

  public int getTotal() {
    return this.total;
  }

  public void setResults(List<BidS2SResultResponse> results) {
    this.results = results;
  }

  public void setSuccess(int success) {
    this.success = success;
  }

  public void setTotal(int total) {
    this.total = total;
  }
}
