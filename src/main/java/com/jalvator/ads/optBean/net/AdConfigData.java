/*
 * Payload of the config response. It holds the ad network list, the global settings under the
 * global key and the per-placement rules. All three are read-only here and may be null if their
 * keys are missing.
 */
package com.jalvator.ads.optBean.net;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;

import java.util.List;

@Keep
public class AdConfigData {

    @SerializedName(value = "adns")
    private List<AdnData> adns;

    @SerializedName(value = "global")
    private GlobalConfig globalConfig;

    @SerializedName(value = "placements")
    private List<AdPlacementData> placements;

    public List<AdnData> getAdns() {
        return adns;
    }

    public GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public List<AdPlacementData> getPlacements() {
        return placements;
    }
}
