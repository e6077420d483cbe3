// Stands in for Unity Ads (com.unity3d.ads, which no registry here serves): UnityAdsLoadOptions.
package com.unity3d.ads;

public final class UnityAdsLoadOptions {
    private String objectId;
    private String adMarkup;

    public void setAdMarkup(String adMarkup) {
        this.adMarkup = adMarkup;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
