/*
 * Loads and shows Unity Ads interstitials for one placement id and logs timing events around each
 * load. Every load first looks up platform 10 in AdPlatformRegistry and needs a
 * UnityAdsInitAdapter. That adapter's loaded set does three jobs: it rejects a second load of the
 * same id, it is filled on a successful load, and reportAdClosed clears it on show failure, show
 * completion or destroy. logLoadRequest sets loadStartTime right before each UnityAds.load, so the
 * plain-load listener can time its result. Bid loads tag the request with a fresh objectId, which
 * both show paths pass back through UnityAdsShowOptions; plain loads leave it empty and show
 * without options.
 */
package ads.unity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ads.loader3.AdPlatformRegistry;
import app.prefs.NetworkUtils;
import bid.BidResult;
import com.jalvator.ads.admanager.log.AdLog;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.UnityAdsShowOptions;
import device.info.LocaleHolder;
import errors.ErrorReporter;
import sdk.AdSdk;
import adapter.AdAdapter;
import adapter.BaseSdkInitializer;
import adapter.AdRequestParams;

import java.util.Map;
import java.util.UUID;

/**
 * UnityAds插页广告
 */
public final class UnityInterstitialAd extends AdAdapter
{
    public final String logTag = UnityInterstitialAd.class.getSimpleName();
    /**
     * Placement id of the latest load; show, reportAdClosed and destroy all act on it.
     */
    public String adId = "";

    /**
     * Empty after loadAd and a random UUID after loadBidAd; the show methods check whether it is
     * empty to decide whether to send show options.
     */
    public String objectId = "";
    /**
     * Wall-clock start of the current load, written by logLoadRequest and read by the plain-load
     * listener to compute duration.
     */
    public long loadStartTime;
    public Handler mainHandler;

    public UnityInterstitialAd( AdRequestParams requestParams )
    {
        super( requestParams );
        mainHandler = new Handler( Looper.getMainLooper() );
    }

