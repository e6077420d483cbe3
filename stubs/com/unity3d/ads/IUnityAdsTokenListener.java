// Stands in for Unity Ads (com.unity3d.ads, which no registry here serves): IUnityAdsTokenListener.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
