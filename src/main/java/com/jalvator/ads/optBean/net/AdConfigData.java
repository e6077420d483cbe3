package com.jalvator.ads.optBean.net;

import json.JsonName;

import androidx.annotation.Keep;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;

import java.util.List;

/**
 * Payload of the config response: ad networks, global settings and placements, all null when
 * absent.
 */
@Keep
public class AdConfigData {

    @JsonName(value = "adns")
    private List<AdnData> adns;

    @JsonName(value = "global")
    private GlobalConfig globalConfig;

    @JsonName(value = "placements")
    private List<AdPlacementData> placements;

    /**
     * Only getters exist, so these values come from deserialization alone.
     */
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
