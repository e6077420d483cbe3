package ads.unity;

import com.unity3d.ads.IUnityAdsTokenListener;

/**
 * Receives the Unity Ads token; the token is not used.
 */
public final class TokenReadyListener implements IUnityAdsTokenListener {

    /**
     * The token is dropped here, and UnityTokenProvider reads it again when needed.
     */
    @Override
    public void onUnityAdsTokenReady(String s) {
    }
}