    @Override
    public final void loadAd( String adId, Map<String, Object> mapRequiredParams )
    {
        this.adId = adId;
        this.objectId = "";

        // The context is captured final because the anonymous listener below reads it when the SDK
        // calls back.
        final Context appContext = AdSdk.getInstance().getContext();
        final BaseSdkInitializer adPlatform = AdPlatformRegistry.getInstance().getPlatform( 10 );
        // Without the Unity init adapter there is no loaded set to check or update, so the load
        // fails at once with -2006.
        if ( !( adPlatform instanceof UnityAdsInitAdapter ) )
        {
            notifyLoadFailed( -2006, 0,
                "load interstitial exception, platformId = 10error : adPlatform error adId : " + adId );
            return;
        }

        final UnityAdsInitAdapter adapter = ( UnityAdsInitAdapter ) adPlatform;
        // A placement already in the adapter's loaded set is refused with -2009 rather than loaded
        // twice; this instance's adId still points at it.
        if ( adapter.isAdLoaded( adId ) )
        {
            AdLog.d( logTag, " ad has loaded adId : " + adId );
            notifyLoadFailed( -2009, 0,
                "load interstitial exception, platformId = 10error : ad has loaded adId : " + adId );
        }
        else
        {
            // Must run before UnityAds.load so loadStartTime is set when either callback computes
            // its duration.
            logLoadRequest( appContext, adId );
            UnityAds.load( adId, new IUnityAdsLoadListener()
            {
                @Override
                public void onUnityAdsAdLoaded( String placementId )
                {
                    // Registering the id before notifyLoaded means a listener that reacts to the
                    // notification already sees it as loaded.
                    adapter.addLoadedAd( adId );
                    notifyLoaded();

                    String sceneName = "";
                    try
                    {
                        // The scene is the text after the last dash, for example "inter-home"
                        // gives "home"; with no dash lastIndexOf is -1, so the whole id is used,
                        // and any exception leaves it empty.
                        sceneName = adId.substring( adId.lastIndexOf( "-" ) + 1 );
                    }
                    catch ( Exception e )
                    {
                    }

                    // The elapsed time since logLoadRequest picks one extra bucket event, for
                    // example 7500 ms logs unity_load_success_610_<scene>, in addition to the
                    // general success event.
                    final long duration = System.currentTimeMillis() - loadStartTime;
                    String network = NetworkUtils.getNetworkType( appContext );
                    String eventName = "unity_load_success_" + sceneName;
                    Bundle bundle = new Bundle();
                    bundle.putString( "nt", network );
                    bundle.putLong( "duration", duration );
                    bundle.putString( "mccmnc", LocaleHolder.getNetworkOperator2( appContext ) );
                    ErrorReporter.getInstance().eventLogger.logEvent( eventName, bundle );
                    if ( duration < 6000 )
                    {
                        eventName = "unity_load_success_06_" + sceneName;
                        ErrorReporter.getInstance().eventLogger.logEvent( eventName, bundle );
                    }
                    else if ( duration < 10000 )
                    {
                        eventName = "unity_load_success_610_" + sceneName;
                        ErrorReporter.getInstance().eventLogger.logEvent( eventName, bundle );
                    }
                    else if ( duration < 15000 )
                    {
                        eventName = "unity_load_success_1015_" + sceneName;
                        ErrorReporter.getInstance().eventLogger.logEvent( eventName, bundle );
                    }
                    else if ( duration < 25000 )
                    {
                        eventName = "unity_load_success_1525_" + sceneName;
                        ErrorReporter.getInstance().eventLogger.logEvent( eventName, bundle );
                    }
                    else if ( duration < 30000 )
                    {
                        eventName = "unity_load_success_2530_" + sceneName;
                        ErrorReporter.getInstance().eventLogger.logEvent( eventName, bundle );
                    }
                    else
                    {
                        eventName = "unity_load_success_30_" + sceneName;
                        ErrorReporter.getInstance().eventLogger.logEvent( eventName, bundle );
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad( String placementId, UnityAds.UnityAdsLoadError error, String message )
                {
                    // The owner hears of the failure only when the SDK passes a non-null error;
                    // the failure telemetry below is logged in both cases.
                    if ( error != null )
                    {
                        notifyLoadFailed( -1001, error.ordinal(), message );
                    }

                    String sceneName = "";
                    try
                    {
                        sceneName = adId.substring( adId.lastIndexOf( "-" ) + 1 );
                    }
                    catch ( Exception e )
                    {
                    }

                    final long duration = System.currentTimeMillis() - loadStartTime;
                    final String mccmnc = LocaleHolder.getNetworkOperator2( appContext );
                    String network = NetworkUtils.getNetworkType( appContext );
                    String eventName = "unity_load_failed_" + sceneName;
                    Bundle bundle = new Bundle();
                    bundle.putString( "nt", network );
                    bundle.putLong( "duration", duration );
                    bundle.putString( "mccmnc", mccmnc );
                    bundle.putString( "error", message );
                    ErrorReporter.getInstance().eventLogger.logEvent( eventName, bundle );
                    // Operator codes starting with 310 through 316 also log a second failure event
                    // tagged _us_, using the same bundle.
                    if ( !TextUtils.isEmpty( mccmnc ) && ( mccmnc.startsWith( "310" ) || mccmnc.startsWith( "311" ) ||
                        mccmnc.startsWith( "312" ) || mccmnc.startsWith( "313" ) || mccmnc.startsWith( "314" ) ||
                        mccmnc.startsWith( "315" ) || mccmnc.startsWith( "316" ) ) )
                    {
                        eventName = "unity_load_failed_us_" + sceneName;
                        ErrorReporter.getInstance().eventLogger.logEvent( eventName, bundle );
                    }
                }
            } );
        }
    }

    @Override
    public final void loadBidAd( String adId, BidResult adm )
    {
        this.adId = adId;
        // A new UUID per bid load links this load to the later show, which sends the same object
        // id.
        this.objectId = UUID.randomUUID().toString();
        final Context appContext = AdSdk.getInstance().getContext();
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
            notifyLoadFailed( -2009, 0,
                "load interstitial exception, platformId = 10error : ad has loaded adId : " + adId );
        }
        else
        {
            // The bid payload is passed as ad markup together with the object id. The
            // UnityInterstitialLoadCallback used here reports success and failure only and logs no
            // success or failure events.
            final UnityAdsLoadOptions unityAdsLoadOptions = new UnityAdsLoadOptions();
            unityAdsLoadOptions.setAdMarkup( adm.payload );
            unityAdsLoadOptions.setObjectId( objectId );
            logLoadRequest( appContext, adId );
            UnityAds.load( adId, unityAdsLoadOptions, new UnityInterstitialLoadCallback( this, adapter, adId ) );
        }
    }

        /**
         * Shows the loaded ad using a UnityInterstitialShowCallback. It returns true right after
         * handing off to the SDK; the real outcome comes back through the callback.
         */
        public final boolean showAdWithCallback( @Nullable Activity activity )
    {
        final UnityInterstitialShowCallback showCallback = new UnityInterstitialShowCallback( this );
        // An empty objectId means a plain load, so no show options are needed; a bid load must
        // show with its matching object id.
        if( objectId.isEmpty() ) {
            UnityAds.show( activity, adId, showCallback );
        }else {
            final UnityAdsShowOptions unityAdsShowOptions = new UnityAdsShowOptions();
            unityAdsShowOptions.setObjectId( objectId );
            UnityAds.show( activity, adId, unityAdsShowOptions, showCallback );
        }
        return true;
    }

    /**
     * Behaves the same as showAdWithCallback but uses an inline listener; it also returns true
     * before the SDK reports any result.
     */
    @Override
    public final boolean show(@Nullable Activity activity ) {
        IUnityAdsShowListener l = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // The id is cleared from the loaded set before the failure is reported, so a
                // reload started from that notification is not refused as already loaded.
                reportAdClosed();
                notifyShowFailed( -4001, error.ordinal(), logTag + " | adId = " + adId + " | " + message );

                AdLog.e( logTag, "onUnityAdsShowFailure:placementId:" + placementId + "&& error:code:" + error.ordinal() + " &&message:"  + message );

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                // Playback start counts as both shown and an impression.
                notifyShown();
                notifyImpression();
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                notifyClicked();
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Completion in any state frees the placement in the loaded set before the close
                // is reported.
                reportAdClosed();

                UnityInterstitialAd.this.notifyClosed();
            }
        };

