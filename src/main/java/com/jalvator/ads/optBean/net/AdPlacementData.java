/*
 * Models one placement from the config: its ad type, its id and a list of rules. Each rule has
 * matchers that compare a dimension against a single value or a list of values, plus settings and
 * groups. The country, instance ids and CacheRecord fields are transient, so Gson neither reads
 * them from JSON nor writes them to it. They are filled locally through setters after parsing.
 */
package com.jalvator.ads.optBean.net;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.jalvator.ads.ad.data.GroupData;

import java.util.List;

import app.store.CacheRecord;

@Keep
public class AdPlacementData {

    @SerializedName(value = "ad_type")
    private int adType;

    @SerializedName(value = "placement_id")
    private String placementId;

    @SerializedName(value = "rules")
    private List<AdPlacementRule> rules;

    /**
     * These fields are null after Gson parsing until the matching setter is called.
     */
    private transient String country;
    private transient String instanceIds;
    private transient CacheRecord adExtraInfo;

    public CacheRecord getAdExtraInfo() {
        return adExtraInfo;
    }

    public int getAdType() {
        return adType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public List<AdPlacementRule> getRules() {
        return rules;
    }

    public String getCountry() {
        return country;
    }

    public String getInstanceIds() {
        return instanceIds;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setInstanceIds(String instanceIds) {
        this.instanceIds = instanceIds;
    }

    public void setAdExtraInfo(CacheRecord record) {
        this.adExtraInfo = record;
    }

    @Keep
    public static class AdPlacementRule {

        /**
         * ruleId, abtId and version are longs, so large server ids parse without overflow.
         */
        @SerializedName(value = "rule_id")
        private long ruleId;

        @SerializedName(value = "abt_id")
        private long abtId;

        @SerializedName(value = "matcher")
        private List<AdPlacementMatcher> matchers;

        @SerializedName(value = "version")
        private long version;

        @SerializedName(value = "settings")
        private AdPlacementSetting setting;

        /**
         * Null when the rule has no groups key; otherwise Gson builds one GroupData per array
         * element.
         */
        @SerializedName(value = "groups")
        private List<GroupData> groups;

        public long getRuleId() {
            return ruleId;
        }

        public long getAbtId() {
            return abtId;
        }

        public List<AdPlacementMatcher> getMatchers() {
            return matchers;
        }

        public long getVersion() {
            return version;
        }

        public AdPlacementSetting getSetting() {
            return setting;
        }

        public List<GroupData> getGroups() {
            return groups;
        }
    }

    @Keep
    public static class AdPlacementMatcher {

        @SerializedName(value = "dimension")
        private String dimension;

        /**
         * Both value and values are kept, so a matcher may carry a single value, a list, or
         * neither when its key is absent.
         */
        @SerializedName(value = "op")
        private String op;

        @SerializedName(value = "value")
        private String value;

        @SerializedName(value = "values")
        private List<String> values;

        public String getDimension() {
            return dimension;
        }

        public String getOp() {
            return op;
        }

        public String getValue() {
            return value;
        }

        public List<String> getValues() {
            return values;
        }
    }

    @Keep
    public static class AdPlacementSetting {
        /**
         * strategy_mode : 1瀑布流 2混合
         * concurrency_limit : 瀑布流一个广告源的数量
         */

        @SerializedName(value = "strategy_mode")
        private int strategyMode;

        @SerializedName(value = "concurrency_limit")
        private int countInGroup;

        @SerializedName(value = "binary_config")
        private int binaryConfig;

        /**
         * The Java name cacheCount maps to the inventory_limit key; keep the SerializedName if the
         * field is renamed.
         */
        @SerializedName(value = "inventory_limit")
        private int cacheCount;

        /**
         * Kept as an int flag rather than a boolean, so it parses numeric JSON values; when the
         * key is missing it is 0.
         */
        @SerializedName(value = "cloudsmith_enable")
        private int cloudSmithEnable;

        public int getStrategyMode() {
            return strategyMode;
        }

        public int getCountInGroup() {
            return countInGroup;
        }

        public int getBinaryConfig() {
            return binaryConfig;
        }

        public int getCacheCount() {
            return cacheCount;
        }

        public int getCloudSmithEnable() {
            return cloudSmithEnable;
        }

        // strategy mode
        public static int STRATEGY_MODE_WATERFALL = 1;
        /**
         * Together with the waterfall value above, these are the modes that getStrategyMode is
         * compared with; a missing strategy_mode key gives 0, which matches neither.
         */
        public static int STRATEGY_MODE_MIX = 2;
    }
}
