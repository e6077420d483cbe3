/*
 * Bid-load listener for UnityInterstitialAd. On success it adds the placement to the Unity
 * adapter's loaded set and then calls notifyLoaded; on failure it reports the SDK error to the
 * owner.
 */
package ads.unity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterstitialLoadCallback implements IUnityAdsLoadListener {
    public final UnityInterstitialAd owner;
    public final UnityAdsInitAdapter interstitialAd;
    /**
     * Fixed at construction, so the id registered on success is the one this load started with.
     */
    public final String adId;

    @Override
    public final void onUnityAdsAdLoaded( String placementId )
    {
        interstitialAd.addLoadedAd( adId );
        owner.notifyLoaded();
    }

    public UnityInterstitialLoadCallback( UnityInterstitialAd unityInterstitialAd
            ,UnityAdsInitAdapter unityAdsInitAdapter
            ,String adId ){
        this.owner = unityInterstitialAd;
        this.interstitialAd = unityAdsInitAdapter;
        this.adId = adId;
    }

    @Override
    public final void onUnityAdsFailedToLoad( String placementId, UnityAds.UnityAdsLoadError error, String message )
    {
        // A null error passes no failure to the owner; otherwise its ordinal is reported with
        // -1001.
        if ( error != null )
        {
            owner.notifyLoadFailed( -1001, error.ordinal(), message );
        }
    }
}