        if( objectId.isEmpty() ) {
            UnityAds.show( activity, adId, l );
        }else {
            final UnityAdsShowOptions unityAdsShowOptions = new UnityAdsShowOptions();
            unityAdsShowOptions.setObjectId(objectId);
            UnityAds.show( activity, adId, unityAdsShowOptions, l );
        }

        return true;
    }

    /**
     * Removes adId from the Unity adapter's loaded set so isAdLoaded returns false and the
     * placement can load again. It does nothing if platform 10 is not the Unity adapter.
     */
    public final void reportAdClosed()
    {
        final BaseSdkInitializer adPlatform = AdPlatformRegistry.getInstance().getPlatform( 10 );
        if ( adPlatform instanceof UnityAdsInitAdapter )
        {
            ( ( UnityAdsInitAdapter ) adPlatform ).removeLoadedAd( adId );
        }
    }

    /**
     * Sets the load timer and logs a request event named after the scene part of the id, derived
     * as in the listeners. Operator codes starting with 310 through 316 log an extra _us_ request
     * event.
     */
    public final void logLoadRequest( Context context, String adId )
    {
        String sceneName = "";
        try
        {
            sceneName = adId.substring( adId.lastIndexOf( "-" ) + 1 );
        }
        catch ( Exception e )
        {
        }

        loadStartTime = System.currentTimeMillis();
        String mccmnc = LocaleHolder.getNetworkOperator2( context );
        String network = NetworkUtils.getNetworkType( context );
        String eventName = "unity_load_request_" + sceneName;
        Bundle bundle = new Bundle();
        bundle.putString( "nt", network );
        bundle.putString( "mccmnc", LocaleHolder.getNetworkOperator2( context ) );
        ErrorReporter.getInstance().eventLogger.logEvent( eventName, bundle );
        if ( !TextUtils.isEmpty( mccmnc ) && ( mccmnc.startsWith( "310" ) || mccmnc.startsWith( "311" ) ||
            mccmnc.startsWith( "312" ) || mccmnc.startsWith( "313" ) || mccmnc.startsWith( "314" ) ||
            mccmnc.startsWith( "315" ) || mccmnc.startsWith( "316" ) ) )
        {
            eventName = "unity_load_request_us_" + sceneName;
            ErrorReporter.getInstance().eventLogger.logEvent( eventName, bundle );
        }
    }

    /**
     * Destroying frees the placement in the adapter's loaded set, like a close.
     */
    @Override
    public final void destroy()
    {
        reportAdClosed();
    }

    /**
     * Returns null; this adapter names no mediation adapter class.
     */
    @Override
    public final String getMediationAdapterClassName()
    {
        return null;
    }
}
