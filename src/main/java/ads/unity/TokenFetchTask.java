package ads.unity;

import com.unity3d.ads.UnityAds;

import app.ads.loader3.AdPlatformRegistry;

/**
 * Starts the Unity platform and requests a Unity Ads token.
 */
public final class TokenFetchTask implements Runnable {

    @Override
    public void run() {
        // This starts platform 10, the Unity id, before the token is requested.
        AdPlatformRegistry.getInstance().getPlatform(10).start(null);
        UnityAds.getToken(new TokenReadyListener());
    }

}
