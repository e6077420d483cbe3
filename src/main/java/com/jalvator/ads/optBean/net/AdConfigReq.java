/*
 * Request body for fetching ad config: a Dimensions object describing the user and device segment,
 * plus a list of string tags. Both parts are set by the caller and can be read back through
 * getters. Gson writes them under the dimensions and tags keys.
 */
package com.jalvator.ads.optBean.net;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;

@Keep
public class AdConfigReq {

    /**
     * Null until setDimensions is called; with default Gson settings the key is then left out.
     */
    @SerializedName(value = "dimensions")
    private Dimensions dimensions;

    @SerializedName(value = "tags")
    private List<String> tags;

    public Dimensions getDimensions() {
        return dimensions;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setDimensions(Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    /**
     * Stores the caller's list reference rather than a copy.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Each field is sent under the snake_case key in its SerializedName.
     */
    @Keep
    public static class Dimensions {

        @SerializedName(value = "network")
        private String network;

        /**
         * The int fields default to 0 and are always sent, so in the JSON an unset value looks the
         * same as an explicit 0.
         */
        @SerializedName(value = "lmt")
        private int lmt;

        @SerializedName(value = "install_interval")
        private int installInterval;

        @SerializedName(value = "business_level")
        private int businessLevel;

        @SerializedName(value = "business_consume_amount")
        private int businessConsumeAmount;

        /**
         * Each map becomes one JSON object of string keys and values, so custom holds an array of
         * objects; a null list leaves the key out.
         */
        @SerializedName(value = "custom")
        private List<Map<String, String>> customs;

        public String getNetwork() {
            return network;
        }

        public int getLmt() {
            return lmt;
        }

        public int getInstallInterval() {
            return installInterval;
        }

        public int getBusinessLevel() {
            return businessLevel;
        }

        public int getBusinessConsumeAmount() {
            return businessConsumeAmount;
        }

        public List<Map<String, String>> getCustoms() {
            return customs;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public void setLmt(int lmt) {
            this.lmt = lmt;
        }

        public void setInstallInterval(int installInterval) {
            this.installInterval = installInterval;
        }

        public void setBusinessLevel(int businessLevel) {
            this.businessLevel = businessLevel;
        }

        public void setBusinessConsumeAmount(int businessConsumeAmount) {
            this.businessConsumeAmount = businessConsumeAmount;
        }

        /**
         * Like setTags, this keeps the given list itself, so later edits to it change the request.
         */
        public void setCustoms(List<Map<String, String>> customs) {
            this.customs = customs;
        }
    }
}
