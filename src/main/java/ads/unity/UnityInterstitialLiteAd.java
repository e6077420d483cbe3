/*
 * Loads Unity Ads interstitials through the same platform 10 adapter checks as
 * UnityInterstitialAd, without any telemetry events, through plain or bid loads.
 */
package ads.unity;

import android.app.Activity;

import app.ads.loader3.AdPlatformRegistry;
import com.jalvator.ads.admanager.log.AdLog;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import adapter.AdAdapter;
import adapter.BaseSdkInitializer;
import adapter.AdRequestParams;
import bid.BidResult;

import java.util.Map;
import java.util.UUID;

/**
 * UnityAds插页广告
 */
public final class UnityInterstitialLiteAd extends AdAdapter
{
    public final String logTag = UnityInterstitialLiteAd.class.getSimpleName();
    public String adId = "";
    /**
     * Empty for plain loads and a random UUID for bid loads, where it is passed in the load
     * options.
     */
    public String objectId = "";

    public UnityInterstitialLiteAd( AdRequestParams requestParams )
    {
        super( requestParams );
    }

    @Override
    public final void destroy()
    {
        // Frees adId in the adapter's loaded set so the placement can be loaded again.
        final BaseSdkInitializer adPlatform = AdPlatformRegistry.getInstance().getPlatform( 10 );
        if ( adPlatform instanceof UnityAdsInitAdapter )
        {
            ( ( UnityAdsInitAdapter ) adPlatform ).removeLoadedAd( adId );
        }
    }

    @Override
    public final void loadAd( String adId, Map<String, Object> mapRequiredParams )
    {
        this.adId = adId;
        this.objectId = "";

        final BaseSdkInitializer adPlatform = AdPlatformRegistry.getInstance().getPlatform( 10 );
        if ( !( adPlatform instanceof UnityAdsInitAdapter ) )
        {
            notifyLoadFailed( -2006, 0,
                "load interstitial exception, platformId = 10error : adPlatform error adId : " + adId );
            return;
        }

        // The adapter's loaded set is shared per placement id, so a second load of an id still
        // marked loaded is refused with -2009.
        UnityAdsInitAdapter interstitialAd = ( UnityAdsInitAdapter ) adPlatform;
        if ( interstitialAd.isAdLoaded( adId ) )
        {
            AdLog.d( logTag, " ad has loaded adId : " + adId );
            // adId is cleared on refusal, so a later destroy on this instance does not remove the
            // entry that the earlier successful load registered.
            this.adId = "";
            notifyLoadFailed( -2009, 0,
                "load interstitial exception, platformId = 10error : ad has loaded adId : " + adId );
        }
        else
        {
            UnityAds.load( adId, new IUnityAdsLoadListener()
            {
                @Override
                public void onUnityAdsAdLoaded( String placementId )
                {
                    // The id is registered before notifyLoaded, so listeners that react to the
                    // notification already see it as loaded.
                    interstitialAd.addLoadedAd( adId );
                    notifyLoaded();
                }

                @Override
                public void onUnityAdsFailedToLoad( String placementId, UnityAds.UnityAdsLoadError error, String message )
                {
                    // Failure is passed to the owner only with a non-null error, and the error's
                    // ordinal serves as the SDK code.
                    if ( error != null )
                    {
                        notifyLoadFailed( -1001, error.ordinal(), message );
                    }
                }
            } );
        }
    }

    @Override
    public final void loadBidAd( String adId, BidResult adm )
    {
        this.adId = adId;
        // Each bid load gets a new object id that is sent with the ad markup.
        this.objectId = UUID.randomUUID().toString();
        final BaseSdkInitializer adPlatform = AdPlatformRegistry.getInstance().getPlatform( 10 );
        if ( !( adPlatform instanceof UnityAdsInitAdapter ) )
        {
            notifyLoadFailed( -2006, 0,
                "load interstitial exception, platformId = 10error : adPlatform error adId : " + adId );
            return;
        }

        final UnityAdsInitAdapter adapter = ( UnityAdsInitAdapter ) adPlatform;
        if ( adapter.isAdLoaded( adId ) )
        {
            AdLog.d( logTag, " ad has loaded adId : " + adId );
            this.adId = "";
            notifyLoadFailed( -2009, 0,
                "load interstitial exception, platformId = 10error : ad has loaded adId : " + adId );
        }
        else
        {
            final UnityAdsLoadOptions unityAdsLoadOptions = new UnityAdsLoadOptions();
            unityAdsLoadOptions.setAdMarkup( adm.payload );
            unityAdsLoadOptions.setObjectId( objectId );
            // The callback captures this instance, the adapter and the id, so it reports against
            // the id this load began with.
            UnityAds.load( adId, unityAdsLoadOptions, new UnityInterstitialLiteLoadCallback( this, adapter, adId ) );
        }
    }

    @Override
    public final String getMediationAdapterClassName()
    {
        return null;
    }
}
