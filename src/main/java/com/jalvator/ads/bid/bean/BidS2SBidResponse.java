/*
 * Maps one bid object from the server reply via Gson, using the keys burl, id, impid, lurl, nurl,
 * payload and price. The accessor names keep a lowercase letter after get and set, as in getbUrl
 * and setnUrl, so any rename must leave the SerializedName keys unchanged.
 */
package com.jalvator.ads.bid.bean;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Kept so Gson can still find these fields by name after shrinking.
 */
@Keep
public class BidS2SBidResponse {

  @SerializedName("burl")
  private String bUrl;
  @SerializedName("id")
  private String id;
  @SerializedName("impid")
  private String impId;
  @SerializedName("lurl")
  private String lUrl;
  @SerializedName("nurl")
  private String nUrl;
  @SerializedName("payload")
  private String payload;
  /**
   * Binds as 0.0 when the key is absent.
   */
  @SerializedName("price")
  private double price;

  public String getId() {
    return this.id;
  }

  public String getImpId() {
    return this.impId;
  }

  public String getPayload() {
    return this.payload;
  }

  public double getPrice() {
    return this.price;
  }

  public String getbUrl() {
    return this.bUrl;
  }

  public String getlUrl() {
    return this.lUrl;
  }

  public String getnUrl() {
    return this.nUrl;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImpId(String impId) {
    this.impId = impId;
  }

  public void setPayload(String payload) {
    this.payload = payload;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public void setbUrl(String bUrl) {
    this.bUrl = bUrl;
  }

  public void setlUrl(String lUrl) {
    this.lUrl = lUrl;
  }

  public void setnUrl(String nUrl) {
    this.nUrl = nUrl;
  }
}
