/*
 * Initializes the Unity Ads SDK as platform id 10 with a game id and reports the outcome to an
 * InitListener. It also keeps a synchronized set of ad ids that currently hold a loaded ad. Banner
 * adapters find this object by platform id, refuse to load an id already in the set, add the id
 * when a banner loads, and remove it on destroy.
 */
package ads.unity;

import androidx.annotation.NonNull;

import com.jalvator.ads.admanager.log.AdLog;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import adapter.BaseSdkInitializer;
import ads.util.AdHelper;
import app.ads.callback.InitError;
import app.ads.callback.InitListener;
import platform.AdNetworkPlatform;
import sdk.AdSdk;

public final class UnityAdsInitAdapter extends BaseSdkInitializer {

    public final String tag = UnityAdsInitAdapter.class.getSimpleName();

    public String gameId;
    public Set<String> loadedAdIds = Collections.synchronizedSet(new HashSet<String>());

    public UnityAdsInitAdapter(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public int getPlatformId() {
        return 10;
    }

    @Override
    public Class<? extends AdNetworkPlatform> getAdapterClass() {
        return UnityAdsAdapter.class;
    }

    @Override
    public void initialize(@NonNull InitListener initListener) {
        AdLog.d(tag, "init start");
        try {
            // The third argument, from AdHelper.isConfigEnabled, is passed as Unity's test-mode
            // flag.
            UnityAds.initialize(AdSdk.getInstance().getContext(), gameId, AdHelper.isConfigEnabled(), new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    initListener.onInitSuccess(getPlatformId());
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String msg) {
                    // Unity's error is reported by its enum ordinal, so the code sent depends on
                    // the enum's declaration order.
                    int errorCode = unityAdsInitializationError.ordinal();
                    String errorMsg = msg;
                    InitError error = new InitError(errorCode, errorMsg);
                    initListener.onInitError(getPlatformId(), error);
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            // A thrown exception is turned into an init error; the cast below requires the
            // listener to be a BaseSdkInitializer.InitCallback.
            InitError error = InitError.of(getPlatformId() + " init fail:" + e.getMessage());
            ((BaseSdkInitializer.InitCallback) initListener).onInitError(getPlatformId(), error);
        }
    }

    public void addLoadedAd(String adId) {
        loadedAdIds.add(adId);
    }

    public boolean isAdLoaded(String adId) {
        return loadedAdIds.contains(adId);
    }

    public void removeLoadedAd(String adId) {
        loadedAdIds.remove(adId);
    }
}
