/*
 * Holds a bid request as a Metadata block describing the device and app, plus a list of BidData
 * entries, each naming a buyer uid, placement key, instance id and size. Callers fill it through
 * setters only. Apart from getBids there are no getters, so Gson reads the fields by reflection
 * when the object is serialized.
 */
package com.jalvator.ads.optBean.net;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Request body for a bid, serialized with the key names given in each SerializedName; Keep stops
 * shrinking from renaming or removing these fields.
 */
@Keep
public class AdBidReq {

    /**
     * Left null if setMetadata is never called; under Gson's default settings a null field is
     * omitted from the JSON.
     */
    @SerializedName(value = "metadata")
    private Metadata metadata;

    @SerializedName(value = "bids")
    private List<BidData> bids;

    @Keep
    public static class BidData {

        /**
         * String fields left unset stay null and, with default Gson settings, do not appear in the
         * request.
         */
        @SerializedName(value = "buyeruid")
        private String buyerUid;

        @SerializedName(value = "placement_key")
        private String placementKey;

        /**
         * A long, so instance ids beyond the int range are carried intact.
         */
        @SerializedName(value = "instance_id")
        private long instanceId;

        /**
         * Width and height go out under the short keys w and h, the same keys the Metadata block
         * uses.
         */
        @SerializedName(value = "w")
        private int width;

        @SerializedName(value = "h")
        private int height;

        public void setBuyerUid(String buyerUid) {
            this.buyerUid = buyerUid;
        }

        public void setPlacementKey(String placementKey) {
            this.placementKey = placementKey;
        }

        public void setInstanceId(long instanceId) {
            this.instanceId = instanceId;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    @Keep
    public static class Metadata {

        /**
         * Unset int fields serialize as 0 rather than being left out, since primitives cannot be
         * null.
         */
        @SerializedName(value = "w")
        private int w;

        @SerializedName(value = "h")
        private int h;

        @SerializedName(value = "make")
        private String make;

        @SerializedName(value = "model")
        private String model;

        @SerializedName(value = "carrier")
        private String carrier;

        @SerializedName(value = "mccmnc")
        private String mccmnc;

        @SerializedName(value = "connectiontype")
        private String connectiontype;

        @SerializedName(value = "ifa")
        private String ifa;

        @SerializedName(value = "osv")
        private String osv;

        @SerializedName(value = "bundle")
        private String bundle;

        @SerializedName(value = "appv")
        private String appv;

        /**
         * coppa and test are ints rather than booleans, so they serialize as numbers; unset, they
         * default to 0.
         */
        @SerializedName(value = "coppa")
        private int coppa;

        @SerializedName(value = "test")
        private int test;

        public void setW(int w) {
            this.w = w;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public void setMccmnc(String mccmnc) {
            this.mccmnc = mccmnc;
        }

        public void setConnectiontype(String connectiontype) {
            this.connectiontype = connectiontype;
        }

        public void setIfa(String ifa) {
            this.ifa = ifa;
        }

        public void setOsv(String osv) {
            this.osv = osv;
        }

        public void setBundle(String bundle) {
            this.bundle = bundle;
        }

        public void setAppv(String appv) {
            this.appv = appv;
        }

        public void setCoppa(int coppa) {
            this.coppa = coppa;
        }

        public void setTest(int test) {
            this.test = test;
        }
    }

    public List<BidData> getBids() {
        return bids;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in the request.
     */
    public void setBids(List<BidData> bids) {
        this.bids = bids;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}
