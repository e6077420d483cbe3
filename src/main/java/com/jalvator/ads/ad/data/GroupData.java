/*
 * Holds one waterfall group as Gson parses it, with the group id, the group's ad instances and its
 * nested cloudsmith settings. Absent keys leave null lists or objects.
 */
package com.jalvator.ads.ad.data;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One waterfall group of a placement: its ad instances and its cloudsmith (level
 * promote/demote) settings.
 */
@Keep
public class GroupData {
    private long groupId;
    private List<OptAdInfoInner> adList;
    private CloudSmith cloudsmith;

    /**
     * Filled from the group's cloudsmith JSON object; when that object is absent, getCloudsmith
     * returns null.
     */
    @Keep
    public static class CloudSmith {
        private int defaultLevel;
        private double promoteThreshold;
        private double demoteThreshold;
        private int requestBaseThreshold;

        public int getDefaultLevel() {
            return defaultLevel;
        }

        public double getPromoteThreshold() {
            return promoteThreshold;
        }

        public double getDemoteThreshold() {
            return demoteThreshold;
        }

        public int getRequestBaseThreshold() {
            return requestBaseThreshold;
        }
    }

    public long getGroupId() {
        return groupId;
    }

    public List<OptAdInfoInner> getAdList() {
        return adList;
    }

    public CloudSmith getCloudsmith() {
        return cloudsmith;
    }
}
