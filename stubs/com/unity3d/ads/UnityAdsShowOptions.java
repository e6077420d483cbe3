// Stands in for Unity Ads (com.unity3d.ads, which no registry here serves): UnityAdsShowOptions.
package com.unity3d.ads;

public final class UnityAdsShowOptions {
    private String objectId;


    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
