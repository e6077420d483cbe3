/*
 * Carries the list of blocked instance ids from block_instances; Gson leaves it null when that key
 * is absent, so callers must check.
 */
package com.jalvator.ads.optBean.net;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AdBlockData {

    @SerializedName(value = "block_instances")
    private List<Long> blockInstances;

    public List<Long> getBlockInstances() {
        return blockInstances;
    }

    public void setBlockInstances(List<Long> blockInstances) {
        this.blockInstances = blockInstances;
    }
}
