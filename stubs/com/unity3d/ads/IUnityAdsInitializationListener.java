// Stands in for Unity Ads (com.unity3d.ads, which no registry here serves): IUnityAdsInitializationListener.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
